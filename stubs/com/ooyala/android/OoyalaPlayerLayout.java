// Stand-in for the Ooyala Android SDK's OoyalaPlayerLayout (Ooyala SDK 4.x, not served).
package com.ooyala.android;

import android.content.Context;
import android.widget.FrameLayout;

public class OoyalaPlayerLayout extends FrameLayout {
    public OoyalaPlayerLayout(Context context) {
        super(context);
    }
}
