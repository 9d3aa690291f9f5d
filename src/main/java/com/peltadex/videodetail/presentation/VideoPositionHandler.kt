/*
 * Loads the video from the given position, reading the fragment's mVideoData and mAdsData when
 * called, not when constructed.
 */
package com.peltadex.videodetail.presentation

class VideoPositionHandler(private val parent: VideoViewDataHandler) : (Double) -> Unit {
    override fun invoke(position: Double) {
        parent.fragment.showAndLoadVideo(
            parent.fragment.mVideoData,
            position,
            parent.fragment.mAdsData
        )
    }


}
