// Stand-in for ExoPlayer 2.12's PlaybackParameters (com.google.android.exoplayer:exoplayer-*, not served).
package com.google.android.exoplayer2;

public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters();
}
