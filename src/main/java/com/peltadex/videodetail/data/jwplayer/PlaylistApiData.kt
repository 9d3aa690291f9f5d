/*
 * Represents one element of the response's playlist array, as Gson maps it, bundling the entry's
 * identifiers, text and image with its nested source and track lists.
 */
package com.peltadex.videodetail.data.jwplayer

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PlaylistApiData(
    @SerializedName("mediaid")
    val mediaid: String?,
    @SerializedName("jwDescription")
    val jwDescription: String?,
    @SerializedName("pubdate")
    val pubdate: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("sources")
    val sources: List<JWSourceApiData>,
    @SerializedName("tracks")
    val tracks: List<JWTrackApiData>
) : Serializable
