/*
 * Gson maps an ads response into these nested data classes: an optional ads block with skip
 * settings, a message and a list of breaks.
 */
package com.peltadex.tellycore.api

import com.google.gson.annotations.SerializedName

data class JWAdsRestModel(
    @SerializedName("ads")
    val ads: JWAdsConfigRestModel? = null
) {
    data class JWAdsConfigRestModel(
        @SerializedName("client")
        val client: String?,
        @SerializedName("skipOffset")
        val skipOffset: Int?,
        @SerializedName("skipMessage")
        val skipMessage: String?,
        @SerializedName("skipText")
        val skipText: String?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("breaks")
        val breaks: List<JWAdsBreakRestModel>?
    ) {
        /**
         * Each break keeps offset as a string and skippable as an integer, as they arrive; nothing
         * here converts or checks them.
         */
        data class JWAdsBreakRestModel(
            @SerializedName("offset")
            val offset: String?,
            @SerializedName("skippable")
            val skippable: Int?,
            @SerializedName("url")
            val url: String?
        )
    }
}
