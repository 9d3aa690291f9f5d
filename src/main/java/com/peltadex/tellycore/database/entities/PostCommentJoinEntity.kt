/*
 * Links a post to a comment and records the comment's position.
 */
package com.peltadex.tellycore.database.entities

data class PostCommentJoinEntity(
    val postId: String,
    val commentId: String,
    val position: Int
)
