/*
 * Single-method EventListener that receives a VideoTracksEvent each time one is delivered.
 */
package com.peltadex.tellycore.player;

public interface OnVideoTracksListener extends EventListener {
    void onVideoTracks(VideoTracksEvent event);
}
