/*
 * Single-method EventListener that receives a BufferEvent each time one is delivered.
 */
package com.peltadex.tellycore.player;

public interface OnBufferListener extends EventListener {
    void onBuffer(BufferEvent event);
}
