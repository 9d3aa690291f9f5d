/*
 * Singleton that builds ExoPlayer media sources from URLs. It picks DASH, SmoothStreaming, HLS or
 * progressive loading from the content type inferred from the URI. For ads, it wraps that content
 * source in an AdsMediaSource driven by an IMA ads loader that reads an ad response from a second
 * URI. The ad loader is built with fixed timeouts, attached to the player view's player, and given
 * the caller's error listener before wrapping. Data sources send a user agent built from the app
 * context and a fixed app name.
 */
package com.peltadex.tellycore.player;

import android.content.Context;
import android.net.Uri;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import kotlin.jvm.internal.Intrinsics;

public final class MediaSourceFactory {

    /**
     * One 4000 ms limit serves both loading the ad response and loading ad media.
     */
    private static final int ADS_TIMEOUT_MS = 4000;
    public static final MediaSourceFactory INSTANCE = new MediaSourceFactory();

    private MediaSourceFactory() {
    }

    /**
     * Wires the ad event listener into the builder; the caller still has to build the loader.
     */
    private final ImaAdsLoader.Builder getAdsLoaderBuilder(Context context, AdEvent.AdEventListener listener) {
        ImaAdsLoader.Builder builder = new ImaAdsLoader.Builder(context)
                .setVastLoadTimeoutMs(ADS_TIMEOUT_MS)
                .setMediaLoadTimeoutMs(ADS_TIMEOUT_MS)
                .setAdEventListener(listener);
        Intrinsics.checkNotNullExpressionValue(builder, "ImaAdsLoader.Builder(con…AdEventListener(listener)");
        return builder;
    }

    /**
     * Used for content streams and sends the same user agent as the HTTP factory below.
     */
    private final DefaultDataSourceFactory getDataSourceFactory(Context context) {
        return new DefaultDataSourceFactory(context, Util.getUserAgent(context, "Mahatat"));
    }

    /**
     * HTTP-only factory that uses the same user agent string as the content data sources.
     */
    public final DefaultHttpDataSourceFactory getHttpDataSourceFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new DefaultHttpDataSourceFactory(Util.getUserAgent(context, "Mahatat"));
    }

    /**
     * Every argument must be non-null. The steps are: build the IMA loader, wrap the ad response
     * URI in a DataSpec, attach the view's player, register errorListener, and wrap the content
     * source.
     */
    public final MediaSource newAdsMediaSourceForResponse(Context context, String mediaUrl, String vmapFile, PlayerView playerView, AdEvent.AdEventListener listener, com.google.ads.interactivemedia.v3.api.AdErrorEvent.AdErrorListener errorListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mediaUrl, "mediaUrl");
        Intrinsics.checkNotNullParameter(vmapFile, "vmapFile");
        Intrinsics.checkNotNullParameter(playerView, "playerView");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(errorListener, "errorListener");
        ImaAdsLoader.Builder builder = getAdsLoaderBuilder(context, listener);
        ImaAdsLoader adsLoader = builder.build();
        Intrinsics.checkNotNullExpressionValue(adsLoader, "builder.build()");
        DataSpec dataSpec = new DataSpec(Uri.parse(vmapFile));
        // The loader is attached to the view's current player before the ads source is returned.
        adsLoader.setPlayer(playerView.getPlayer());
        AdsLoader loader = adsLoader.getAdsLoader();
        // When the loader exposes no IMA AdsLoader, the error listener is not registered and
        // errorListener gets no callbacks from it.
        if (loader != null) {
            loader.addAdErrorListener(errorListener);
        }
        // The content source comes from newMediaSource, so the same type inference applies and the
        // same IllegalStateException can be thrown.
        return new AdsMediaSource(newMediaSource(context, mediaUrl), dataSpec, new AdsMediaSourceFactory(context), adsLoader, playerView);
    }

    /**
     * Parses the string and delegates, so both overloads choose the source type in the same way.
     */
    public final com.google.android.exoplayer2.source.MediaSource newMediaSource(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Uri uri = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(url)");
        return newMediaSource(context, uri);
    }

    public final com.google.android.exoplayer2.source.MediaSource newMediaSource(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        DefaultDataSourceFactory dataSourceFactory = getDataSourceFactory(context);
        // The content type code from Util.inferContentType selects the source. For example, a URL
        // ending in .m3u8 yields 2 and an HLS source, while one ending in .mp4 yields 3 and a
        // progressive source.
        int streamType = Util.inferContentType(uri);
        switch (streamType) {
            case 0:
                DashMediaSource dashSource = new DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                Intrinsics.checkNotNullExpressionValue(dashSource, "DashMediaSource.Factory(…y).createMediaSource(uri)");
                return dashSource;
            case 1:
                SsMediaSource ssSource = new SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                Intrinsics.checkNotNullExpressionValue(ssSource, "SsMediaSource.Factory(me…y).createMediaSource(uri)");
                return ssSource;
            case 2:
                HlsMediaSource hlsSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                Intrinsics.checkNotNullExpressionValue(hlsSource, "HlsMediaSource.Factory(m…y).createMediaSource(uri)");
                return hlsSource;
            case 3:
                ProgressiveMediaSource progressiveSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                Intrinsics.checkNotNullExpressionValue(progressiveSource, "ProgressiveMediaSource.F…y).createMediaSource(uri)");
                return progressiveSource;
            default:
                // Any code outside 0 to 3 stops source creation with the offending value in the
                // message.
                throw new IllegalStateException("Unsupported type: " + streamType);
        }
    }
}
