/*
 * Single-method EventListener that receives a ChromecastSessionUnavailableEvent each time one is
 * delivered.
 */
package com.peltadex.tellycore.player;

public interface OnChromecastSessionUnavailableListener extends EventListener {
    void onChromecastSessionUnavailable(ChromecastSessionUnavailableEvent event);
}
