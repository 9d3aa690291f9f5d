// Stand-in for the IMA SDK's AdsLoader (com.google.ads.interactivemedia.v3:interactivemedia, not served): there is
// no ad server here, so each error listener added is told (on the main thread) that the ads failed to load.
package com.google.ads.interactivemedia.v3.api;

import android.os.Handler;
import android.os.Looper;

public final class AdsLoader {
    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        AdError error = new AdError("Ads failed to load: no ad server");
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdError(() -> error));
    }
}
