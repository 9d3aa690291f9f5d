/*
 * Callback with a single method receiving whether fullscreen is on or off.
 */
package com.peltadex.activity.view;

public interface OnFullscreenListener {
    void onFullscreen(boolean fullscreen);
}
