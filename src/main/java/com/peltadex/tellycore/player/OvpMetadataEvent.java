/*
 * Event with no data beyond its creation time, taken from System.currentTimeMillis().
 */
package com.peltadex.tellycore.player;

public final class OvpMetadataEvent extends TellyplayerEvent {
    public OvpMetadataEvent() {
        super(System.currentTimeMillis());
    }
}
