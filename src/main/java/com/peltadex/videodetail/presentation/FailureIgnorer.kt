/*
 * A failure callback that discards every Failure it receives and does nothing.
 */
package com.peltadex.videodetail.presentation

import com.peltadex.commoncore.exception.Failure

object FailureIgnorer : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        // no-op
    }
}
