// Stand-in for ExoPlayer 2.12's ExoPlaybackException (com.google.android.exoplayer:exoplayer-*, not served).
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message) {
        super(message);
    }
}
