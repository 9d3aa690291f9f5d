/*
 * Gson model for a user profile; SerializedName maps the JSON keys onto properties, renaming id to
 * userId, and every property is nullable.
 */
package com.peltadex.tellycore.api

import com.google.gson.annotations.SerializedName

/**
 * following_count keeps the JSON key as its property name, unlike the camelCase others, so callers
 * must use it as written.
 */
data class UserRestModel(
    @SerializedName("id")
    val userId: String?,
    @SerializedName("solrinex_id")
    val solrinexId: Long?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("vanity_url")
    val vanityUrl: String?,
    @SerializedName("channel_count")
    val channelCount: Int?,
    @SerializedName("follower_count")
    val followerCount: Int?,
    @SerializedName("following_count")
    val following_count: Int?,
    @SerializedName("post_count")
    val postCount: Int?,
    @SerializedName("like_count")
    val likeCount: Int?,
    @SerializedName("add_timestamp")
    val addTimestamp: Long?
)
