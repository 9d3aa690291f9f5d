/*
 * Forwards each no-argument call to DetailFragment's comment method.
 */
package com.peltadex.videodetail.presentation

class CommentAction(private val fragment: DetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.comment()
    }
}
