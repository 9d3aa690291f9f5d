/*
 * Listener type whose single method receives an AdStartEvent.
 */
package com.peltadex.tellycore.player;

public interface OnAdStartListener extends EventListener {
    void onAdStart(AdStartEvent event);
}
