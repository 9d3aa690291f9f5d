/*
 * Marks a click on an ad, passing the current epoch milliseconds to the base event.
 */
package com.peltadex.tellycore.player;

public final class AdClickEvent extends TellyplayerEvent {
    public AdClickEvent() {
        super(System.currentTimeMillis());
    }
}
