/*
 * A FrameLayout that hosts an ExoPlayer PlayerView and sends player commands to whichever
 * MediaPlayer is current: the local NativePlayer by default, or a ChromecastMediaPlayer while a
 * cast session is available. Callbacks from the native player, such as state, tracks, volume, ads
 * and errors, are wrapped in event objects and passed through one shared EventHandler to external
 * listeners. The last prepared media and the playback position let a player switch re-prepare the
 * same media at the same point. Lifecycle callbacks pause and resume local playback, and onDestroy
 * detaches listeners and releases the native player.
 */
package com.peltadex.tellycore.player

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.peltadex.tellycore.player.Tellyplayer.State
import com.google.ads.interactivemedia.v3.api.AdError
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ui.PlayerView
import io.reactivex.disposables.Disposable

class TellyplayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle),
    LifecycleListener,
    Tellyplayer,
    MediaPlayer.EventListener,
    MediaPlayer.AdEventListener,
    NativeMediaPlayer.AudioEventListener,
    ChromecastMediaPlayer.ChromecastSessionStateEventListener {

    /**
     * Set by prepareInternal and reused by reload; it stays false until the first prepare.
     */
    private var autoStart = false
    private var chromecastPlayer: ChromecastMediaPlayer? = null
    private var configDisposable: Disposable? = null
    private var controlConfig: PlayerControlConfig? = null
    private var fullscreenManager: FullscreenManager? = null
    private var isFullscreen = false
    /**
     * Null until onPause runs during local playback; onResume restarts only when this is true, so
     * media that was already paused stays paused after resume.
     */
    private var isPlayingBeforeOnPause: Boolean? = null
    /**
     * The last ExternalMedia prepared; setCurrentPlayer re-prepares it on the new player, and
     * reload does nothing while it is null.
     */
    private var media: ExternalMedia? = null
    /**
     * Holds the same listener that setOnKeyListener hands to the View; internal visibility lets
     * code in this module read it.
     */
    internal var onKeyListener: View.OnKeyListener? = null

    private val playerView = PlayerView(context)
    private val nativePlayer = NativePlayer(context, playerView)
    /**
     * Receives every transport command; it starts as the native player and only setCurrentPlayer
     * changes it.
     */
    private var currentPlayer: MediaPlayer = nativePlayer

    private val eventHandler = EventHandler()

    private var isFullscreenControlOrientation = true
    private var useControls = true
    /**
     * The last state accepted by updateState; events fire only when a different state arrives.
     */
    private var currentState: State = State.IDLE

    /**
     * The PlayerView fills this layout with its built-in controller turned off. The view registers
     * with the lifecycle observer singleton and subscribes to the three native player callback
     * types, which releasePlayer later removes.
     */
    init {
        playerView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        playerView.useController = false

        addView(playerView)

        TellyplayerLifecycleObserver.INSTANCE.registerListener(this)
        nativePlayer.addEventListener(this)
        nativePlayer.addAudioEventListener(this)
        nativePlayer.addAdEventListener(this)
    }

    /** Public Interface: LifecycleListener
     */

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A default manager is created only if none was supplied through setFullscreenManager. It
        // then applies isFullscreen, so a setFullscreen call made before attachment, when
        // fullscreenManager?. skipped the call, still takes effect.
        if (fullscreenManager == null) {
            fullscreenManager = FullscreenManager(this)
            if (isFullscreen) fullscreenManager!!.enterFullscreen() else fullscreenManager!!.exitFullscreen()
        }
    }

    override fun onPause() {
        // Only local playback is paused; a cast session keeps playing while the host is paused.
        if (isPlayingLocally()) {
            isPlayingBeforeOnPause = getPlaybackState() == State.PLAYING
            pause()
        }
    }

    override fun onResume() {
        if (isPlayingLocally() && isPlayingBeforeOnPause == true) play()
    }

    override fun onStart() {
        // Do nothing
    }

    override fun onStop() {
        // Do nothing
    }

    override fun onDestroy() {
        releasePlayer()
    }

    /** Public Interface: Player
     */

    override fun addEventListener(listener: EventListener) {
        eventHandler.addEventListener(listener)
    }

    /**
     * Read from the current player, so the value follows a switch to or from Chromecast.
     */
    override val currentPosition get() = currentPlayer.getCurrentPosition()

    override val duration get() = currentPlayer.getDuration()

    override fun getPlaybackState() = currentState

    override fun getUseControls() = useControls

    override fun isFullscreen() = isFullscreen

    /**
     * Mute affects only the native player; while casting, the call is ignored and no MuteEvent is
     * sent.
     */
    override fun mute(muted: Boolean) {
        if (isPlayingLocally()) {
            nativePlayer.mute(muted)
            // Trigger a MuteEvent for external listeners
            eventHandler.onMute(MuteEvent(muted))
        }
    }

    override fun pause() {
        currentPlayer.pause()
    }

    override fun play() {
        currentPlayer.play()
    }

    override fun prepare(media: ExternalMedia, autoStart: Boolean) {
        prepareInternal(media, autoStart)
    }

    /**
     * No player is prepared for this media type; the state only moves to BUFFERING, with a
     * BufferEvent if the state was different.
     */
    override fun prepare(media: TellyplayerMedia, autoStart: Boolean) {
        updateState(State.BUFFERING)
    }

    override fun reload() {
        if (media != null) prepare(media!!, autoStart)
    }

    override fun removeEventListener(listener: EventListener) {
        eventHandler.removeEventListener(listener)
    }

    override fun seek(position: Long) {
        currentPlayer.seek(position)
    }

    override fun setAudioTrack(index: Int) {
        currentPlayer.setAudioTrack(index)
    }

    override fun setChromecastMediaPlayer(chromecastMediaPlayer: ChromecastMediaPlayer) {
        chromecastPlayer = chromecastMediaPlayer
        chromecastPlayer?.addChromecastSessionEventListener(this)

        // If a session is already up, playback moves to the cast player now; otherwise
        // onChromecastSessionStateChange switches it later.
        if (chromecastMediaPlayer.isChromecastSessionAvailable()) chromecastPlayer?.let { setCurrentPlayer(it) }
    }

    override fun setControlConfig(config: PlayerControlConfig) {
        controlConfig = config
    }

    /**
     * An orientation is chosen only when orientation control is on: sensor landscape on entering
     * fullscreen and portrait on leaving. With control off, null leaves the activity orientation
     * as it is. A call that repeats the current flag does nothing.
     */
    override fun setFullscreen(fullscreen: Boolean) {
        if (isFullscreen != fullscreen) {
            val orientation = if (isFullscreenControlOrientation)
                if (fullscreen) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else null
            setFullscreen(fullscreen, orientation)
        }
    }

    override fun setFullscreen(fullscreen: Boolean, orientation: Int?) {
        if (isFullscreen != fullscreen) {
            isFullscreen = fullscreen

            // The orientation is applied before the fullscreen manager runs, and the
            // FullscreenEvent goes out last with the new flag.
            orientation?.let { (context as Activity).requestedOrientation = it }

            if (fullscreen) {
                fullscreenManager?.enterFullscreen()
            } else {
                fullscreenManager?.exitFullscreen()
            }

            eventHandler.onFullscreen(FullscreenEvent(isFullscreen))
        }
    }

    override fun setFullscreenControlOrientation(isFullscreenControlOrientation: Boolean) {
        this.isFullscreenControlOrientation = isFullscreenControlOrientation
    }

    override fun setFullscreenManager(manager: FullscreenManager) {
        fullscreenManager = manager
    }

    override fun setOnKeyListener(listener: View.OnKeyListener?) {
        onKeyListener = listener
        super.setOnKeyListener(listener)
    }

    override fun setSpeed(speed: Float) {
        currentPlayer.setSpeed(speed)
        // SpeedEvent is sent whichever player is current, unlike volume and mute, which act only
        // locally.
        eventHandler.onSpeed(SpeedEvent(speed))
    }

    override fun setUseControls(useControls: Boolean) {
        this.useControls = useControls
    }

    override fun setVideoTrack(index: Int) {
        currentPlayer.setVideoTrack(index)
    }

    /**
     * Like mute, this is ignored while casting, and no VolumeEvent is sent then.
     */
    override fun setVolume(volume: Float) {
        if (isPlayingLocally()) {
            nativePlayer.setVolume(volume)
            // Trigger a VolumeEvent for external listeners
            eventHandler.onVolume(VolumeEvent(volume))
        }
    }

    override fun stop() {
        currentPlayer.stop()
    }

    /** Public Interface: AdEventListener
     */

    override fun onAdBreakComplete() {
        eventHandler.onAdBreakComplete(AdBreakCompleteEvent())
    }

    override fun onAdBreakStart() {
        eventHandler.onAdBreakStart(AdBreakStartEvent())
    }

    override fun onAdClick() {
        eventHandler.onAdClick(AdClickEvent())
    }

    override fun onAdComplete() {
        eventHandler.onAdComplete(AdCompleteEvent())
    }

    override fun onAdError(error: AdError) {
        handleError(error)
    }

    override fun onAdPause() {
        eventHandler.onAdPause(AdPauseEvent())
    }

    override fun onAdResume() {
        eventHandler.onAdResume(AdResumeEvent())
    }

    override fun onAdSkip() {
        eventHandler.onAdSkip(AdSkipEvent())
    }

    override fun onAdStart() {
        eventHandler.onAdStart(AdStartEvent())
    }

    /** Public Interface: AudioEventListener
     */

    override fun onAudioTrackSelect(track: AudioTrack) {
        eventHandler.onAudioTrackSelect(AudioTrackSelectEvent(track))
    }

    override fun onAudioTracks(tracks: ArrayList<AudioTrack>) {
        eventHandler.onAudioTracks(AudioTracksEvent(tracks))
    }

    /** Public Interface: ChromecastSessionStateEventListener
     */
    override fun onChromecastSessionStateChange(available: Boolean) {
        // A newly available session moves playback to the cast player if one was set; a lost
        // session always returns playback to the native player.
        if (available) {
            chromecastPlayer?.let { setCurrentPlayer(it) }
        } else {
            setCurrentPlayer(nativePlayer)
        }
    }

    /** Public Interface: EventListener
     */

    override fun onPlaybackError(error: ExoPlaybackException) {
        handleError(error)
    }

    /**
     * PlaybackStateUtils maps the raw integer to a State, and updateState then drops repeats.
     */
    override fun onStateChange(state: Int) {
        updateState(PlaybackStateUtils.convertState(state))
    }

    override fun onVideoTrackSelect(track: VideoTrack) {
        eventHandler.onVideoTrackSelect(VideoTrackSelectEvent(track))
    }

    override fun onVideoTracks(tracks: ArrayList<VideoTrack>) {
        eventHandler.onVideoTracks(VideoTracksEvent(tracks))
    }

    override fun onVolumeChange(volume: Float) {
        // A volume of 0 counts as muted, so every change sends a MuteEvent and then a VolumeEvent.
        // For example, 0.0 gives MuteEvent(true) and 0.5 gives MuteEvent(false).
        val isMuted = volume == 0.0.toFloat()
        eventHandler.onMute(MuteEvent(isMuted))
        eventHandler.onVolume(VolumeEvent(volume))
    }

    /** Private Interface
     */

    private fun handleError(e: Exception) {
        // A null message becomes an empty string for ad errors; for other errors it is passed on
        // unchanged.
        if (e is AdError) eventHandler.onAdError(AdErrorEvent(e, e.localizedMessage ?: ""))
        else eventHandler.onError(ErrorEvent(e, e.localizedMessage))
    }

    private fun isPlayingLocally() = currentPlayer == nativePlayer

    private fun prepareInternal(media: ExternalMedia, autoStart: Boolean) {
        this.media = media
        this.autoStart = autoStart
        // When not local, setCurrentPlayer must have switched to chromecastPlayer, so it is set
        // here; the cast player is prepared from position 0.
        isPlayingLocally().takeIf { it }
            ?.let { nativePlayer.prepare(media, playerView) }
            ?: chromecastPlayer!!.prepare(media, 0)
        // Play or pause then goes to the current player according to autoStart.
        if (autoStart) currentPlayer.play() else currentPlayer.pause()
    }

    private fun releasePlayer() {
        // Undoes the registrations made in init. The cast player is only unsubscribed, not
        // released.
        nativePlayer.removeListener(this)
        nativePlayer.removeAdEventListener(this)
        nativePlayer.removeAudioEventListener(this)
        configDisposable?.dispose()
        nativePlayer.release()
        chromecastPlayer?.removeChromecastSessionEventListener(this)
    }

    private fun setCurrentPlayer(newPlayer: MediaPlayer) {
        // Switching to the player that is already current does nothing.
        if (currentPlayer != newPlayer) {
            if (newPlayer == chromecastPlayer) {
                // Ad views in the local PlayerView are cleared when playback moves to Chromecast.
                playerView.adViewGroup.removeAllViews()
                eventHandler.onChromecastSessionAvailable(ChromecastSessionAvailableEvent())
            } else {
                eventHandler.onChromecastSessionUnavailable(ChromecastSessionUnavailableEvent())
            }

            // The position is read before the old player stops so the new one can continue from
            // it. For example, a switch at 42000 prepares the cast player at 42000, or prepares
            // the native player and seeks to 42000.
            val position = currentPlayer.getCurrentPosition()
            currentPlayer.stop()

            currentPlayer = newPlayer
            // If no ExternalMedia was prepared before, only the current player changes and nothing
            // is loaded.
            media?.let {
                if (currentPlayer == chromecastPlayer) {
                    chromecastPlayer!!.prepare(it, position)
                    // Cast playback starts at once, while the native player is only prepared and
                    // seeked, with no play call here.
                    chromecastPlayer!!.play()
                } else {
                    nativePlayer.prepare(it, playerView)
                    nativePlayer.seek(position)
                }
            }
        }
    }

    /**
     * The parameter shadows the field, so this.currentState names the stored value. For example,
     * BUFFERING to PLAYING sends PlayEvent(BUFFERING), and a second PLAYING sends nothing.
     */
    private fun updateState(currentState: State) {
        val prevState = this.currentState
        if (currentState != prevState) {
            this.currentState = currentState
            when (currentState) {
                State.IDLE -> eventHandler.onIdle(IdleEvent(prevState))
                State.BUFFERING -> eventHandler.onBuffer(BufferEvent(prevState))
                State.PLAYING -> eventHandler.onPlay(PlayEvent(prevState))
                State.PAUSED -> eventHandler.onPause(PauseEvent(prevState))
                State.COMPLETED -> eventHandler.onComplete(CompleteEvent(prevState))
                else -> {}
            }
            // The screen stays awake only in PLAYING; every other state clears the flag.
            keepScreenOn = this.currentState == State.PLAYING
        }
    }
}
