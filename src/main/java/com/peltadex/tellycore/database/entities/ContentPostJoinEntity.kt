/*
 * Pairs a content id with a post id and an integer position.
 */
package com.peltadex.tellycore.database.entities

data class ContentPostJoinEntity(
    val contentId: String,
    val postId: String,
    val position: Int
)
