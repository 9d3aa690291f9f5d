/*
 * Converts a nested feed post from the REST model into a flat record whose fields are all nullable
 * except the id. The id comes from the caller rather than from the REST object, so callers decide
 * how posts are keyed.
 */
package com.peltadex.tellycore.database.entities

import com.peltadex.tellycore.api.FeedRestModel

data class PostEntity(val id: String,
                      val guid: String?,
                      val title: String?,
                      val message: String?,
                      val mediaUrl: String?,
                      val thumb: String?,
                      val mediaId: String?,
                      val mediaJwId: String?,
                      val mediaSource: String?,
                      val userId: String?,
                      val entityId: String?,
                      val entityType: String?,
                      val length: Long?,
                      val season: Int?,
                      val episode: Int?,
                      val premium: Int?,
                      val addTimestamp: Long?,
                      val lastUpdateTimestamp: Long?,
                      val alternativeUrl: String?) {
    companion object {
        /**
         * Arguments are passed by position, so their order must match the constructor.
         * Neighbouring fields share types such as String? or Int?, so a reordering would compile
         * yet silently swap values like season and episode.
         */
        fun fromRestPost(postId: String, restPost: FeedRestModel.CategoryRestModel.GroupRestModel.ContentRestModel.PostRestModel): PostEntity =
                PostEntity(postId,
                        restPost.guid,
                        restPost.title,
                        restPost.message,
                        restPost.mediaUrl,
                        restPost.thumb,
                        restPost.mediaId,
                        restPost.mediaJwId,
                        restPost.mediaSource,
                        restPost.userId,
                        restPost.entityId,
                        restPost.entityType,
                        restPost.length,
                        restPost.season,
                        restPost.episode,
                        restPost.premium,
                        restPost.addTimestamp,
                        restPost.lastUpdateTimestamp,
                        restPost.alternativeUrl)
    }
}
