/*
 * Stored form of a feed category. fromRestCategory copies each REST field across and takes the id
 * and position from the caller.
 */
package com.peltadex.tellycore.database.entities

import com.peltadex.tellycore.api.FeedRestModel

data class CategoryEntity(
        var categoryId: String,
        var position: Int?,
        val title: String?,
        val slug: String?,
        val backgroundUrl: String?,
        val addTimestamp: Long?,
        val lastUpdateTimestamp: Long?) {

    companion object {

        fun fromRestCategory(id: String, position: Int?, rest: FeedRestModel.CategoryRestModel): CategoryEntity {
            return CategoryEntity(id,
                    position,
                    rest.title,
                    rest.slug,
                    rest.backgroundUrl,
                    rest.addTimestamp,
                    rest.lastUpdateTimestamp)
        }
    }
}
