/*
 * Shows a single ad banner inside a FrameLayout and reuses banner views through an AdViewCache
 * keyed by AdViewSetup. Each loadAd call detaches the current banner and then looks up the cache.
 * A cached view is moved into this row; otherwise a new banner is created, added and stored in the
 * cache. setup is the null-tolerant entry point and does nothing when given null.
 */
package com.peltadex.ads.admob.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.peltadex.ads.admob.AdUtils
import com.peltadex.ads.admob.AdViewCache

class AdRowView : FrameLayout {

    private var mAdViewSetup: AdViewSetup? = null
    private var mAdView: PublisherAdView? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun loadAd(rowSetup: AdRowSetup) {
        // Remove current
        mAdView?.let {
            removeView(it)
        }

        mAdViewSetup = rowSetup.viewSetup
        // AdViewSetup is a data class, so two setups with equal adUnitId and id are equal values.
        val adView = rowSetup.adViewsCache.retrieveFromCache(rowSetup.viewSetup)

        if (adView != null) {
            mAdView = adView
            (mAdView?.parent as? ViewGroup)?.removeView(mAdView)
            addView(mAdView)
        } else {
            // New banners use the default BANNER size and carry no targeting.
            val adViewToBeAdded = AdUtils.createBannerAdView(context, rowSetup.viewSetup.adUnitId)
            addView(adViewToBeAdded)
            rowSetup.adViewsCache.addToCache(rowSetup.viewSetup, adViewToBeAdded)
            mAdView = adViewToBeAdded
        }
    }

    fun setup(setup: AdRowSetup?) {
        setup?.let { loadAd(setup) }
    }

    data class AdViewSetup(val adUnitId: String, val id: String)

    data class AdRowSetup(val viewSetup: AdViewSetup, val adViewsCache: AdViewCache)

}
