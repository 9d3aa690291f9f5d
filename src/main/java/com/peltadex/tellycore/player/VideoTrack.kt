package com.peltadex.tellycore.player

import androidx.annotation.Keep

/**
 * [VideoTrack] represents information about an [ExoPlayer] video track
 */
data class VideoTrack(
    val level: Int,
    val text: String,
    val width: Int?,
    val height: Int?,
    override val rendererIndex: Int,
    override val trackGroupIndex: Int,
    override val formatIndex: Int
) : BaseTrack() {
    @Keep
    companion object {
        /**
         * A format index starts at 0, so -1 cannot be mistaken for a real format.
         */
        const val LEVEL_AUTO = -1
    }
}
