// Stand-in for the IMA SDK's AdErrorEvent (com.google.ads.interactivemedia.v3:interactivemedia, not served).
package com.google.ads.interactivemedia.v3.api;

public interface AdErrorEvent {
    AdError getError();

    interface AdErrorListener {
        void onAdError(AdErrorEvent adErrorEvent);
    }
}
