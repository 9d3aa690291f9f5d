/*
 * Serializable ad settings for a post: client, skip offset, skip texts and message; fromRestModel
 * builds one from the REST config model.
 */
package com.peltadex.tellycore.database.entities

import com.peltadex.tellycore.api.JWAdsRestModel
import java.io.Serializable

data class JWAdsConfigEntity(
    val postGuild: String,
    val position: Int,
    val client: String?,
    val skipOffset: Int?,
    val skipMessage: String?,
    val skipText: String?,
    val message: String?
) : Serializable {

    companion object {
        /**
         * Puts postGuid into postGuild and always sets position to 0, so every config built here
         * has position 0 whatever the input.
         */
        fun fromRestModel(
            postGuid: String,
            model: JWAdsRestModel.JWAdsConfigRestModel
        ): JWAdsConfigEntity =
            JWAdsConfigEntity(
                postGuid,
                0,
                model.client,
                model.skipOffset,
                model.skipMessage,
                model.skipText,
                model.message
            )

    }
}
