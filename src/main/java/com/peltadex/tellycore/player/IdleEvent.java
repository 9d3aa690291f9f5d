package com.peltadex.tellycore.player;

import kotlin.e.b.l_2;

/**
 * Carries the state the player was in before going idle, stamped at construction.
 */
public final class IdleEvent extends TellyplayerEvent {

    private final Tellyplayer.State previousState;

    public final Tellyplayer.State getPreviousState() {
        return this.previousState;
    }

    public IdleEvent(Tellyplayer.State previousState) {
        super(System.currentTimeMillis());
        l_2.c(previousState, "previousState");
        this.previousState = previousState;
    }
}
