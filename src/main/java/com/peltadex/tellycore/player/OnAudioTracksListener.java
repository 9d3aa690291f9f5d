/*
 * Listener type whose single method receives an AudioTracksEvent.
 */
package com.peltadex.tellycore.player;

public interface OnAudioTracksListener extends EventListener {
    void onAudioTracks(AudioTracksEvent event);
}
