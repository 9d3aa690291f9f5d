/*
 * Listener type whose single method receives an AdClickEvent.
 */
package com.peltadex.tellycore.player;

public interface OnAdClickListener extends EventListener {
    void onAdClick(AdClickEvent event);
}
