// Stand-in for ExoPlayer 2.12's AdsMediaSource (com.google.android.exoplayer:exoplayer-*, not served): plays the
// content source; its ads never load (see ImaAdsLoader).
package com.google.android.exoplayer2.source.ads;

import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSpec;

public final class AdsMediaSource implements MediaSource {
    public final MediaSource contentMediaSource;

    public AdsMediaSource(MediaSource contentMediaSource, DataSpec adTagDataSpec, MediaSourceFactory adMediaSourceFactory,
                          ImaAdsLoader adsLoader, PlayerView adViewProvider) {
        this.contentMediaSource = contentMediaSource;
    }
}
