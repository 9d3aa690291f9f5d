/*
 * Hosts the app's four bottom-navigation tabs, each a FrameLayout wrapper with its own
 * NavController, and switches tabs by toggling wrapper visibility and pointing currentController
 * at the chosen tab's controller. Tab selection goes through openTab, which can divert the
 * watchlist tab to a subscription prompt and otherwise queues the switch on the Navigator, with
 * will-change and did-change listeners notified around it. The activity also serves as the
 * Navigator's ad shower: showAds stores a callback and loads or shows an interstitial. The ad
 * listener's state changes then release that callback through checkLoadAndAdThenGoToNext, which
 * also preloads the next ad. Key presses, configuration changes and tab changes go out to
 * registered listener sets, and a global layout listener shows the bottom bar again when the
 * keyboard closes.
 */
package com.peltadex

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.peltadex.account.AuthManager
import com.peltadex.commoncore.extension.gone
import com.peltadex.commoncore.extension.hideKeyboard
import com.peltadex.commoncore.extension.observe
import com.peltadex.commoncore.extension.setBackground
import com.peltadex.commoncore.extension.visible
import com.peltadex.commoncore.navigation.Navigator
import com.peltadex.commoncore.platform.ConfigurationChangeListener
import com.peltadex.splash.SplashScreenActivity
import com.peltadex.tellycore.baseactivities.BaseActivity
import com.peltadex.tellycore.listeners.KeyDownListener
import javax.inject.Inject
import mu.KotlinLogging

private val logger = KotlinLogging.logger {}

/**
 * Receives both selection and reselection events from the bottom bar, and implements
 * Navigator.AdsShowListener so the Navigator can have an ad shown before it continues.
 */
class MainActivity : BaseActivity(),
        BottomNavigationView.OnNavigationItemSelectedListener,
        BottomNavigationView.OnNavigationItemReselectedListener,
        Navigator.AdsShowListener {

    /**
     * Called inside the queued navigator action before the wrappers change, while mSelectedTab
     * still holds oldTab; both arguments are bottom menu item ids.
     */
    interface TabWillChangeListener {
        fun onTabWillChange(@IdRes oldTab: Int, @IdRes newTab: Int)
    }

    /**
     * Called after switchToFragment, so mSelectedTab already equals newTab when listeners run.
     */
    interface TabDidChangeListener {
        fun onTabDidChange(@IdRes oldTab: Int, @IdRes newTab: Int)
    }

    companion object {
        /**
         * Used both in the saved instance state and in activity-result intents to carry a menu
         * item id; -1 stands for absent.
         */
        val SELECTED_TAB_INSTANCE_STATE_KEY = "SELECTED_TAB"
        /**
         * Read in onCreate only when there is no saved state, and again in onNewIntent; the value
         * is a menu item id.
         */
        val EXTRA_INITIAL_TAB_KEY = "REDIRECT"
        val PROFILE_TAB = 3
    }

    /**
     * Filled by appComponent.inject in onCreate, so nothing may use it earlier; it queues tab
     * switches and handles back, reselect and loadDeep.
     */
    @Inject
    lateinit var mNavigator: Navigator

    /**
     * Decides whether ads run, gates the watchlist tab behind a subscription and supplies the
     * observed premium state.
     */
    @Inject
    lateinit var mAuthManager: AuthManager
    /**
     * Assigned in onCreate; hideBottomNavigation, showBottomNavigation and onActivityResult depend
     * on onCreate having run.
     */
    private lateinit var mBottomNavigation: BottomNavigationView
    /**
     * Set at the start of switchToFragment, before the id is matched, so an unmatched id is stored
     * as well; onSaveInstanceState persists it.
     */
    private var mSelectedTab: Int = R.id.navigation_home
    private var mInitialTab: String? = null

    /**
     * HashSets keep one entry per listener even if it is added twice, and they iterate in no
     * defined order, so listeners must not rely on running before one another.
     */
    private val mKeyDownListeners by lazy { HashSet<KeyDownListener>() }
    /**
     * Null at start, so the first premium emission always takes effect; later emissions act only
     * when the state differs.
     */
    private var mLastPremiumState: AuthManager.PremiumState? = null
    private val mTabWillChangeListeners by lazy { HashSet<TabWillChangeListener>() }
    private val mTabDidChangeListeners by lazy { HashSet<TabDidChangeListener>() }
    /**
     * Looked up on first use, which happens in onCreate after setContentView; the !! throws if the
     * layout lacks the id.
     */
    private val sectionHomeWrapper by lazy { findViewById<FrameLayout>(R.id.section_home_wrapper)!! }
    private val sectionSearchWrapper by lazy { findViewById<FrameLayout>(R.id.section_search_wrapper)!! }
    private val sectionFavouriteWrapper by lazy { findViewById<FrameLayout>(R.id.section_watchlist_wrapper)!! }
    private val sectionMenuWrapper by lazy { findViewById<FrameLayout>(R.id.section_account_wrapper)!! }


    /**
     * Each controller is found through its NavHost view id, so first access has to come after
     * setContentView.
     */
    private val navHomeController by lazy { Navigation.findNavController(this, R.id.section_home_nav) }

    val navHomeFragment by lazy { supportFragmentManager.findFragmentById(R.id.section_home) }

    private val navSearchController by lazy { Navigation.findNavController(this, R.id.section_search_nav) }
    val navSearchFragment by lazy { supportFragmentManager.findFragmentById(R.id.section_search) }

    private val navFavouriteController by lazy { Navigation.findNavController(this, R.id.section_watchlist_nav) }
    val navFavouriteFragment by lazy { supportFragmentManager.findFragmentById(R.id.section_watchlist) }

    private val navMenuController by lazy { Navigation.findNavController(this, R.id.section_account_nav) }
    val navMenuFragment by lazy { supportFragmentManager.findFragmentById(R.id.section_account) }

    /**
     * One interstitial per activity: loadAd builds it once and later calls reuse it.
     */
    private var mAd: PublisherInterstitialAd? = null
    /**
     * The Navigator's continuation from showAds; goToNextScreen runs it once and clears it, and
     * its presence is what makes onAdLoaded show the ad.
     */
    private var adCallback: (() -> Unit)? = null

    /**
     * Becomes true when an ad opens or when ads are off; after that the check proceeds unless an
     * ad is still open.
     */
    private var mAdAlreadyShown = false

    var currentController: NavController? = null


    /**
     * Every configuration change that reaches the activity goes to each entry, not only rotations.
     */
    val orientationChangedListeners: HashSet<ConfigurationChangeListener> by lazy {
        HashSet<ConfigurationChangeListener>()
    }

    /**
     * Proceeds only when ads are off, the skip flag is set, the load failed, or an ad was shown
     * and is no longer open. For example, onAdOpened sets the shown flag and OPENED, and the later
     * onAdClosed sets CLOSED, so this check then proceeds; a LOADED but unopened ad does nothing.
     */
    private fun checkLoadAndAdThenGoToNext() {
        if (!mAuthManager.shouldShowAds()
                || (mAdAlreadyShown && mAdState != SplashScreenActivity.AdState.OPENED)
                || mAdState == SplashScreenActivity.AdState.FAILED_TO_LOAD
                || mConstants.SKIP_SPLASH_SCREEN) {
            goToNextScreen()
        }
    }

    /**
     * The callback is cleared right after it runs so a later ad event cannot run it twice; the
     * next ad is then preloaded for the following request.
     */
    private fun goToNextScreen() {
        adCallback?.invoke()
        adCallback = null
        prepareAds()
    }

    /**
     * Returns null and marks the ad as already shown when ads are off or skipped. Otherwise it
     * returns the existing ad; the apply and also blocks bind to the constructor call, so the
     * listener, first load and storing run only when mAd was null.
     */
    private fun loadAd(): PublisherInterstitialAd? {
        return if (!mAuthManager.shouldShowAds() || mConstants.SKIP_SPLASH_SCREEN) {
            mAdAlreadyShown = true
            null
        } else {
            mAd
                    ?: PublisherInterstitialAd(this)
                    .apply {
                        adUnitId = mConstants.AD_SPLASH_SCREEN_ID
                        adListener = object : AdListener() {
                            // onAdOpened already set the shown flag, so CLOSED lets the check
                            // release the callback.
                            override fun onAdClosed() {
                                super.onAdClosed()
                                mAdState = SplashScreenActivity.AdState.CLOSED
                                checkLoadAndAdThenGoToNext()
                            }

                            // A failed load always passes the check, so a waiting navigation goes
                            // ahead without an ad.
                            override fun onAdFailedToLoad(errorCode: Int) {
                                super.onAdFailedToLoad(errorCode)
                                mAdState = SplashScreenActivity.AdState.FAILED_TO_LOAD
                                checkLoadAndAdThenGoToNext()
                            }

                            // Leaving the app counts as a close, so the callback is released when
                            // the user comes back.
                            override fun onAdLeftApplication() {
                                super.onAdLeftApplication()
                                mAdState = SplashScreenActivity.AdState.CLOSED
                                checkLoadAndAdThenGoToNext()
                            }

                            // Loading shows the ad to a waiting callback; only close, failure or
                            // leaving the app reach checkLoadAndAdThenGoToNext.
                            override fun onAdLoaded() {
                                super.onAdLoaded()
                                mAdState = SplashScreenActivity.AdState.LOADED
                                // A callback waiting for this ad shows it now; closing it then
                                // releases the callback.
                                if (adCallback != null) mAd?.show()
                            }

                            // OPENED holds the check back until the ad is closed, even though the
                            // shown flag is now true.
                            override fun onAdOpened() {
                                super.onAdOpened()
                                mAdAlreadyShown = true
                                mAdState = SplashScreenActivity.AdState.OPENED
                            }
                        }
                        // The first load starts as soon as the listener is attached, so its events
                        // arrive through this listener.
                        loadAd(PublisherAdRequest.Builder().build())
                    }.also {
                        mAd = it
                    }
        }
    }

    /**
     * Advanced only by the ad listener callbacks; it reuses the splash screen's state enum.
     */
    private var mAdState: SplashScreenActivity.AdState = SplashScreenActivity.AdState.NOT_INITIALIZED

    /**
     * Listeners must not add or remove themselves here, since changing a HashSet while iterating
     * it throws ConcurrentModificationException.
     */
    private fun notifyTabDidChange(oldSelectedTab: Int, @IdRes newTab: Int) {
        for (listener in mTabDidChangeListeners) {
            listener.onTabDidChange(oldSelectedTab, newTab)
        }
    }

    private fun notifyTabWillChange(oldSelectedTab: Int, @IdRes newTab: Int) {
        for (listener in mTabWillChangeListeners) {
            listener.onTabWillChange(oldSelectedTab, newTab)
        }
    }

    private fun onNavigated(controller: NavController?, destination: NavDestination) {
        logger.info("onNavigated $destination.id")
    }

    /**
     * Returns false when the subscription prompt is shown, which keeps the bottom bar on its
     * previous item. Otherwise the switch is only queued on the navigator and true returns at
     * once, so the bar highlights the new item before the wrappers change.
     */
    private fun openTab(@IdRes newTab: Int): Boolean {
        if (newTab == R.id.navigation_watchlist) {
            if (mAuthManager.showSubscriptionIfNeeded(this)) {
                return false
            }
        }
        // The previous tab is kept before switchToFragment sets mSelectedTab to newTab.
        mNavigator.addAction {
            val oldTab = mSelectedTab
            notifyTabWillChange(oldTab, newTab)
            switchToFragment(newTab)
            notifyTabDidChange(oldTab, newTab)
        }
        return true
    }

    /**
     * Keeps an ad ready ahead of time: it creates one when none exists, which starts a load, or
     * requests another load if the existing ad is not loaded; with ads off loadAd returns null and
     * nothing happens.
     */
    private fun prepareAds() {
        loadAd()?.run {
            if (!isLoaded) {
                loadAd(PublisherAdRequest.Builder().build())
            }
        }
    }

    /**
     * Whether the last layout pass judged the keyboard open.
     */
    private var isOpened = false
    /**
     * Measures on every layout pass the gap between the root view and the content view. For
     * example, a root of 2000 and content of 1200 give a gap of 800 and mark the keyboard open;
     * once the gap falls back, the bottom bar is shown. It is added once per onCreate.
     */
    private fun setListenerToRootView() {
        val activityRootView = window.decorView.findViewById<android.view.View>(android.R.id.content)!!
        activityRootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val heightDiff = activityRootView.rootView.height - activityRootView.height
                if (heightDiff > 100) { // if more than 100 pixels, its probably a keyboard...
                    setOpened(true)
                } else if (isOpened) {
                    setOpened(false)
                }
            }
        })
    }

    /**
     * Only closing has a visible effect, making the bottom bar visible; opening just records the
     * flag.
     */
    private fun setOpened(opened: Boolean) {
        isOpened = opened
        if (!isOpened) {
            findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.visible()
        }
    }

    /**
     * If the ad is not ready, this only requests a load; the callback stays pending until the
     * listener shows the loaded ad or moves the state on.
     */
    private fun showAd() {
        loadAd()?.run {
            if (isLoaded) {
                show()
            } else {
                loadAd(PublisherAdRequest.Builder().build())
            }
        }
    }

    /**
     * Hidden tabs only change visibility and their fragments are never removed, so each tab keeps
     * its own back stack. An unmatched id returns false with the views untouched; every switch
     * also resets the keyboard flag and shows the bottom bar.
     */
    private fun switchToFragment(@IdRes newTab: Int): Boolean {
        mSelectedTab = newTab
        isOpened = false
        setOpened(isOpened)

        when (newTab) {
            R.id.navigation_home -> {
                currentController = navHomeController
                sectionHomeWrapper.visibility = View.VISIBLE
                sectionSearchWrapper.visibility = View.GONE
                sectionFavouriteWrapper.visibility = View.GONE
                sectionMenuWrapper.visibility = View.GONE
            }
            R.id.navigation_search -> {
                currentController = navSearchController
                sectionHomeWrapper.visibility = View.GONE
                sectionSearchWrapper.visibility = View.VISIBLE
                sectionFavouriteWrapper.visibility = View.GONE
                sectionMenuWrapper.visibility = View.GONE
            }
            R.id.navigation_watchlist -> {
                currentController = navFavouriteController
                sectionHomeWrapper.visibility = View.GONE
                sectionSearchWrapper.visibility = View.GONE
                sectionFavouriteWrapper.visibility = View.VISIBLE
                sectionMenuWrapper.visibility = View.GONE
            }
            R.id.navigation_menu -> {
                currentController = navMenuController
                sectionHomeWrapper.visibility = View.GONE
                sectionSearchWrapper.visibility = View.GONE
                sectionFavouriteWrapper.visibility = View.GONE
                sectionMenuWrapper.visibility = View.VISIBLE
            }
            else -> return false
        }
        return true
    }

    /**
     * Adding a listener that is already registered has no effect.
     */
    fun addKeyDownListener(listener: KeyDownListener) {
        mKeyDownListeners.add(listener)
    }

    fun addTabDidChangeListener(listener: TabDidChangeListener) {
        mTabDidChangeListeners.add(listener)
    }

    fun addTabWillChangeListener(listener: TabWillChangeListener) {
        mTabWillChangeListeners.add(listener)
    }

    /**
     * A later tab switch, onResume or keyboard-close layout pass shows the bar again through
     * setOpened(false).
     */
    fun hideBottomNavigation() {
        mBottomNavigation.visibility = View.GONE
    }

    /**
     * A returned intent with a tab id goes through openTab, so the watchlist gate and tab
     * listeners apply, and then the bar's selection is synced to that tab.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        val selectedTabInstanceStateKey = intent?.getIntExtra(SELECTED_TAB_INSTANCE_STATE_KEY, -1) ?: -1
        if (selectedTabInstanceStateKey != -1) {
            openTab(selectedTabInstanceStateKey)
            mBottomNavigation.selectedItemId = selectedTabInstanceStateKey
        }
    }

    /**
     * The navigator pops within its own stacks first; the system back runs only when it has
     * nothing to pop.
     */
    override fun onBackPressed() {
        if (!mNavigator.pop()) {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        for (changeListener in orientationChangedListeners) {
            changeListener.onOrientationChanged(newConfig)
        }

    }

    /**
     * Order matters: the layout must exist before the wrapper and controller lookups, and
     * injection must happen before the auth manager and navigator are used. Home starts visible
     * and the other tabs INVISIBLE, until a saved or requested tab replaces that.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        setContentView(R.layout.activity_main)
        appComponent.inject(this)
        mAuthManager.loadUserInfo()
        mNavigator.setup(this)
        mNavigator.addAdsListener(this)
        mBottomNavigation = findViewById(R.id.bottom_navigation)!!
        mBottomNavigation.setOnNavigationItemSelectedListener(this)
        mBottomNavigation.setOnNavigationItemReselectedListener(this)
        (mBottomNavigation.background as? MaterialShapeDrawable)?.apply {
            shapeAppearanceModel?.toBuilder()?.let {
                it.setTopLeftCorner(CornerFamily.ROUNDED, 10f)
                it.setTopRightCorner(CornerFamily.ROUNDED, 10f)
                setShapeAppearanceModel(it.build())
            }
        }
        currentController = navHomeController
        sectionHomeWrapper.visibility = View.VISIBLE
        sectionSearchWrapper.visibility = View.INVISIBLE
        sectionFavouriteWrapper.visibility = View.INVISIBLE
        sectionMenuWrapper.visibility = View.INVISIBLE

        // switchToFragment returns a non-null Boolean, so saved state takes precedence and the
        // intent extra is read only on a fresh start.
        savedInstanceState?.run {
            switchToFragment(getInt(SELECTED_TAB_INSTANCE_STATE_KEY, -1))
        } ?: kotlin.run {
            if (intent.hasExtra(MainActivity.EXTRA_INITIAL_TAB_KEY)) {
                val initialTab = intent.getIntExtra(MainActivity.EXTRA_INITIAL_TAB_KEY, -1)
                switchToFragment(initialTab)
                // findItem returns null for an unknown id, in which case the check mark is left
                // unchanged.
                mBottomNavigation.menu.findItem(initialTab)?.isChecked = true
            }
        }
        // Premium users get the rounded bar background; other users get an ad preloaded and the
        // square-cornered background. The smart banner stays hidden in both cases.
        mAuthManager.premiumState.observe(this) {
            if (mLastPremiumState != it) {
                mLastPremiumState = it
                if (it == AuthManager.PremiumState.PREMIUM) {
                    findViewById<FrameLayout>(R.id.smart_banner)!!.gone()
                    mBottomNavigation.setBackground(R.drawable.navi_background, theme)
                } else {
                    prepareAds()
                    mBottomNavigation.setBackground(R.drawable.navi_background_not_corners, theme)
                    findViewById<FrameLayout>(R.id.smart_banner)!!.gone()
                }
            }
        }
        // The layout listener needs the content view that setContentView created.
        setListenerToRootView()
    }

    /**
     * Once one listener returns true, the || short-circuits and the remaining listeners are not
     * called; since the order is unspecified, which listener wins is arbitrary. super runs only
     * when no listener handled the key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var handled = false
        for (listener in mKeyDownListeners) {
            if (handled || listener.onKeyDown(keyCode, event)) {
                handled = true
            }
        }
        if (!handled)
            return super.onKeyDown(keyCode, event)
        return handled
    }

    /**
     * Tapping the current tab again pops that tab's stack back to its root.
     */
    override fun onNavigationItemReselected(item: MenuItem) {
        logger.info("onNavigationItemReselected: ${item.title}")
        mNavigator.popToRoot()
    }

    /**
     * The keyboard is hidden before switching; the Boolean from openTab decides whether the item
     * becomes selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        hideKeyboard()
        return openTab(item.itemId)
    }

    /**
     * Unlike onActivityResult, this calls switchToFragment directly, so there is no subscription
     * check and no tab listeners are notified.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.run {
            if (hasExtra(EXTRA_INITIAL_TAB_KEY)) {
                val initialTab = getIntExtra(EXTRA_INITIAL_TAB_KEY, -1)
                switchToFragment(initialTab)
                mBottomNavigation.menu.findItem(initialTab)?.isChecked = true
            }
        }
    }

    /**
     * Coming back resets the keyboard state, so the bottom bar is visible before the navigator
     * continues.
     */
    override fun onResume() {
        super.onResume()
        hideKeyboard()
        setOpened(false)
        mNavigator.loadDeep()
    }

    /**
     * An IllegalStateException during saving is printed and not rethrown; if super throws, the tab
     * id is not written.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        try {
            super.onSaveInstanceState(outState)
            outState.putInt(SELECTED_TAB_INSTANCE_STATE_KEY, mSelectedTab)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Up uses the same path as back, so it pops within the current tab before leaving the
     * activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun removeKeyDownListener(listener: KeyDownListener) {
        mKeyDownListeners.remove(listener)
    }

    fun removeTabDidChangeListener(listener: TabDidChangeListener) {
        mTabDidChangeListeners.remove(listener)
    }

    fun removeTabWillChangeListener(listener: TabWillChangeListener) {
        mTabWillChangeListeners.remove(listener)
    }

    /**
     * Stores the callback, replacing any pending one. It runs once the ad closes, fails or leaves
     * the app, or right away when ads are off.
     */
    override fun showAds(callback: () -> Unit) {
        adCallback = callback
        if (loadAd() == null) {
            // Ads are off or skipped: no ad event will run the check, so run it now.
            checkLoadAndAdThenGoToNext()
        } else {
            showAd()
        }
    }

    /**
     * Counterpart of hideBottomNavigation; tab switches and onResume also make the bar visible.
     */
    fun showBottomNavigation() {
        mBottomNavigation.visibility = View.VISIBLE
    }
}
