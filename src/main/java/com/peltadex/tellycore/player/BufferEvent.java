/*
 * Event stamped with the current time in milliseconds, carrying the player state that was current
 * before buffering began.
 */
package com.peltadex.tellycore.player;

public final class BufferEvent extends TellyplayerEvent {
    private final Tellyplayer.State previousState;

    public BufferEvent(Tellyplayer.State previousState) {
        super(System.currentTimeMillis());
        this.previousState = previousState;
    }

    public final Tellyplayer.State getPreviousState() {
        return previousState;
    }
}
