/*
 * Single-method EventListener that receives a SpeedEvent each time one is delivered.
 */
package com.peltadex.tellycore.player;

public interface OnSpeedListener extends EventListener {
    void onSpeed(SpeedEvent event);
}
