// Stand-in for the Ooyala Android SDK's AbstractOoyalaPlayerLayoutController (Ooyala SDK 4.x, not served).
package com.ooyala.android.ui;

import com.ooyala.android.OoyalaPlayer;
import com.ooyala.android.OoyalaPlayerLayout;

public abstract class AbstractOoyalaPlayerLayoutController {
    private final OoyalaPlayer player;

    /**
     * The layout is ignored, while the SDK's controller puts its controls into it.
     */
    protected AbstractOoyalaPlayerLayoutController(OoyalaPlayerLayout layout, OoyalaPlayer player) {
        this.player = player;
    }

    public OoyalaPlayer getPlayer() {
        return player;
    }

    public void setFullscreenButtonShowing(boolean showing) {
    }

    protected void doFullscreenChange(boolean fullscreen) {
    }

    public enum DefaultControlStyle {NONE, AUTO}
}
