/*
 * A zero-argument callback that calls the fragment's playFirst when invoked.
 */
package com.peltadex.videodetail.presentation

class PlayFirstAction(private val fragment: DetailFragmentNew) : () -> Unit {
    override fun invoke() {
        fragment.playFirst()
    }
}
