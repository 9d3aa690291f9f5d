/*
 * Single-method EventListener that receives a FullscreenEvent each time one is delivered.
 */
package com.peltadex.tellycore.player;

public interface OnFullscreenListener extends EventListener {
    void onFullscreen(FullscreenEvent event);
}
