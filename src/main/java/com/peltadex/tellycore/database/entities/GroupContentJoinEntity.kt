/*
 * Pairs a group with a content item and its order there.
 */
package com.peltadex.tellycore.database.entities

data class GroupContentJoinEntity(
    val groupId: String,
    val contentId: String,
    val positionInGroup: Int
)
