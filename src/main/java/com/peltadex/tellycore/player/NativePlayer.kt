/*
 * Builds a SimpleExoPlayer with trackSelector, registers this object as its listener and attaches
 * it to a PlayerView. prepare chooses a plain media source or an ads media source, depending on
 * whether an ad tag exists. mute remembers the last non-zero volume so that unmuting restores it.
 */
package com.peltadex.tellycore.player

import android.content.Context
import android.util.Base64
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The ExoPlayer behind a TellyplayerView: plays ExternalMedia in the given PlayerView, with IMA ads
 * from the media's ad schedule URL or from its waterfall of AdBreaks turned into VMAP.
 */
class NativePlayer(private val context: Context, playerView: PlayerView) :
    BasePlayer<SimpleExoPlayer>(context), NativeMediaPlayer {

    private val audioEventListeners = CopyOnWriteArraySet<NativeMediaPlayer.AudioEventListener>()
    private var volumeBeforeMute = 1f

    init {
        setPlayer(SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build())
        getPlayer().addListener(this)
        playerView.player = getPlayer()
    }

    override fun prepare(media: ExternalMedia, view: PlayerView) {
        // A non-empty waterfall becomes VMAP text, carried inline as a base64 data URI; an empty
        // or null waterfall gives null.
        val vmap = media.adScheduleWaterfall?.takeIf { it.isNotEmpty() }?.let {
            "data:text/xml;base64," + Base64.encodeToString(AdScheduleFactory.INSTANCE.toVmap(it).toByteArray(), Base64.NO_WRAP)
        }
        // The schedule URL takes precedence over the waterfall; only when both are missing is the
        // media prepared without ads.
        val adTag = media.adScheduleUrl ?: vmap
        view.player = getPlayer()
        getPlayer().prepare(
            if (adTag == null) MediaSourceFactory.INSTANCE.newMediaSource(context, media.mediaUrl)
            else MediaSourceFactory.INSTANCE.newAdsMediaSourceForResponse(context, media.mediaUrl, adTag, view, this, this))
    }

    override fun mute(isMuted: Boolean) {
        if (isMuted) {
            // Muting at 0.6 stores 0.6 and unmuting sets it back; muting again while already at 0
            // keeps 0.6 instead of storing 0.
            if (getVolume() > 0f) volumeBeforeMute = getVolume()
            setVolume(0f)
        } else {
            setVolume(volumeBeforeMute)
        }
    }

    override fun getVolume() = getPlayer().volume

    override fun setVolume(volume: Float) {
        getPlayer().volume = volume
    }

    override fun addAudioEventListener(listener: NativeMediaPlayer.AudioEventListener) {
        audioEventListeners.add(listener)
    }

    override fun removeAudioEventListener(listener: NativeMediaPlayer.AudioEventListener) {
        audioEventListeners.remove(listener)
    }
}
