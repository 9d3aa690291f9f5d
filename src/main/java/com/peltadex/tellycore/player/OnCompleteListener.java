/*
 * Single-method EventListener that receives a CompleteEvent each time one is delivered.
 */
package com.peltadex.tellycore.player;

public interface OnCompleteListener extends EventListener {
    void onComplete(CompleteEvent event);
}
