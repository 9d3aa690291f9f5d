/*
 * Shows a fading-in splash screen while several startup tasks run: a first-time home data load,
 * Branch deep-link session setup, an optional interstitial ad and a sign-in prompt. It then moves
 * on to the root screen or a deep-link target. Each task records its outcome in a private flag and
 * calls checkLoadAndAdThenGoToNext, which reads all the flags together and either keeps waiting,
 * shows the ad or navigates, so the order in which tasks finish does not matter. A 10-second
 * coroutine timer stops a slow ad from holding the screen. The ad is created once and cached, and
 * its listener feeds ad events back into the same check.
 */
package com.peltadex.splash

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.animation.AlphaAnimation
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd
import com.google.android.material.snackbar.Snackbar
import com.peltadex.R
import com.peltadex.account.AuthManager
import com.peltadex.commoncore.extension.observe
import com.peltadex.commoncore.navigation.Navigator
import com.peltadex.home.presentation.HomeViewModel
import com.peltadex.tellycore.DeepLinkHandler
import com.peltadex.tellycore.baseactivities.BaseActivity
import com.peltadex.tellycore.helpers.launchSignIn
import io.branch.referral.Branch
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class SplashScreenActivity : BaseActivity() {

    lateinit var mNavigator: Navigator
    lateinit var mAuthManager: AuthManager
    lateinit var mViewModel: HomeViewModel

    /**
     * Status of interstitial ad (the one we show as a splash screen).
     */
    private var mAdState: AdState = AdState.NOT_INITIALIZED
    /**
     * Was ad shown at least once in this session?
     */
    private var mAdAlreadyShown: Boolean = false
    /**
     * Is loading(initial data download) finished?
     */
    private var mLoadingFinished = false
    /**
     * Is any other screen launched? If so, just ignore all upcoming calls to [goToNextScreen]
     */
    private var mNextScreenLaunched: Boolean = false
    /**
     * Did we already show the signin screen in this session?
     */
    private var mShowedSignIn = false
    /**
     * Did we finish initialization of branch.io?
     */
    private var mBrachInitFinished = false

    /**
     * Have we timeout to load the ad?
     */
    private var mAdTimeout = false

    /**
     * Created only once Branch returns parameters without error; while null, goToNextScreen goes
     * straight to the root screen.
     */
    private var mDeepLinkHandler: DeepLinkHandler? = null

    /**
     * Set true when the premium-state observer launches sign-in and false in onPause; onResume
     * relaunches sign-in only while it is false.
     */
    private var isSignined = true

    enum class AdState {
        NOT_INITIALIZED,
        LOADING,
        FAILED_TO_LOAD,
        CLOSED,
        OPENED,
        LOADED
    }

    /**
     * Cached by loadAd so later calls reuse one ad and its listener instead of starting a new
     * request.
     */
    private var mAd: PublisherInterstitialAd? = null

    init {
        listenNetworkChanges = false
    }

    /**
     * Method that runs every time ad was closed or failed to load, loading finished or branch.io init finished.
     */
    internal fun checkLoadAndAdThenGoToNext() {
        // The first branch is taken while loading or Branch setup is unfinished, or while an ad is
        // still wanted. An ad is wanted when ads are on, the splash is not skipped, the ad has not
        // failed, and either it has neither been shown nor timed out or it is open now. Example:
        // with loading and Branch done and the ad in FAILED_TO_LOAD, the condition is false and
        // the else branch navigates.
        if ((mAuthManager.shouldShowAds() && ((!mAdAlreadyShown && !mAdTimeout) || mAdState == AdState.OPENED)
                        && mAdState != AdState.FAILED_TO_LOAD && !mConstants.SKIP_SPLASH_SCREEN)
            || !mLoadingFinished || !mBrachInitFinished
        ) {
            // Authenticated users get the ad, and mShowedSignIn is set so a later onAdLoaded shows
            // it too. Unauthenticated users are sent on only if the navigator reports that the
            // main screen exists.
            if (mAuthManager.isAuth()) {
                mShowedSignIn = true
                showAd()
            } else {
                if (mNavigator.isMainExist())
                    goToNextScreen()
            }

        } else {
            goToNextScreen()
        }
    }

    /**
     * Performs redirect to next screen.
     */
    private fun goToNextScreen() {
        if (!mNextScreenLaunched)
            // The deep-link handler gets the first chance to redirect. mNextScreenLaunched is set
            // only after launchRoot, so a redirect leaves later calls free to run.
            if (mDeepLinkHandler == null || !mDeepLinkHandler!!.performRedirect()) {
                mNavigator.launchRoot(this, true)
                mNextScreenLaunched = true
            }
    }

    internal fun handleBranchIoParameters(params: JSONObject, callback: () -> Unit) {
        // A new handler replaces any earlier one on each call. The callback is passed through so
        // the caller learns when deep-link handling is done.
        mDeepLinkHandler = DeepLinkHandler(applicationContext, mNavigator, mConstants, mAuthManager)
        mDeepLinkHandler?.handleDeepLinkData(params, callback)
    }

    /**
     * Load ad. If already loaded then do nothing.
     */
    internal fun loadAd(): PublisherInterstitialAd? {

        if (mAuthManager.shouldShowAds() && !mConstants.SKIP_SPLASH_SCREEN) {
            // Returns the cached ad if there is one; otherwise it builds the ad, attaches the
            // listener, starts the request and caches it.
            return mAd ?: PublisherInterstitialAd(this)
                    .apply {
                        adUnitId = mConstants.AD_SPLASH_SCREEN_ID
                        adListener = object : AdListener() {
                            override fun onAdClosed() {
                                super.onAdClosed()
                                mAdState = AdState.CLOSED
                                // Closing the ad means it has been seen, so the shared check can
                                // now navigate if loading and Branch are done.
                                checkLoadAndAdThenGoToNext()
                            }

                            override fun onAdFailedToLoad(errorCode: Int) {
                                super.onAdFailedToLoad(errorCode)
                                mAdState = AdState.FAILED_TO_LOAD
                                // FAILED_TO_LOAD removes the ad from the wait condition, so the
                                // check can navigate without it.
                                checkLoadAndAdThenGoToNext()
                            }

                            override fun onAdLeftApplication() {
                                super.onAdLeftApplication()
                                mAdState = AdState.CLOSED
                                checkLoadAndAdThenGoToNext()
                            }

                            override fun onAdLoaded() {
                                super.onAdLoaded()
                                mAdState = AdState.LOADED
                                // The ad is shown on load only after sign-in has been shown or
                                // skipped. Otherwise it waits in LOADED for onResume or showAd.
                                if (mShowedSignIn)
                                    showAd()
                            }

                            override fun onAdOpened() {
                                super.onAdOpened()
                                // Marks the ad as shown; the OPENED state keeps the check waiting
                                // until the ad closes.
                                mAdAlreadyShown = true
                                mAdState = AdState.OPENED
                            }

                        }
                        loadAd(PublisherAdRequest.Builder().build())
                        mAd = this
                    }
        } else {
            // With ads off or the splash skipped, the ad counts as already shown, so the check
            // never waits for it.
            mAdAlreadyShown = true
            return null
        }
    }

    /**
     * What to do when loading failed? Display a 'Try again' action that runs [reload].
     */
    internal fun onLoadingError() {
        // The indefinite Snackbar stays until the user taps retry, which reloads the data and
        // dismisses it.
        Snackbar.make(
            findViewById<ConstraintLayout>(R.id.cl_wrapper),
            R.string.loading_failed,
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction(R.string.try_again) {
                reload()
                dismiss()
            }
            show()
        }
    }

    /**
     * What do we do when loading of the data finished succesfully?
     * Try to go to next screen/activity
     */
    internal fun onLoadingFinished() {
        // onCreate checks only whether this key exists, so later launches skip the initial load
        // entirely.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putBoolean(FIRST_LOAD_SUCCESSFUL_PREF_KEY, true)
                .apply()
        mViewModel.resetDisposable()
        // The flag is set before the check runs, so this call can lead to navigation.
        mLoadingFinished = true

            checkLoadAndAdThenGoToNext()


    }

    /**
     * Reload home data.
     */
    private fun reload() {
        mViewModel.loadData("home", true)
    }

    internal fun setmShowedSignIn() {
        mShowedSignIn = true
    }

    private fun showAd() {
        // Ensures the ad exists. It is shown only if already loaded; otherwise onAdLoaded shows it
        // later, once mShowedSignIn is set.
        loadAd()?.apply {
            if (isLoaded)
                show()
        }

    }

    /**
     * Alpha animation for splash screen.
     */
    private fun startAnimation() {
        val animationDuration = 1000L

        AlphaAnimation(0f, 1f)
                .apply {
                    duration = animationDuration
                    // fillAfter keeps the view fully opaque once the one-second fade ends.
                    fillAfter = true
                    findViewById<LinearLayout>(
                            R.id.ll_loading_wrapper
                    )
                            .startAnimation(this)
                }
    }

    /**
     * Start initial loading, only if data wasn't already loaded once
     */
    private fun startInitialLoading() {

        observe(mViewModel.loading, this@SplashScreenActivity) { isLoading ->
            if (!isLoading) {
                findViewById<LinearLayout>(R.id.ll_loading_wrapper).run {
                    // Hides the loading view once loading stops, whether it succeeded or failed.
                    alpha = 0f
                }
            }
        }

        // A left result means the load failed and shows retry; a right result means it finished
        // and marks loading done before running the check.
        observe( mViewModel.status, this@SplashScreenActivity) { either ->
            either.either(
                    fnL = {
                        onLoadingError()
                    },
                    fnR = {
                        onLoadingFinished()
                    }
            )
        }

        reload()

    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this@SplashScreenActivity)
        setContentView(R.layout.splashscreen_layout)
        startAnimation()

        // Skipping the splash is treated as an ad that was already shown and closed, so the check
        // does not wait for one.
        if (mConstants.SKIP_SPLASH_SCREEN) {
            mAdAlreadyShown = true
            mAdState = AdState.CLOSED
        }
        if (!PreferenceManager.getDefaultSharedPreferences(this)
                        .contains(FIRST_LOAD_SUCCESSFUL_PREF_KEY)
        ) {
            startInitialLoading()
        } else {
            // Data was loaded successfully on an earlier launch, so this run needs no initial
            // load.
            mLoadingFinished = true
        }

        observe(mAuthManager.premiumState,this) {

            // Sign-in is launched at most once per session, for unauthenticated users when no main
            // screen exists. The ad starts loading first so it can be ready afterwards.
            if (!mShowedSignIn && !mAuthManager.isAuth() && !mNavigator.isMainExist()) {
                loadAd()
                isSignined = true
                launchSignIn({ setmShowedSignIn() }, { bundle ->
                    if (bundle != null) {
                        // A sign-in result carrying BACK_BUTTON makes this screen handle back as
                        // well.
                        if (bundle.getBoolean("BACK_BUTTON")) {
                            onBackPressed()
                        }
                    }
                })
            } else {
                checkLoadAndAdThenGoToNext()
            }
        }




        launch {
            // After 10 s (10000 ms) the check stops waiting for an ad that has not opened yet,
            // and the check runs again at once.
            delay(10000)
            // Timing out removes the ad from the wait unless it is already open.
            mAdTimeout = true
            checkLoadAndAdThenGoToNext()
        }

        // Navigation waits for this flag, which is set on both the success and error paths below.
        mBrachInitFinished = false
        val branch = Branch.getInstance()

        branch.initSession(Branch.BranchReferralInitListener { referringParams, error ->
            if (error == null) {
                Log.v("BRANCH SDK - params", referringParams.toString())
                handleBranchIoParameters(referringParams!!) {
                    mBrachInitFinished = true
                    checkLoadAndAdThenGoToNext()

                }
            } else {
                // The flag is still set on error so a Branch failure does not block navigation.
                Log.e("BRANCH SDK ERROR", error.message)
                mBrachInitFinished = true
                checkLoadAndAdThenGoToNext()
            }
        }, intent.data, this)


    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)

    }

    override fun onPause() {
        isSignined = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Cleared on each resume, so returning to this screen allows another navigation.
        mNextScreenLaunched = false
        // While auth state has no value yet, the ad only starts loading.
        if (mAuthManager.authState.value == null) {
            loadAd()
        } else {
            if (!mShowedSignIn && mAuthManager.shouldShowAds() && !isSignined) {
                launchSignIn({ setmShowedSignIn() }, { bundle ->
                    if (bundle != null) {
                        if (bundle.getBoolean("BACK_BUTTON")) {
                            onBackPressed()
                        }
                    }
                })
            } else {
                // Order of checks: show a ready ad; otherwise create the ad if none exists;
                // otherwise re-run the check.
                if (mAdState == AdState.LOADED)
                    showAd()
                else if (mAd == null)
                    loadAd()
                else
                    checkLoadAndAdThenGoToNext()
            }
        }
    }

    companion object {
        const val INTERSTITIAL_AD_DISABLED = false
        /**
         * Only the key's presence is checked, never its stored value.
         */
        const val FIRST_LOAD_SUCCESSFUL_PREF_KEY = "FIRST_LOAD_SUCCESSFUL"
    }
}
