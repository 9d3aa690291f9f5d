/*
 * Gson maps a JSON object with four optional arrays, "posts", "users", "channels" and
 * "premium_contents", onto lists. Posts and premium contents reuse the models nested in
 * FeedRestModel, while channels get their own nested model. Every property is nullable, so a
 * missing key or a JSON null arrives as null.
 */
package com.peltadex.tellycore.api

import com.google.gson.annotations.SerializedName

data class WatchlistRestModel (
  @SerializedName("posts")
  val posts: List<FeedRestModel.CategoryRestModel.GroupRestModel.ContentRestModel.PostRestModel>?,
  @SerializedName("users")
  val users: List<UserRestModel>?,
  @SerializedName("channels")
  val channels: List<ChannelRestModel>?,
  @SerializedName("premium_contents")
  val premiumContents: List<FeedRestModel.CategoryRestModel.GroupRestModel.ContentRestModel>?) {
  
  data class ChannelRestModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("vanity_url")
    val vanityUrl: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("follower_count")
    val followerCount: Int?,
    @SerializedName("post_count")
    val postCount: Int?,
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("add_timestamp")
    val addTimestamp: Long?,
    @SerializedName("last_update_timestamp")
    val lastUpdateTimestamp: Long?
  )
}
