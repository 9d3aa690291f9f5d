/*
 * Builds Google Ad Manager banner views that are already requesting an ad when they are returned.
 * Both factory methods follow the same steps: create a PublisherAdView, give it the shared
 * R.id.ad_banner_view id, register one or more accepted sizes, set the unit id, add optional
 * "series" and "genre" targeting, then call loadAd. createBannerAdView picks its sizes from the
 * requested size. createMultiSizeBannerAdView always offers one fixed set of four sizes.
 */
package com.peltadex.ads.admob

import android.content.Context
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.AdSize
import com.peltadex.R

class AdUtils{

    companion object {

        /**
         * Defaults to AdSize.BANNER, which reaches the else branch and registers only that one
         * size. For example, LARGE_BANNER is registered together with a 300x100 fallback.
         */
        fun createBannerAdView(context: Context, adUnitId: String, size: AdSize = AdSize.BANNER, series: String? = null, genre: List<String>? = null): PublisherAdView {
            val publisherAdView = PublisherAdView(context)
            val adRequestBuilder = PublisherAdRequest.Builder()

            // Every view made here gets this same id, so views created by either method cannot be
            // told apart by id within one parent.
            publisherAdView.id = R.id.ad_banner_view

            // Each requested size also accepts a smaller fallback size
            when {
                size == AdSize.LARGE_BANNER -> publisherAdView.setAdSizes(size, AdSize(300, 100))
                // Matched on the value of size.width rather than on equality, so any size for which
                // it returns 336 gets the 300x250 fallback.
                size.width == 336 -> publisherAdView.setAdSizes(size, AdSize(300, 250))
                size == AdSize.SMART_BANNER -> publisherAdView.setAdSizes(size, AdSize.BANNER)
                else -> publisherAdView.setAdSizes(size)
            }
            publisherAdView.adUnitId = adUnitId

            // Custom targeting
            series?.let { adRequestBuilder.addCustomTargeting("series", it) }
            // The List overload puts every genre value under the single "genre" key; a null list
            // adds no key at all.
            genre?.let { adRequestBuilder.addCustomTargeting("genre", it) }

            // The request starts before the caller attaches the view, so the view may already be
            // loading or filled when it is added to a layout.
            publisherAdView.loadAd(adRequestBuilder.build())
            return publisherAdView
        }

        fun createMultiSizeBannerAdView(context: Context, adUnitId: String, series: String? = null, genre: List<String>? = null): PublisherAdView {
            val publisherAdView = PublisherAdView(context)
            val adRequestBuilder = PublisherAdRequest.Builder()

            publisherAdView.id = R.id.ad_banner_view

            // These are the same sizes createBannerAdView registers for its 336-wide and
            // LARGE_BANNER cases, combined into one set of four.
            var sizes = arrayOf<AdSize>()

            sizes += AdSize(336, 280)
            sizes += AdSize(300, 250)

            sizes += AdSize.LARGE_BANNER
            sizes += AdSize(300, 100)

            // The array is spread into the vararg, so all four sizes are offered in one request.
            publisherAdView.setAdSizes(*sizes)
            publisherAdView.adUnitId = adUnitId

            // Custom targeting
            series?.let { adRequestBuilder.addCustomTargeting("series", it) }
            genre?.let { adRequestBuilder.addCustomTargeting("genre", it) }

            publisherAdView.loadAd(adRequestBuilder.build())
            return publisherAdView
        }

    }



}
