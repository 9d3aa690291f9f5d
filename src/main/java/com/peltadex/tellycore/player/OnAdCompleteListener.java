/*
 * Listener type whose single method receives an AdCompleteEvent.
 */
package com.peltadex.tellycore.player;

public interface OnAdCompleteListener extends EventListener {
    void onAdComplete(AdCompleteEvent event);
}
