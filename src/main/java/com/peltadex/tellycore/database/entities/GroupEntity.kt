/*
 * Stores a group's title, slug and timestamps under a group id; fromRestGroup builds one from a
 * REST group model using an id the caller passes in.
 */
package com.peltadex.tellycore.database.entities

import com.peltadex.tellycore.api.FeedRestModel

data class GroupEntity(
    var groupId: String,
    val title: String?,
    val slug: String?,
    val addTimestamp: Long?,
    val lastUpdateTimestamp: Long?
) {
    companion object {
        /**
         * Copies the nullable fields unchanged, so nulls in the REST model stay null here.
         */
        fun fromRestGroup(
            id: String,
            rest: FeedRestModel.CategoryRestModel.GroupRestModel
        ): GroupEntity {
            return GroupEntity(
                id,
                rest.title,
                rest.slug,
                rest.addTimestamp,
                rest.lastUpdateTimestamp
            )
        }
    }
}
