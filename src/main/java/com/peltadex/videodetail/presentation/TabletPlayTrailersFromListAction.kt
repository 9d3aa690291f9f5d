/*
 * A tablet list-item callback that forwards a video id to the fragment's playTrailers.
 */
package com.peltadex.videodetail.presentation

class TabletPlayTrailersFromListAction(private val fragment: DetailFragmentNew) : (String) -> Unit {
    override fun invoke(videoId: String) {
        fragment.playTrailers(videoId)
    }
}
