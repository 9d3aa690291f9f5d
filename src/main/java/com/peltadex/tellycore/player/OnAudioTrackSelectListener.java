/*
 * Listener type whose single method receives an AudioTrackSelectEvent.
 */
package com.peltadex.tellycore.player;

public interface OnAudioTrackSelectListener extends EventListener {
    void onAudioTrackSelect(AudioTrackSelectEvent event);
}
