/*
 * Gson shape of the content-detail response; a list is null when its key is missing.
 */
package com.peltadex.videodetail.data

import com.google.gson.annotations.SerializedName
import com.peltadex.tellycore.api.FeedRestModel.CategoryRestModel.GroupRestModel.ContentRestModel

data class DetailApiData(
    @SerializedName("premium_contents") val contents: List<ContentRestModel>?,
    @SerializedName("posts") val posts: List<ContentRestModel.PostRestModel>?
)
