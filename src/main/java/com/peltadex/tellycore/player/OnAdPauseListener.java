/*
 * Listener type whose single method receives an AdPauseEvent.
 */
package com.peltadex.tellycore.player;

public interface OnAdPauseListener extends EventListener {
    void onAdPause(AdPauseEvent event);
}
