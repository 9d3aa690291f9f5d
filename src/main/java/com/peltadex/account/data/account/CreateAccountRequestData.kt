/*
 * Gson-mapped body with the fields a new account needs; only the phone may be null.
 */
package com.peltadex.account.data.account

import com.google.gson.annotations.SerializedName

data class CreateAccountRequestData(
        @SerializedName("phone")
        val phone: String?,
        @SerializedName("email")
        val email: String,
        @SerializedName("password")
        val password: String
)
