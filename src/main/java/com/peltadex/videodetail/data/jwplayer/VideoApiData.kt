/*
 * Holds the top-level response that getVideoData returns, which Gson fills from the media JSON.
 */
package com.peltadex.videodetail.data.jwplayer

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VideoApiData(
    @SerializedName("feed_instance_id")
    val feedInstanceId: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("kind")
    val kind: String?,
    @SerializedName("playlist")
    val playlist: List<PlaylistApiData>
) : Serializable
