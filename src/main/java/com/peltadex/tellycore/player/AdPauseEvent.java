/*
 * Marks an ad being paused, passing the current epoch milliseconds to the base event.
 */
package com.peltadex.tellycore.player;

public final class AdPauseEvent extends TellyplayerEvent {
    public AdPauseEvent() {
        super(System.currentTimeMillis());
    }
}
