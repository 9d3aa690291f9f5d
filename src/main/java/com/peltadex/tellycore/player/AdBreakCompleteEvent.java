/*
 * Marks the end of an ad break, passing the current epoch milliseconds to the base event.
 */
package com.peltadex.tellycore.player;

public final class AdBreakCompleteEvent extends TellyplayerEvent {
    public AdBreakCompleteEvent() {
        super(System.currentTimeMillis());
    }
}
