/*
 * Event stamped with its creation time, marking that a Chromecast session became available.
 */
package com.peltadex.tellycore.player;

public final class ChromecastSessionAvailableEvent extends TellyplayerEvent {
    public ChromecastSessionAvailableEvent() {
        super(System.currentTimeMillis());
    }
}
