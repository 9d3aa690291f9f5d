// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (YouTubeAndroidPlayerApi 1.2 jar, not
// served).
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS, SERVICE_MISSING, SERVICE_VERSION_UPDATE_REQUIRED
}
