/*
 * Event holding a fullscreen flag, passing its creation time in epoch milliseconds to the base
 * event.
 */
package com.peltadex.tellycore.player;

public final class FullscreenEvent extends TellyplayerEvent {

    private final boolean isFullscreen;

    public final boolean isFullscreen() {
        return this.isFullscreen;
    }

    public FullscreenEvent(boolean isFullscreen) {
        super(System.currentTimeMillis());
        this.isFullscreen = isFullscreen;
    }
}
