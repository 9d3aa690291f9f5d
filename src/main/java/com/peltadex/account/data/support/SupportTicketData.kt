/*
 * Holds a support ticket as Gson writes it to JSON. When not given, priority, status and source
 * default to 1, 2 and 2; the other fields must be passed. Gson writes each byte array as a JSON
 * array of numbers.
 */
package com.peltadex.account.data.support

import com.google.gson.annotations.SerializedName

data class SupportTicketData(
        @SerializedName("email") val email: String,
        @SerializedName("subject") val subject: String,
        @SerializedName("description") val description: String,
        @SerializedName("priority") val priority: Int = 1,
        @SerializedName("status") val status: Int = 2,
        @SerializedName("source") val source: Int = 2,
        @SerializedName("type") val type: String,
        @SerializedName("attachments") val attachments: List<ByteArray>
)
