package com.peltadex.tellycore.player

object PlaybackStateUtils {
    /** MediaPlayer STATE_* value to Tellyplayer.State; the two share their numbers. */
    fun convertState(state: Int): Tellyplayer.State =
        Tellyplayer.State.values().firstOrNull { it.value == state } ?: Tellyplayer.State.IDLE
}
