/*
 * Event recording the player state before this event, which must not be null. Its creation time in
 * epoch milliseconds goes to the base event.
 */
package com.peltadex.tellycore.player;

import kotlin.jvm.internal.Intrinsics;

public final class IdleEvent extends TellyplayerEvent {

    private final Tellyplayer.State previousState;

    public final Tellyplayer.State getPreviousState() {
        return this.previousState;
    }

    public IdleEvent(Tellyplayer.State previousState) {
        super(System.currentTimeMillis());
        Intrinsics.checkNotNullParameter(previousState, "previousState");
        this.previousState = previousState;
    }
}
