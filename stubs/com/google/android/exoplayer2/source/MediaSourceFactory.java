// Stand-in for ExoPlayer 2.12's MediaSourceFactory (com.google.android.exoplayer:exoplayer-*, not served).
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import java.util.List;

/**
 * The deprecated Uri overload hands MediaItem.fromUri the address as a string, where ExoPlayer's
 * default passes the Uri itself.
 */
public interface MediaSourceFactory {
    MediaSourceFactory setDrmSessionManager(DrmSessionManager drmSessionManager);

    MediaSourceFactory setDrmHttpDataSourceFactory(HttpDataSource.Factory drmHttpDataSourceFactory);

    MediaSourceFactory setDrmUserAgent(String userAgent);

    MediaSourceFactory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy loadErrorHandlingPolicy);

    @Deprecated
    default MediaSourceFactory setStreamKeys(List<StreamKey> streamKeys) {
        return this;
    }

    int[] getSupportedTypes();

    MediaSource createMediaSource(MediaItem mediaItem);

    @Deprecated
    default MediaSource createMediaSource(Uri uri) {
        return createMediaSource(MediaItem.fromUri(uri.toString()));
    }
}
