/*
 * Fetches video data for an id string from the player API, passing false as the third send
 * argument where DetailRepository's calls pass true.
 */
package com.peltadex.videodetail.domain

import com.google.gson.Gson
import com.peltadex.commoncore.extension.send
import com.peltadex.commoncore.interactor.UseCase
import com.peltadex.videodetail.data.jwplayer.JWApiService
import com.peltadex.videodetail.data.jwplayer.VideoApiData

class GetVideoDataUseCase(private val mJwApiService: JWApiService, private val mGson: Gson) :
        UseCase<VideoApiData, String>() {
    override suspend fun run(params: String) = with(mJwApiService) {
        send(getVideoData(params), mGson, false, { it }, null)
    }
}
