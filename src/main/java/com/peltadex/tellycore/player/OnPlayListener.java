/*
 * Single-method EventListener that receives a PlayEvent each time one is delivered.
 */
package com.peltadex.tellycore.player;

public interface OnPlayListener extends EventListener {
    void onPlay(PlayEvent event);
}
