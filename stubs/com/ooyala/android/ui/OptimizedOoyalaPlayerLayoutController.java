// Stand-in for the Ooyala Android SDK's OptimizedOoyalaPlayerLayoutController (Ooyala SDK 4.x, not served).
package com.ooyala.android.ui;

import com.ooyala.android.OoyalaPlayer;
import com.ooyala.android.OoyalaPlayerLayout;

public class OptimizedOoyalaPlayerLayoutController extends AbstractOoyalaPlayerLayoutController {
    public OptimizedOoyalaPlayerLayoutController(OoyalaPlayerLayout layout, OoyalaPlayer player) {
        super(layout, player);
    }

    public OptimizedOoyalaPlayerLayoutController(OoyalaPlayerLayout layout, OoyalaPlayer player, DefaultControlStyle style) {
        super(layout, player);
    }
}
