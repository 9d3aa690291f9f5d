/*
 * Holds the sign-in data for one provider, built through per-provider factories that set the
 * provider type and its credential fields and leave the rest null.
 */
package com.peltadex.account.data.account

import com.peltadex.account.AuthManager

/**
 * Private, so new instances are made through the companion factories below.
 */
data class AuthenticateRequestData private constructor(
    val provider: AuthManager.SignInType,
    val identity: String? = null,
    val password: String? = null,
    val authToken: String? = null,
    val authSecret: String? = null,
    val idToken: String? = null,
    val clientId: String? = null
) {

    companion object {

        /**
         * The email goes positionally into identity; a null password is accepted.
         */
        fun withEmail(email: String, password: String?): AuthenticateRequestData =
                AuthenticateRequestData(AuthManager.SignInType.EMAIL, email, password = password)

        fun withFacebook(authToken: String?): AuthenticateRequestData =
                AuthenticateRequestData(AuthManager.SignInType.FACEBOOK, authToken = authToken)

        fun withGoogle(idToken: String, clientId: String): AuthenticateRequestData =
                AuthenticateRequestData(AuthManager.SignInType.GOOGLE, idToken = idToken, clientId = clientId)


        fun withTwitter(authToken: String, authSecret: String): AuthenticateRequestData =
                AuthenticateRequestData(AuthManager.SignInType.TWITTER, authToken = authToken, authSecret = authSecret)
    }
}
