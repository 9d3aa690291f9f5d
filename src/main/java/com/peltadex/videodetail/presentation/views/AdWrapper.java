/*
 * Hosts one banner ad inside a frame inflated from ad_wrapper_item_content and rebuilds the ad
 * whenever a display switch is set. setAdId, setName and setGenres only store values.
 * setMultiSize, setShowMinBanner and setType each create a new PublisherAdView through
 * AdUtils.Companion from those stored values and swap it in. The stored values must therefore be
 * set before any switch, and when several switches run, the last one that builds an ad decides
 * what is shown.
 */
package com.peltadex.videodetail.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.peltadex.R;
import com.peltadex.ads.admob.AdUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper for DFP Banners
 */
public final class AdWrapper extends FrameLayout {
    private String adUnitId = "";
    private String name;
    private List<String> genres;
    /**
     * Written only by setType; setMultiSize and setShowMinBanner pick their own sizes and never
     * read this field.
     */
    private AdSize adSize = AdSize.LARGE_BANNER;

    public AdWrapper(Context context) {
        this(context, null);
    }

    public AdWrapper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout with this view as its parent, supplying the ad_wrapper_frame child that
     * every ad-building setter looks up and refills.
     */
    public AdWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ad_wrapper_item_content, this);
    }

    /**
     * A null id is rejected with an exception before it is stored. A new id affects only ads built
     * afterwards, not the one already in the frame.
     */
    public final void setAdId(String adUnitId) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        this.adUnitId = adUnitId;
    }

    public final void setGenres(List<String> genres) {
        this.genres = genres;
    }

    /**
     * true asks AdUtils for a multi-size banner and false for a LARGE_BANNER ad. Either way the
     * frame is emptied before the new ad is added, leaving exactly one ad view in it.
     */
    public final void setMultiSize(boolean multiSize) {
        final PublisherAdView adView;
        if (multiSize) {
            final AdUtils.Companion companion1 = AdUtils.Companion;
            final Context context1 = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context1, "this.context");
            adView = companion1.createMultiSizeBannerAdView(context1, this.adUnitId, this.name, this.genres);
        } else {
            final AdUtils.Companion companion2 = AdUtils.Companion;
            final Context context2 = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "this.context");
            adView = companion2.createBannerAdView(context2, this.adUnitId, AdSize.LARGE_BANNER, this.name, this.genres);
        }

        ((FrameLayout) this.findViewById(R.id.ad_wrapper_frame)).removeAllViews();
        ((FrameLayout) this.findViewById(R.id.ad_wrapper_frame)).addView(adView);
    }

    /**
     * Only stores the name; like genres, it reaches AdUtils only for ads built after this call.
     */
    public final void setName(String name) {
        this.name = name;
    }

    /**
     * When showMinBanner is true, builds a BANNER-sized ad from the current ad id, name and genres.
     */
    public final void setShowMinBanner(boolean showMinBanner) {
        // false returns at once and leaves whatever ad the frame already shows in place.
        if (!showMinBanner) {
            return;
        }
        final AdUtils.Companion companion = AdUtils.Companion;
        final Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "this.context");
        final String adUnitId = this.adUnitId;
        final AdSize banner = AdSize.BANNER;
        Intrinsics.checkNotNullExpressionValue(banner, "AdSize.BANNER");
        final PublisherAdView adView = companion.createBannerAdView(context, adUnitId, banner, this.name, this.genres);

        ((FrameLayout) this.findViewById(R.id.ad_wrapper_frame)).removeAllViews();
        ((FrameLayout) this.findViewById(R.id.ad_wrapper_frame)).addView(adView);
    }

    /**
     * true selects LARGE_BANNER and false a fixed 336 by 280 size. Unlike setShowMinBanner, both
     * values rebuild the ad.
     */
    public final void setType(boolean type) {
        this.adSize = type ? AdSize.LARGE_BANNER : new AdSize(336, 280);

        final AdUtils.Companion companion = AdUtils.Companion;
        final Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "this.context");
        final AdSize adSize = this.adSize;
        Intrinsics.checkNotNullExpressionValue(adSize, "adSize");
        final PublisherAdView adView = companion.createBannerAdView(context, this.adUnitId, adSize, this.name, this.genres);

        ((FrameLayout) this.findViewById(R.id.ad_wrapper_frame)).removeAllViews();
        ((FrameLayout) this.findViewById(R.id.ad_wrapper_frame)).addView(adView);
    }
}
