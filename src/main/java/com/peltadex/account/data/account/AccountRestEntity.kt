/*
 * Holds the account JSON as Gson reads it. Each field maps to the snake_case key in its
 * annotation, and every field is nullable with a null default, so keys missing from the reply stay
 * null.
 */
package com.peltadex.account.data.account

import com.google.gson.annotations.SerializedName

data class AccountRestEntity(
        @SerializedName("id") val id: String? = null,
        @SerializedName("auth_token") val authToken: String? = null,
        @SerializedName("auth_token_expires") val authTokenExpires: Long? = null,
        @SerializedName("vanity_url") val vanityUrl: String? = null,
        @SerializedName("is_premium") val isPremium: Boolean? = null,
        @SerializedName("premium_member") val premiumMember: Boolean? = null,
        @SerializedName("avatar") val avatar: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("first_name") val firstName: String? = null,
        @SerializedName("last_name") val lastName: String? = null,
        @SerializedName("email") val email: String? = null,
        @SerializedName("account_created") val accountCreated: String? = null,
        @SerializedName("phone") val phone: Any? = null,
        @SerializedName("payment_method") val paymentMethod: String? = null
) {
    companion object {
        /**
         * Makes an entity that carries only the given token, with every other field null. For
         * example, createTemporary("t") has authToken "t" and id null.
         */
        fun createTemporary(token: String) = AccountRestEntity(authToken = token)
    }
}
