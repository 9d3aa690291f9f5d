/*
 * Forwards each no-argument call to DetailFragment's thumbDown method.
 */
package com.peltadex.videodetail.presentation

class ThumbDownAction(private val fragment: DetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.thumbDown()
    }
}
