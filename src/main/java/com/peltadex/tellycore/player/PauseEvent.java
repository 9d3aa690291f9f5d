package com.peltadex.tellycore.player;

/**
 * Time is stamped at creation. Carries the player state from before this event.
 */
public final class PauseEvent extends TellyplayerEvent {
    private final Tellyplayer.State previousState;

    public PauseEvent(Tellyplayer.State previousState) {
        super(System.currentTimeMillis());
        this.previousState = previousState;
    }

    public final Tellyplayer.State getPreviousState() {
        return previousState;
    }
}
