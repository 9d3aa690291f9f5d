/*
 * Serializable record of one ad break for a post, keyed by post guid and position; fromRestModel
 * copies offset, skippable and url from the REST break model.
 */
package com.peltadex.tellycore.database.entities

import com.peltadex.tellycore.api.JWAdsRestModel
import java.io.Serializable

data class JWAdsBreakEntity(
    val postGuid: String,
    val position: Int,
    val offset: String?,
    val skippable: Int?,
    val url: String?
) : Serializable {

    companion object {
        /**
         * Position comes from the caller, not from the REST model.
         */
        fun fromRestModel(
            postGuid: String,
            position: Int,
            model: JWAdsRestModel.JWAdsConfigRestModel.JWAdsBreakRestModel
        ): JWAdsBreakEntity =
            JWAdsBreakEntity(
                postGuid,
                position,
                model.offset,
                model.skippable,
                model.url
            )
    }
}
