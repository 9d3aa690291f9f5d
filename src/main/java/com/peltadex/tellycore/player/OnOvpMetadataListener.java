/*
 * Single-method EventListener that receives an OvpMetadataEvent each time one is delivered.
 */
package com.peltadex.tellycore.player;

public interface OnOvpMetadataListener extends EventListener {
    void onOvpMetadata(OvpMetadataEvent event);
}
