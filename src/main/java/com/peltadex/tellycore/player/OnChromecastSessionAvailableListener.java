/*
 * Single-method EventListener that receives a ChromecastSessionAvailableEvent each time one is
 * delivered.
 */
package com.peltadex.tellycore.player;

public interface OnChromecastSessionAvailableListener extends EventListener {
    void onChromecastSessionAvailable(ChromecastSessionAvailableEvent event);
}
