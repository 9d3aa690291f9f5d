/*
 * Builds a flat season record from the nested REST season model, with an id supplied by the
 * caller.
 */
package com.peltadex.tellycore.database.entities

import com.peltadex.tellycore.api.FeedRestModel

data class SeasonEntity(val id: String,
                        val seasonNumber: Int?,
                        val description: String?,
                        val posterUrl: String?,
                        val episodeCount: Int?) {
    companion object {
        /**
         * The REST values are copied unchanged, so a null season number or episode count stays
         * null here.
         */
        fun fromRestSeason(seasonId: String, restSeason: FeedRestModel.CategoryRestModel.GroupRestModel.ContentRestModel.TvSeasonRestModel): SeasonEntity =
                SeasonEntity(
                        seasonId,
                        restSeason.seasonNumber,
                        restSeason.description,
                        restSeason.posterUrl,
                        restSeason.episodeCount
                )
    }
}
