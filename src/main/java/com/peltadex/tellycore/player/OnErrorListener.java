/*
 * Single-method EventListener that receives an ErrorEvent each time one is delivered.
 */
package com.peltadex.tellycore.player;

public interface OnErrorListener extends EventListener {
    void onError(ErrorEvent event);
}
