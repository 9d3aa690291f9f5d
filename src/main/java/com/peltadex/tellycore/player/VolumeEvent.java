/*
 * Player event carrying a volume level, stamped with the current time in milliseconds.
 */
package com.peltadex.tellycore.player;

public final class VolumeEvent extends TellyplayerEvent {

    private final float volume;

    public VolumeEvent(float volume) {
        super(System.currentTimeMillis());
        this.volume = volume;
    }

    public final float getVolume() {
        return this.volume;
    }
}
