/*
 * Keeps one PublisherAdView per AdRowView.AdViewSetup in a HashMap, so a view stored by addToCache
 * can be fetched again by retrieveFromCache with an equal setup, or null if none was stored;
 * lookups use the setup's equals and hashCode.
 */
package com.peltadex.ads.admob;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.peltadex.ads.admob.views.AdRowView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class AdViewCache {
    private final HashMap<AdRowView.AdViewSetup, PublisherAdView> mViewsCache = new HashMap<>();

    public final void addToCache(AdRowView.AdViewSetup adViewSetup, PublisherAdView publisherAdView) {
        Intrinsics.checkParameterIsNotNull(adViewSetup, "setup");
        Intrinsics.checkParameterIsNotNull(publisherAdView, "view");
        // Storing under an equal setup replaces the earlier view.
        this.mViewsCache.put(adViewSetup, publisherAdView);
    }

    public final PublisherAdView retrieveFromCache(AdRowView.AdViewSetup adViewSetup) {
        Intrinsics.checkParameterIsNotNull(adViewSetup, "setup");
        return this.mViewsCache.get(adViewSetup);
    }
}
