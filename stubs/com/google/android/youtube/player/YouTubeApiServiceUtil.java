// Stand-in for the YouTube Android Player API's YouTubeApiServiceUtil (YouTubeAndroidPlayerApi 1.2 jar, not
// served): there is no YouTube app here.
package com.google.android.youtube.player;

import android.content.Context;

public final class YouTubeApiServiceUtil {
    public static YouTubeInitializationResult isYouTubeApiServiceAvailable(Context context) {
        return YouTubeInitializationResult.SERVICE_MISSING;
    }
}
