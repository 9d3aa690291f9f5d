/*
 * Listener type whose single method receives an AdBreakCompleteEvent.
 */
package com.peltadex.tellycore.player;

public interface OnAdBreakCompleteListener extends EventListener {
    void onAdBreakComplete(AdBreakCompleteEvent event);
}
