/*
 * Holds one content item's metadata as a flat record and builds it from a content model of the
 * feed's REST response. Every field except the id is nullable and is carried over from the REST
 * model under the same name, so nulls pass straight through with no defaults applied.
 */
package com.peltadex.tellycore.database.entities

import com.peltadex.tellycore.api.FeedRestModel

/**
 * contentId is the only var, so it is the only property that can change after construction.
 */
data class ContentEntity(
    var contentId: String,
    val trailerId: String?,
    val ageRating: String?,
    val vanityUrl: String?,
    val description: String?,
    val contentType: String?,
    val contentLocale: String?,
    val isFree: Int?,
    val releaseYear: Int?,
    val tagline: String?,
    val posterUrl: String?,
    val addTimestamp: Int?,
    val posterLandscape: Boolean?,
    val title: String?,
    val dislikeCount: Int?,
    val likeCount: Int?,
    val backgroundUrl: String?,
    val lastUpdateTimestamp: Int?,
    val isLiked: Boolean?,
    val isAddedToWatchList: Boolean?,
    val isDisliked: Boolean?,
    val years: String?,
    val rate: Int?,
    val quality: Int?
) {
    companion object {
        /**
         * The id comes from the caller rather than from rest, and the other 23 fields are assigned
         * name for name. A field added to either model must be wired in here by hand.
         */
        fun fromRestContent(id: String, rest: FeedRestModel.CategoryRestModel.GroupRestModel.ContentRestModel) = ContentEntity(
            contentId = id,
            trailerId = rest.trailerId,
            ageRating = rest.ageRating,
            vanityUrl = rest.vanityUrl,
            description = rest.description,
            contentType = rest.contentType,
            contentLocale = rest.contentLocale,
            isFree = rest.isFree,
            releaseYear = rest.releaseYear,
            tagline = rest.tagline,
            posterUrl = rest.posterUrl,
            addTimestamp = rest.addTimestamp,
            posterLandscape = rest.posterLandscape,
            title = rest.title,
            dislikeCount = rest.dislikeCount,
            likeCount = rest.likeCount,
            backgroundUrl = rest.backgroundUrl,
            lastUpdateTimestamp = rest.lastUpdateTimestamp,
            isLiked = rest.isLiked,
            isAddedToWatchList = rest.isAddedToWatchList,
            isDisliked = rest.isDisliked,
            years = rest.years,
            rate = rest.rate,
            quality = rest.quality
        )
    }
}
