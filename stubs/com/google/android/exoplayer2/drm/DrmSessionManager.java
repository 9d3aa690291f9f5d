// Stand-in for ExoPlayer 2.12's DrmSessionManager (com.google.android.exoplayer:exoplayer-*, not served).
package com.google.android.exoplayer2.drm;

public interface DrmSessionManager {
}
