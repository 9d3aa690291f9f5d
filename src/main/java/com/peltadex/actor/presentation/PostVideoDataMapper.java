/*
 * Turns a loaded VideoApiData into a DetailViewModel.VideoViewData, attaching the start position
 * and ads config fixed at construction. ActorViewModel.postVideoData passes a new instance to
 * EitherKt.map for each post.
 */
package com.peltadex.actor.presentation;

import com.peltadex.ads.jwads.data.JWAdsDbData;
import com.peltadex.videodetail.data.jwplayer.VideoApiData;
import com.peltadex.videodetail.presentation.DetailViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PostVideoDataMapper extends Lambda<DetailViewModel.VideoViewData>
        implements Function1<VideoApiData, DetailViewModel.VideoViewData> {
    final Double position;
    final JWAdsDbData adsConfig;

    @Override
    public final DetailViewModel.VideoViewData invoke(VideoApiData it) {
        // adsConfig is null for trailers, because initTrailersLoading passes null, and it is
        // forwarded without a check.
        return new DetailViewModel.VideoViewData(it, this.position, this.adsConfig);
    }

    PostVideoDataMapper(Double $position, JWAdsDbData $adsConfig) {
        super(1);
        this.position = $position;
        this.adsConfig = $adsConfig;
    }
}
