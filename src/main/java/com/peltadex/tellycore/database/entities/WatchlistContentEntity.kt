/*
 * Stores one piece of content as a watchlist row by flattening the nested content model from a
 * feed response into a single value. A factory copies each REST field across unchanged, while the
 * caller supplies the row's id and its place in the list.
 */
package com.peltadex.tellycore.database.entities

import com.peltadex.tellycore.api.FeedRestModel

/**
 * contentId is the only var, so it can be reassigned after construction while every other field
 * stays fixed. All fields except contentId and position are nullable, matching gaps in the REST
 * data.
 */
data class WatchlistContentEntity(var contentId: String,
                             val position: Int,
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
                             val lastUpdateTimestamp: Int?)
{
    companion object {
        /**
         * i becomes position, so a caller enumerating a group's contents can pass each item's
         * index; for example, the third item gets i = 2. The arguments are positional, so they
         * must keep the constructor's order.
         */
        fun fromRestContent(id: String,
                              i: Int,
                              rest: FeedRestModel.CategoryRestModel.GroupRestModel.ContentRestModel): WatchlistContentEntity {
            return WatchlistContentEntity(
                    id,
                    i,
                    rest.trailerId,
                    rest.ageRating,
                    rest.vanityUrl,
                    rest.description,
                    rest.contentType,
                    rest.contentLocale,
                    rest.isFree,
                    rest.releaseYear,
                    rest.tagline,
                    rest.posterUrl,
                    rest.addTimestamp,
                    rest.posterLandscape,
                    rest.title,
                    rest.dislikeCount,
                    rest.likeCount,
                    rest.backgroundUrl,
                    rest.lastUpdateTimestamp
            )
        }
    }
}
