/*
 * Holds one track of a playlist entry as Gson reads it, with kind, file and label each nullable.
 */
package com.peltadex.videodetail.data.jwplayer

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class JWTrackApiData(
    @SerializedName("kind")
    var kind: String?,
    @SerializedName("file")
    var file: String?,
    @SerializedName("label")
    var label: String?
) : Serializable
