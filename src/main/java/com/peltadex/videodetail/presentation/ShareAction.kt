package com.peltadex.videodetail.presentation

/**
 * Wraps the fragment's share call as a no-argument function value.
 */
class ShareAction(private val fragment: DetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.share()
    }
}
