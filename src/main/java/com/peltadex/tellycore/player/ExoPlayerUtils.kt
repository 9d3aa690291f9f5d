package com.peltadex.tellycore.player

import com.google.android.exoplayer2.Player

object ExoPlayerUtils {
    /** Folds ExoPlayer's play-when-ready flag and state into one MediaPlayer STATE_* value. */
    fun convertState(playWhenReady: Boolean, playbackState: Int): Int = when (playbackState) {
        Player.STATE_BUFFERING -> MediaPlayer.STATE_BUFFERING
        Player.STATE_READY -> if (playWhenReady) MediaPlayer.STATE_PLAYING else MediaPlayer.STATE_PAUSED
        Player.STATE_ENDED -> MediaPlayer.STATE_COMPLETED
        else -> MediaPlayer.STATE_IDLE
    }
}
