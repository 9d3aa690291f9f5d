/*
 * Single-method EventListener that receives a PauseEvent each time one is delivered.
 */
package com.peltadex.tellycore.player;

public interface OnPauseListener extends EventListener {
    void onPause(PauseEvent event);
}
