/*
 * Declares a Retrofit call for one media item by id; Retrofit builds the implementation from these
 * annotations.
 */
package com.peltadex.videodetail.data.jwplayer

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface JWApiService {

    /**
     * The returned Call sends nothing until the caller executes or enqueues it.
     */
    @GET("v2/media/{mediaId}")
    fun getVideoData (
        @Path("mediaId") id:String,
        @Query("format") format: String = "json"
    ): Call<VideoApiData>
}
