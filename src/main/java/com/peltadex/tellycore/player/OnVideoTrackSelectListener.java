/*
 * Single-method EventListener that receives a VideoTrackSelectEvent each time one is delivered.
 */
package com.peltadex.tellycore.player;

public interface OnVideoTrackSelectListener extends EventListener {
    void onVideoTrackSelect(VideoTrackSelectEvent event);
}
