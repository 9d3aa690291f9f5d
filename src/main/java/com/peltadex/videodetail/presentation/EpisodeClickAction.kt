/*
 * Forwards each String episode id it receives, unchanged, to DetailFragment's episodeClicked.
 */
package com.peltadex.videodetail.presentation

class EpisodeClickAction(private val fragment: DetailFragment) : (String) -> Unit {
    override fun invoke(episodeId: String) {
        fragment.episodeClicked(episodeId)
    }
}
