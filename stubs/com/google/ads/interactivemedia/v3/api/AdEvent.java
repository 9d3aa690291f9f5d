// Stand-in for the IMA SDK's AdEvent (com.google.ads.interactivemedia.v3:interactivemedia, not served).
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {
    AdEventType getType();

    interface AdEventListener {
        void onAdEvent(AdEvent adEvent);
    }

    enum AdEventType {
        STARTED, PAUSED, RESUMED, COMPLETED, CLICKED, SKIPPED, CONTENT_PAUSE_REQUESTED, CONTENT_RESUME_REQUESTED
    }
}
