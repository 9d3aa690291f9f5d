/*
 * Sets up process-wide services when the Android process starts: it builds the dependency graph,
 * injects its own fields, then configures push notifications, Twitter, casting and the ads data
 * feed. onCreate fixes the order: the static instance and injection come first because later steps
 * read injected fields, and the heap-analysis process stops right after injection. A
 * shared-preferences flag tells the first launch from later ones. The latest ads data pushed by
 * the use case is kept in a public field.
 */
package com.peltadex

import android.app.Application
import android.content.Context
import com.onesignal.OneSignal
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
import com.twitter.sdk.android.core.DefaultLogger
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import com.google.android.libraries.cast.companionlibrary.cast.CastConfiguration
import com.google.android.libraries.cast.companionlibrary.cast.VideoCastManager
import io.reactivex.functions.Consumer
import javax.inject.Inject
import mu.KotlinLogging

private val logger = KotlinLogging.logger {}

class AndroidApplication : App() {
    companion object {
        const val ALREADY_LAUNCHED_SHARED_PREFERENCES_KEY = "alreadyLaunched"
        lateinit var instance: AndroidApplication
    }

    /**
     * Created on first access without locking; the first access happens in onCreate through
     * injectMembers.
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

    /**
     * Holds an empty default until the subscription in onCreate delivers a value; null emissions
     * leave the last value in place.
     */
    var mJWAdsDefaultViewData: JWAdsDbData = JWAdsDbData(null, listOf())

    private fun initializeBranchIo() {
        io.branch.referral.Branch.getAutoInstance(this)
    }

    private fun initializeLeakDetection() {
    }

    /**
     * The builder is configured before init(); on later launches the subscription then follows the
     * stored allowNotifications flag, while on first launch the SDK default stays and onCreate
     * sets that flag afterwards.
     */
    private fun initializeOneSignal(alreadyLaunched: Boolean) {
        val oneSignalBuilder = OneSignal.startInit(this)
        oneSignalBuilder.setNotificationOpenedHandler(mOneSignalNotificationOpenedHandler)
        oneSignalBuilder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
        oneSignalBuilder.unsubscribeWhenNotificationsAreDisabled(true)
        oneSignalBuilder.init()

        if (alreadyLaunched) {
            OneSignal.setSubscription(mSharedPreferencesHelper.hasFlag("allowNotifications"))
        }
    }

    private fun initializeTwitter() {
        val twitterConfig = TwitterConfig.Builder(this)
        twitterConfig.logger(DefaultLogger(3))
        twitterConfig.twitterAuthConfig(TwitterAuthConfig(
                resources.getString(R.string.com_twitter_sdk_android_CONSUMER_KEY),
                resources.getString(R.string.com_twitter_sdk_android_CONSUMER_SECRET)))
        twitterConfig.debug(true)
        Twitter.initialize(twitterConfig.build())
    }

    private fun injectMembers() {
        appComponent.inject(this)
    }

    /**
     * MultiDex is installed here, before onCreate, so classes in secondary dex files can load by
     * the time onCreate runs.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        androidx.multidex.MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Set first so code reached from the later steps can use AndroidApplication.instance.
        instance = this

        initializeBranchIo()
        injectMembers()

        // Returning here skips every later step in the analyzer process, but Branch and injection
        // have already run there.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            // This process is dedicated to LeakCanary for heap analysis.
            return
        }

        initializeLeakDetection()

        // Replaces the injected instance with one built on this context; onTerminate unregisters
        // on this same object.
        mAudioStateManager = AudioStateManager(this)
        mAudioStateManager.registerNoiseReceiver()

        // Read before the block below sets the flag, so OneSignal sees the real first-launch
        // state.
        val alreadyLaunched = mSharedPreferencesHelper.hasFlag(ALREADY_LAUNCHED_SHARED_PREFERENCES_KEY)
        initializeOneSignal(alreadyLaunched)
        initializeTwitter()
        // On first launch, remember it and allow notifications by default
        if (!alreadyLaunched) {
            mSharedPreferencesHelper.setFlag(ALREADY_LAUNCHED_SHARED_PREFERENCES_KEY)
            mSharedPreferencesHelper.setFlag("allowNotifications")
        }

        val adConfig = CastConfiguration.Builder("CC1AD845")
        adConfig.enableLockScreen()
        adConfig.enableDebug()

        VideoCastManager.initialize(this, adConfig.build())

        // The use case gets a key and a callback; the callback subscribes to dataSubject and
        // copies each non-null emission into mJWAdsDefaultViewData.
        mGetJWAdsUseCase(mConstants.DEFAULT_JW_ADS_FIREBASE_KEY) {
            it.dataSubject
                    .subscribe(Consumer<JWAdsDbData?> {
                        logger.info { "JWPlayerAds data updated" }
                        it?.let {
                            mJWAdsDefaultViewData = it
                        }
                    })
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        mAudioStateManager.unregisterNoiseReceiver()
    }
}
