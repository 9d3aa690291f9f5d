/*
 * Listener type whose single method receives an AdErrorEvent.
 */
package com.peltadex.tellycore.player;

public interface OnAdErrorListener extends EventListener {
    void onAdError(AdErrorEvent event);
}
