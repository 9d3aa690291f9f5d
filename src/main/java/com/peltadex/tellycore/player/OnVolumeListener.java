/*
 * Single-method EventListener that receives a VolumeEvent each time one is delivered.
 */
package com.peltadex.tellycore.player;

public interface OnVolumeListener extends EventListener {
    void onVolume(VolumeEvent event);
}
