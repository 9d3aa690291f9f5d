/*
 * Listener type whose single method receives an AdSkipEvent.
 */
package com.peltadex.tellycore.player;

public interface OnAdSkipListener extends EventListener {
    void onAdSkip(AdSkipEvent event);
}
