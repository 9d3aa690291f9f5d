/*
 * Gson model for an error body; unlike the other models, every field is declared non-null.
 */
package com.peltadex.tellycore.api

import com.google.gson.annotations.SerializedName

data class ErrorBodyResponse(
    @SerializedName("error") val error: Boolean,
    @SerializedName("error_number") val errorNumber: Int,
    @SerializedName("error_key") val errorKey: String,
    @SerializedName("message") val message: String)
