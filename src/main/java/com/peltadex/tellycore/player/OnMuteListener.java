/*
 * Single-method EventListener that receives a MuteEvent each time one is delivered.
 */
package com.peltadex.tellycore.player;

public interface OnMuteListener extends EventListener {
    void onMute(MuteEvent event);
}
