/*
 * Adapts ExoPlayer's MediaSourceFactory interface to the app's MediaSourceFactory singleton,
 * passing the stored context with either the media item's id or a URI. The DRM, user-agent and
 * load-error setters ignore their arguments and return this for chaining, so only the singleton
 * decides how sources are built. Stream-key handling goes to the interface's default method
 * instead.
 */
package com.peltadex.tellycore.player;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdsMediaSourceFactory implements com.google.android.exoplayer2.source.MediaSourceFactory {
    private final Context context;

    public AdsMediaSourceFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public MediaSource createMediaSource(MediaItem mediaItem) {
        Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        MediaSourceFactory factory = MediaSourceFactory.INSTANCE;
        Context context = this.context;
        // Only the item's mediaId is forwarded; its URI and other properties are not read here.
        String mediaId = mediaItem.mediaId;
        Intrinsics.checkNotNullExpressionValue(mediaId, "mediaItem.mediaId");
        return factory.newMediaSource(context, mediaId);
    }

    @Override
    public MediaSource createMediaSource(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // The URI path passes the Uri unchanged to the singleton's URI overload rather than an id.
        return MediaSourceFactory.INSTANCE.newMediaSource(this.context, uri);
    }

    @Override
    public int[] getSupportedTypes() {
        // Reports the integer content-type codes 0 through 3 as defined by ExoPlayer's
        // content-type constants, so the player hands every one of these types to this factory.
        return new int[]{0, 1, 2, 3};
    }

    @Override
    public com.google.android.exoplayer2.source.MediaSourceFactory setDrmHttpDataSourceFactory(HttpDataSource.Factory drmHttpDataSourceFactory) {
        // Returns this without keeping the factory, so settings passed here do not affect created
        // sources.
        return this;
    }

    @Override
    public com.google.android.exoplayer2.source.MediaSourceFactory setDrmSessionManager(DrmSessionManager drmSessionManager) {
        return this;
    }

    @Override
    public com.google.android.exoplayer2.source.MediaSourceFactory setDrmUserAgent(String userAgent) {
        return this;
    }

    @Override
    public com.google.android.exoplayer2.source.MediaSourceFactory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
        return this;
    }

    @Override
    @Deprecated
    public com.google.android.exoplayer2.source.MediaSourceFactory setStreamKeys(List<StreamKey> streamKeys) {
        // Unlike the other setters, this defers to the interface's default method instead of
        // simply returning this.
        return com.google.android.exoplayer2.source.MediaSourceFactory.super.setStreamKeys(streamKeys);
    }
}
