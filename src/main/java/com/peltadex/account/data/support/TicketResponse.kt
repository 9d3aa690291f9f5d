/*
 * Holds the ticket reply Gson reads: id, subject and type, each null when absent.
 */
package com.peltadex.account.data.support

import com.google.gson.annotations.SerializedName

data class TicketResponse(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("subject") val subject: String? = null,
        @SerializedName("type") val type: String? = null
)
