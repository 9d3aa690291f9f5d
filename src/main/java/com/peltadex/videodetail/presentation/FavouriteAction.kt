package com.peltadex.videodetail.presentation

/**
 * Wraps the fragment's favourite call as a no-argument function value.
 */
class FavouriteAction(private val fragment: DetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.favourite()
    }
}
