/*
 * Holds one playable source of a playlist entry as Gson reads it from JSON, with each field
 * nullable.
 */
package com.peltadex.videodetail.data.jwplayer

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class JWSourceApiData(
    @SerializedName("type")
    var type: String?,
    @SerializedName("file")
    var file: String?,
    @SerializedName("label")
    var label: String?
) : Serializable
