/*
 * Event stamped with its creation time, marking that a Chromecast session became unavailable.
 */
package com.peltadex.tellycore.player;

public final class ChromecastSessionUnavailableEvent extends TellyplayerEvent {
    public ChromecastSessionUnavailableEvent() {
        super(System.currentTimeMillis());
    }
}
