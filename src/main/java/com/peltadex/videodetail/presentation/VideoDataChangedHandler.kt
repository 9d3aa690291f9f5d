/*
 * Stores incoming video view data on the fragment, then either offers to resume or starts the
 * player from the beginning.
 */
package com.peltadex.videodetail.presentation

class VideoDataChangedHandler(val fragment: DetailFragmentNew) : (DetailViewModel.VideoViewData) -> Unit {
    override fun invoke(it: DetailViewModel.VideoViewData) {
        // These are stored first because ResumePlaybackAction later reads mVideoData and mAdsData
        // back from the fragment.
        fragment.mVideoData = it.videoData
        fragment.mAdsData = it.adsData
        fragment.mVideoInitialPosition = it.lastPosition

        // A lastPosition of 11 shows the resume dialog, while 10 starts the player at 0.0.
        if (it.lastPosition > 10) {
            fragment.showPositionDialog(ResumePlaybackAction(this))
        } else {
            // If mVideoData is null, apply is skipped and the !! throws a NullPointerException.
            fragment.mVideoData?.apply {
                fragment.createPlayerFragment(this, 0.0, fragment.mAdsData)
            }!!
        }

    }
}
