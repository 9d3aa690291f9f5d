/*
 * A tablet episode-click callback that forwards the video id to the fragment's episodeClicked.
 */
package com.peltadex.videodetail.presentation

class TabletEpisodeClickedAction(private val fragment: DetailFragmentNew) : (String) -> Unit {
    override fun invoke(videoId: String) {
        fragment.episodeClicked(videoId)
    }
}
