/*
 * Defines account operations (sign-in, registration, profile loading and edits, avatar upload,
 * password change and reset) and a REST implementation of them. Each result is an Either, with
 * Left holding a Failure and Right the decoded response. Every implementation method builds a call
 * on the injected AccountRestService and passes it to the send extension with the injected Gson,
 * isCacheData set to true and a lambda that maps the body. The injected fields are lateinit, so
 * injection must finish before any method runs.
 */
package com.peltadex.account.data.account

import com.google.gson.Gson
import com.peltadex.AndroidApplication
import com.peltadex.AppUtils
import com.peltadex.TellyConstants
import com.peltadex.account.AuthManager
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.extension.send
import com.peltadex.commoncore.functional.Either
import com.peltadex.tellycore.api.BasicResponse
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import javax.inject.Inject

interface AccountRepository {
    fun signIn(data: AuthenticateRequestData): Either<Failure, AccountRestEntity>
    fun createAccount(data: CreateAccountRequestData): Either<Failure, AccountRestEntity>
    fun loadAccountInfo(): Either<Failure, AccountRestEntity>
    fun changePassword(oldPassword: String, newPassword: String): Either<Failure, BasicResponse>
    fun resetPassword(identity: String): Either<Failure, ResetPasswordResponse>
    fun updateAccount(username: String?, email: String?, firstName: String?, lastName: String?): Either<Failure, AccountRestEntity>
    fun updateAccountFromToken(params: String): Either<Failure, AccountRestEntity>
    fun uploadAvatar(params: File): Either<Failure, AccountRestEntity>

    class RestAccountRepository : AccountRepository {

        // AndroidApplication.instance must already be set when this class is constructed, because
        // deviceId is derived from it right away.
        val mApplication = AndroidApplication.instance
        // Read once per repository instance and reused by createAccount.
        private val deviceId = AppUtils.getDeviceId(mApplication.applicationContext)
        @Inject
        lateinit var mConstants: TellyConstants
        @Inject
        lateinit var authRestService: AccountRestService
        @Inject
        lateinit var gson: Gson

        override fun signIn(data: AuthenticateRequestData): Either<Failure, AccountRestEntity> {
            // The provider picks the endpoint. Each branch force-unwraps the fields that provider
            // needs, so a missing one, such as a null idToken for GOOGLE, throws
            // NullPointerException before any request is made. Any other provider returns a Left
            // MessageFailure without a network call.
            return when(data.provider) {
                AuthManager.SignInType.EMAIL -> {
                    // An identity containing "@" is sent as the email, anything else as the username
                    val email = if(data.identity?.contains("@") == true) data.identity else null
                    val username = if(data.identity?.contains("@") != true) data.identity else null
                    authRestService.loginWithEmailOrUsername(email, username, data.password!!).send(gson, isCacheData = true, { it })
                }
                AuthManager.SignInType.GOOGLE -> {
                    authRestService.loginWithGoogle(data.clientId!!, data.idToken!!).send(gson, isCacheData = true, { it })
                }
                AuthManager.SignInType.TWITTER -> {
                    // Twitter and Facebook sign-ins also send APP_SOURCE, so mConstants must be
                    // injected before these branches run.
                    authRestService.loginWithTwitter(data.authToken!!, data.authSecret!!, mConstants.APP_SOURCE).send(gson, isCacheData = true, { it })
                }
                AuthManager.SignInType.FACEBOOK -> {
                    authRestService.loginWithFB(data.authToken!!, mConstants.APP_SOURCE).send(gson, isCacheData = true, { it })
                }
                else -> Either.Left(Failure.MessageFailure("Unknown provider"))
            }
        }

        override fun createAccount(data: CreateAccountRequestData): Either<Failure, AccountRestEntity> {
            // Registration includes the device id captured when the repository was constructed.
            return authRestService.createAccount(data.phone, data.email, data.password, deviceId).send(gson, isCacheData = true, { it })
        }

        override fun loadAccountInfo(): Either<Failure, AccountRestEntity> {
            // This mapping lambda force-unwraps the body, unlike the {it} used in signIn, so it
            // throws NullPointerException if it is handed a null body.
            return authRestService.accountInfo().send(gson, isCacheData = true, { it!! })
        }

        override fun updateAccount(username: String?, email: String?, firstName: String?, lastName: String?): Either<Failure, AccountRestEntity> {
           return authRestService.updateUser(username, email, firstName, lastName).send(gson = gson, isCacheData = true, { it!! })
        }

        override fun updateAccountFromToken(params: String): Either<Failure, AccountRestEntity> {
            // Uses the single-string overload of updateUser, passing params through unchanged.
            return authRestService.updateUser(params).send(gson = gson, isCacheData = true, { it!! })
        }

        override fun uploadAvatar(params: File): Either<Failure, AccountRestEntity> {
            // The part is always named "avatar", with filename "avatar.jpg" and type image/jpeg,
            // whatever the actual name or format of the given file.
            val multipart = MultipartBody.Part.createFormData(
                    "avatar",
                    "avatar.jpg",
                    RequestBody.create(MediaType.parse("image/jpeg"), params))
            return authRestService.uploadAvatar(multipart).send(gson = gson, isCacheData = true, { it!! })
        }

        override fun changePassword(oldPassword: String, newPassword: String): Either<Failure, BasicResponse> {
            return authRestService.changePassword(oldPassword, newPassword).send(gson, isCacheData = true, { it })
        }

        override fun resetPassword(identity: String): Either<Failure, ResetPasswordResponse> {
            return authRestService.resetPassword(identity).send(gson, isCacheData = true, { it })
        }

    }
}
