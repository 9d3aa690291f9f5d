/*
 * Marks the start of an ad break, passing the current epoch milliseconds to the base event.
 */
package com.peltadex.tellycore.player;

public final class AdBreakStartEvent extends TellyplayerEvent {
    public AdBreakStartEvent() {
        super(System.currentTimeMillis());
    }
}
