/*
 * Comments read from the database, each paired with its author's minimal user record; either side
 * may be null.
 */
package com.peltadex.comments.data

import com.peltadex.tellycore.database.entities.CommentEntity
import com.peltadex.tellycore.database.entities.minified.UserMinimal

data class CommentsDbData(val list: List<CommentWithUser>) {
    data class CommentWithUser(val comment: CommentEntity?, val user: UserMinimal?)
}
