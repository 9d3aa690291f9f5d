/*
 * Stores the video data, ads data and last position on the fragment, clears the loading and
 * failure views, then either offers a resume choice or starts at 0.0.
 */
package com.peltadex.videodetail.presentation

class VideoViewDataHandler(val fragment: DetailFragment) :
    (DetailViewModel.VideoViewData) -> Unit {


    override fun invoke(it: DetailViewModel.VideoViewData) {
        fragment.mVideoData = it.videoData
        fragment.mAdsData = it.adsData
        fragment.mVideoInitialPosition = it.lastPosition
        fragment.hideVideoLoading()
        fragment.hideVideoFailure()
        // Ask whether to resume when a previous position past 10 is known
        if (it.lastPosition > 10) {
            // The handler reads the fields stored above, so they must be set first.
            fragment.showPositionDialog(VideoPositionHandler(this))
        } else {
            fragment.showAndLoadVideo(fragment.mVideoData, 0.0, fragment.mAdsData)
        }

    }
}
