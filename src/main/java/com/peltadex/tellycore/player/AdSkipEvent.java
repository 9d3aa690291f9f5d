/*
 * Marks an ad being skipped, passing the current epoch milliseconds to the base event.
 */
package com.peltadex.tellycore.player;

public final class AdSkipEvent extends TellyplayerEvent {
    public AdSkipEvent() {
        super(System.currentTimeMillis());
    }
}
