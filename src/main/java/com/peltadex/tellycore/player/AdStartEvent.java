/*
 * Marks one ad starting, passing the current epoch milliseconds to the base event.
 */
package com.peltadex.tellycore.player;

public final class AdStartEvent extends TellyplayerEvent {
    public AdStartEvent() {
        super(System.currentTimeMillis());
    }
}
