/*
 * Forwards each no-argument call to DetailFragment's thumbUp method.
 */
package com.peltadex.videodetail.presentation

class ThumbUpAction(private val fragment: DetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.thumbUp()
    }
}
