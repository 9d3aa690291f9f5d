/*
 * Gson-mapped reply to a password-reset request, with error and email-sent flags and an integer
 * resp value.
 */
package com.peltadex.account.data.account

import com.google.gson.annotations.SerializedName

data class ResetPasswordResponse(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("email_sent")
    val emailSent: Boolean,
    @SerializedName("resp")
    val resp: Int
)
