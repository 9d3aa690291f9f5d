package com.peltadex

import android.app.Application
import android.content.Context
import com.onesignal.na
import com.squareup.leakcanary.LeakCanary
import com.peltadex.ads.jwads.data.JWAdsDbData
import com.peltadex.ads.jwads.domain.GetJWAdsUseCase
import com.peltadex.commoncore.di.ApplicationComponent
import com.peltadex.commoncore.di.ApplicationModule
import com.peltadex.commoncore.di.DaggerApplicationComponent
import com.peltadex.commoncore.platform.SharedPreferencesHelper
import com.peltadex.notification.OneSignalNotificationOpenedHandler
import com.peltadex.subscription.SubscriptionManager
import com.peltadex.tellycore.player.AudioStateManager
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.d_2
import com.twitter.sdk.android.core.s
import com.twitter.sdk.android.core.x
import d.b.b.c.a.a.a.F
import f.a.b.e_2
import javax.inject.Inject

class AndroidApplication : Application() {
    companion object {
        const val ALREADY_LAUNCHED_SHARED_PREFERENCES_KEY = "alreadyLaunched"
        lateinit var instance: AndroidApplication
    }

    /**
     * Built on first access with no locking, so the first access must come from one thread;
     * onCreate triggers it through injectMembers.
     */
    val appComponent: ApplicationComponent by lazy(LazyThreadSafetyMode.NONE) {
        DaggerApplicationComponent.builder().applicationModule(ApplicationModule(this)).build()
    }

    @Inject
    lateinit var mConstants: TellyConstants

    @Inject
    lateinit var mAudioStateManager: AudioStateManager

    @Inject
    lateinit var mSubscriptionManager: SubscriptionManager

    @Inject
    lateinit var mSharedPreferencesHelper: SharedPreferencesHelper

    @Inject
    lateinit var mOneSignalNotificationOpenedHandler: OneSignalNotificationOpenedHandler

    @Inject
    lateinit var mGetJWAdsUseCase: GetJWAdsUseCase

    var mJWAdsDefaultViewData: JWAdsDbData = JWAdsDbData(null, listOf())

    private fun initializeBranchIo() {
        io.branch.referral.g_2.a(this)
    }

    private fun initializeLeakDetection() {
    }

    private fun initializeOneSignal(alreadyLaunched: Boolean) {
        val oneSignalBuilder = na.g(this)
        oneSignalBuilder.a(mOneSignalNotificationOpenedHandler)
        oneSignalBuilder.a(na.l_2.Notification)
        oneSignalBuilder.a(true)
        oneSignalBuilder.a()

        if (alreadyLaunched) {
            na.f(true)
        }
    }

    private fun initializeTwitter() {
        val twitterConfig = x.a_2(this)
        twitterConfig.a(d_2(3))
        twitterConfig.a(TwitterAuthConfig(
                resources.getString(R.string.com_twitter_sdk_android_CONSUMER_KEY),
                resources.getString(R.string.com_twitter_sdk_android_CONSUMER_SECRET)))
        twitterConfig.a(true)
        s.b(twitterConfig.a())
    }

    private fun injectMembers() {
        appComponent.inject(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        androidx.multidex.a_2.a(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Set before any other step so later code can reach the application through the companion.
        instance = this

        initializeBranchIo()
        // Must run before any @Inject field below is read; reading one earlier throws
        // UninitializedPropertyAccessException.
        injectMembers()

        // The steps above still run in the analyzer process; everything below is skipped there.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            // This process is dedicated to LeakCanary for heap analysis.
            return
        }

        initializeLeakDetection()

        // Replaces the injected AudioStateManager; onTerminate unregisters this instance.
        mAudioStateManager = AudioStateManager(this)
        mAudioStateManager.registerNoiseReceiver()

        // Read before the flags are written, so this is false on the first launch only.
        val alreadyLaunched = mSharedPreferencesHelper.hasFlag(ALREADY_LAUNCHED_SHARED_PREFERENCES_KEY)
        initializeOneSignal(alreadyLaunched)
        initializeTwitter()
        // On first launch, remember it and allow notifications by default
        if (!alreadyLaunched) {
            mSharedPreferencesHelper.setFlag(ALREADY_LAUNCHED_SHARED_PREFERENCES_KEY)
            mSharedPreferencesHelper.setFlag("allowNotifications")
        }

        val adConfig = d.b.b.c.a.a.a.g_2.a_2("CC1AD845")
        adConfig.c()
        adConfig.b()

        F.a(this, adConfig.a())

        mGetJWAdsUseCase(mConstants.DEFAULT_JW_ADS_FIREBASE_KEY) {
            it.dataSubject
                    .a(e_2<JWAdsDbData> {
                        logger.b { "JWPlayerAds data updated" }
                        // Null emissions are ignored, so the last non-null data is kept, starting
                        // from the empty default.
                        it?.let {
                            mJWAdsDefaultViewData = it
                        }
                    })
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        // Android calls onTerminate only in emulated processes, so on devices this unregister does
        // not run.
        mAudioStateManager.unregisterNoiseReceiver()
    }
}
