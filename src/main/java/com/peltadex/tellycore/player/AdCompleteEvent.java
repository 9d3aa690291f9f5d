/*
 * Marks one ad finishing, passing the current epoch milliseconds to the base event.
 */
package com.peltadex.tellycore.player;

public final class AdCompleteEvent extends TellyplayerEvent {
    public AdCompleteEvent() {
        super(System.currentTimeMillis());
    }
}
