// Stand-in for the Cast Companion Library's VideoCastManager (ccl 2.x, not served; the app's callers named it
// d.b.b.c.a.a.a.F): there are no Cast devices here, so nothing is set up.
package com.google.android.libraries.cast.companionlibrary.cast;

import android.content.Context;

public class VideoCastManager {
    public static void initialize(Context context, CastConfiguration config) {
    }
}
