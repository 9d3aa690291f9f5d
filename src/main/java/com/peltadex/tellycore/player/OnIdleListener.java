/*
 * Single-method EventListener that receives an IdleEvent each time one is delivered.
 */
package com.peltadex.tellycore.player;

public interface OnIdleListener extends EventListener {
    void onIdle(IdleEvent event);
}
