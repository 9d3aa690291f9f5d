/*
 * Marks a paused ad resuming, passing the current epoch milliseconds to the base event.
 */
package com.peltadex.tellycore.player;

public final class AdResumeEvent extends TellyplayerEvent {
    public AdResumeEvent() {
        super(System.currentTimeMillis());
    }
}
