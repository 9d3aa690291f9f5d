/*
 * Links a group to a category, with the group's position in it and the category slug.
 */
package com.peltadex.tellycore.database.entities

data class CategoryGroupJoinEntity(
        val categoryId: String,
        val groupId: String,
        val positionInCategory: Int,
        val categorySlug: String
)
