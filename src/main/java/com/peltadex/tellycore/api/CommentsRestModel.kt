/*
 * Gson model for a comments reply, where comments and users come as two separate lists.
 */
package com.peltadex.tellycore.api

import com.google.gson.annotations.SerializedName

data class CommentsRestModel(
    @SerializedName("comments") val comments: List<CommentRestModel>?,
    @SerializedName("users") val users: List<UserRestModel>?
) {
    /**
     * The JSON key "id" is read into commentId, and "user_id" into userId.
     */
    data class CommentRestModel(
        @SerializedName("id") val commentId: String?,
        @SerializedName("user_id") val userId: String?,
        @SerializedName("comment") val comment: String?,
        @SerializedName("time") val time: Long?)
}
