// Stand-in for ExoPlayer 2.12's DashMediaSource (com.google.android.exoplayer:exoplayer-*, not served).
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public final class DashMediaSource implements MediaSource {
    public static final class Factory {
        public Factory(DefaultDataSourceFactory dataSourceFactory) {
        }

        /**
         * The URI is dropped; ExoPlayer loads the manifest from it.
         */
        public DashMediaSource createMediaSource(Uri uri) {
            return new DashMediaSource();
        }
    }
}
