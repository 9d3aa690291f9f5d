// Stand-in for ExoPlayer 2.12's SsMediaSource (com.google.android.exoplayer:exoplayer-*, not served).
package com.google.android.exoplayer2.source.smoothstreaming;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public final class SsMediaSource implements MediaSource {
    public static final class Factory {
        public Factory(DefaultDataSourceFactory dataSourceFactory) {
        }

        /**
         * The URI is dropped; ExoPlayer loads the manifest from it.
         */
        public SsMediaSource createMediaSource(Uri uri) {
            return new SsMediaSource();
        }
    }
}
