/*
 * Event holding a mute flag, passing its creation time in epoch milliseconds to the base event.
 */
package com.peltadex.tellycore.player;

public final class MuteEvent extends TellyplayerEvent {

    private final boolean isMuted;

    public final boolean isMuted() {
        return this.isMuted;
    }

    public MuteEvent(boolean isMuted) {
        super(System.currentTimeMillis());
        this.isMuted = isMuted;
    }
}
