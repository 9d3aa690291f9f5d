// Stand-in for ExoPlayer 2.12's HlsMediaSource (com.google.android.exoplayer:exoplayer-*, not served).
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public final class HlsMediaSource implements MediaSource {
    /** The playlist's address, which the player reads the media's length from. */
    public final Uri uri;

    private HlsMediaSource(Uri uri) {
        this.uri = uri;
    }

    public static final class Factory {
        public Factory(DefaultDataSourceFactory dataSourceFactory) {
        }

        public HlsMediaSource createMediaSource(Uri uri) {
            return new HlsMediaSource(uri);
        }
    }
}
