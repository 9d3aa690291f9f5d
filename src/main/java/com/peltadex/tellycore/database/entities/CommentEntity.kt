/*
 * Stored form of a single comment. fromRestComment copies the user, text and time from the REST
 * model and takes the id as a separate argument.
 */
package com.peltadex.tellycore.database.entities

import com.peltadex.tellycore.api.CommentsRestModel

data class CommentEntity constructor(
        var commentId: String,
        val userId: String?,
        val comment: String?,
        val time: Long?) {

    companion object {
        fun fromRestComment(id: String, rest: CommentsRestModel.CommentRestModel): CommentEntity {
            return CommentEntity(id, rest.userId, rest.comment, rest.time)
        }
    }
}
