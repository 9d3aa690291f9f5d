/*
 * Requests music-stream audio focus. While its receiver is registered, it gives that focus up when
 * the system broadcasts that audio is becoming noisy. registerNoiseReceiver and
 * unregisterNoiseReceiver must be called in pairs on the same context, because unregistering a
 * receiver that is not registered throws.
 */
package com.peltadex.tellycore.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

/**
 * Takes the audio focus for playback and gives it up when the output becomes noisy (headphones
 * unplugged), so that the player pauses.
 */
class AudioStateManager(private val context: Context) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * The same listener instance is passed to both the request and the abandon call, so the
     * abandon call matches the earlier request; the listener itself ignores focus changes.
     */
    private val focusListener = AudioManager.OnAudioFocusChangeListener { }

    private val noiseReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) audioManager.abandonAudioFocus(focusListener)
        }
    }

    fun requestAudioFocus() =
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)

    fun registerNoiseReceiver() {
        context.registerReceiver(noiseReceiver, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
    }

    fun unregisterNoiseReceiver() {
        context.unregisterReceiver(noiseReceiver)
    }
}
