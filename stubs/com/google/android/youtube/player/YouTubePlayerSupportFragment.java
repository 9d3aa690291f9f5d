// Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragment (YouTubeAndroidPlayerApi 1.2 jar, not
// served): an empty fragment: there is no YouTube app here, so initializing fails (SERVICE_MISSING, on the main
// thread).
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {
    public static YouTubePlayerSupportFragment newInstance() {
        return new YouTubePlayerSupportFragment();
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING));
    }
}
