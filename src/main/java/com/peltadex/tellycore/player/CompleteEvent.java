/*
 * Event stamped with its creation time in milliseconds, carrying the player state that was current
 * before playback completed.
 */
package com.peltadex.tellycore.player;

public final class CompleteEvent extends TellyplayerEvent {
    private final Tellyplayer.State previousState;

    public CompleteEvent(Tellyplayer.State previousState) {
        super(System.currentTimeMillis());
        this.previousState = previousState;
    }

    public final Tellyplayer.State getPreviousState() {
        return previousState;
    }
}
