package com.peltadex.tellycore.player

import androidx.annotation.Keep

/**
 * Implemented by TellyplayerView, which reports playback, ad, track, volume and fullscreen changes
 * through EventListener.
 */
interface Tellyplayer {

    /**
     * Event listener for state changes in the player
     */
    @Keep
    interface StateListener {
        fun onStateChanged(oldState: State, newState: State)
    }

    /**
     * States of the player
     */
    enum class State(val value: Int) {
        IDLE(0),
        BUFFERING(1),
        PLAYING(2),
        PAUSED(3),
        COMPLETED(4)
    }

    /**
     * Add an event listener to the player
     * @param listener EventListener to be added to the player
     */
    fun addEventListener(listener: EventListener)

    val currentPosition: Long

    val duration: Long

    fun getPlaybackState(): State

    fun getUseControls(): Boolean

    fun isFullscreen(): Boolean

    fun mute(muted: Boolean)

    fun pause()

    fun play()

    /**
     * With autoStart true, playback begins right after preparing; with false, the player is
     * paused.
     */
    fun prepare(media: ExternalMedia, autoStart: Boolean = true)

    fun prepare(media: TellyplayerMedia, autoStart: Boolean = true)

    fun reload()

    /**
     * Remove EventListener from the player
     * @param listener EventListener to be removed from the player
     */
    fun removeEventListener(listener: EventListener)

    fun seek(position: Long)

    fun setAudioTrack(index: Int)

    /**
     * Set configuration for player controls
     * @param config PlayerControlConfig for the player controls
     */
    fun setControlConfig(config: PlayerControlConfig)

    fun setChromecastMediaPlayer(chromecastMediaPlayer: ChromecastMediaPlayer)

    /**
     * Put the player into fullscreen
     * @param fullscreen Is fullscreen enabled
     */
    fun setFullscreen(fullscreen: Boolean)

    /**
     * Put the player into fullscreen
     * @param fullscreen Is fullscreen enabled
     * @param orientation Orientation for fullscreen
     */
    fun setFullscreen(fullscreen: Boolean, orientation: Int?)

    /**
     * Set the fullscreen orientation controls
     */
    fun setFullscreenControlOrientation(isFullscreenControlOrientation: Boolean)

    fun setFullscreenManager(manager: FullscreenManager)

    fun setSpeed(speed: Float)

    fun setUseControls(useControls: Boolean)

    fun setVideoTrack(index: Int)

    fun setVolume(volume: Float)

    fun stop()
}
