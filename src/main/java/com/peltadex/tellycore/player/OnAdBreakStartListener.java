/*
 * Listener type whose single method receives an AdBreakStartEvent.
 */
package com.peltadex.tellycore.player;

public interface OnAdBreakStartListener extends EventListener {
    void onAdBreakStart(AdBreakStartEvent event);
}
