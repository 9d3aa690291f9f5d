/*
 * Resume callback for the position dialog that creates the player at the position it is given.
 */
package com.peltadex.videodetail.presentation

class ResumePlaybackAction(private val outer: VideoDataChangedHandler) : (Double) -> Unit? {
    override fun invoke(position: Double): Unit? {
        // Returns null without creating a player when the fragment has no video data.
        return outer.fragment.mVideoData?.let {
            outer.fragment.createPlayerFragment(it, position, outer.fragment.mAdsData)
        }
    }
}
