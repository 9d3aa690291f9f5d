/*
 * Pairs a content id with the comment text to post on it.
 */
package com.peltadex.comments.presentation.data

data class AddCommentData(
    val contentId: String,
    val comment: String
)
