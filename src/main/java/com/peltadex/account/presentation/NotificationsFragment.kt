/*
 * Shows a settings screen with a switch that turns push notifications on or off, with a
 * medium-rectangle banner ad above it when the auth manager says ads should show. A stored
 * preference flag sets the switch's starting state. Each toggle then updates both the OneSignal
 * subscription and that flag, keeping the two in step. Dependencies are injected in onCreate,
 * which must run before the view reads the preferences helper.
 */
package com.peltadex.account.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdSize
import com.onesignal.OneSignal
import com.peltadex.R
import com.peltadex.ads.admob.AdUtils
import com.peltadex.commoncore.navigation.Navigator
import com.peltadex.commoncore.platform.BaseFragment
import com.peltadex.commoncore.platform.SharedPreferencesHelper
import com.peltadex.commoncore.view.ToolbarBuilder
import kotlinx.android.synthetic.main.fragment_notifications.*
import javax.inject.Inject

class NotificationsFragment : BaseFragment() {

    @Inject lateinit var mSharedPreferencesHelper: SharedPreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills mSharedPreferencesHelper; onViewCreated reads it through
        // notificationsAllowedValue, so injection has to come first.
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mAuthManager.shouldShowAds()) {
            context?.let {
                // The ad is wrapped in a full-width frame with the background colour before it is
                // added to ad_wrapper; without a context, no ad is built.
                val adView = AdUtils.createBannerAdView(it, mConstants.AD_NOTIFICATIONS_ID, AdSize.MEDIUM_RECTANGLE)
                ad_wrapper.addView(FrameLayout(it).apply {
                    layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setBackgroundResource(R.color.background)
                    addView(adView)
                })
            }
        }

        // Setting the initial state before the listener is attached keeps this assignment from
        // calling subscribe or unsubscribe.
        sc_notifications_toggle.isChecked = notificationsAllowedValue

        // Every user toggle takes exactly one branch, so the OneSignal subscription and the stored
        // flag always change together.
        sc_notifications_toggle.setOnCheckedChangeListener { _, isChecked ->
            when (isChecked) {
                true -> subscribeNotifications()
                else -> unsubscribeNotification()
            }
        }
    }

    override fun setupToolbar(view: View, navigator: Navigator) {
            ToolbarBuilder.setupForSubScreenWithTitle(view, mNavigator, R.string.notifications)
    }

    override fun layoutId() = R.layout.fragment_notifications

    /**
     * Read fresh from preferences on each access rather than cached, so it reflects the last
     * toggle.
     */
    private val notificationsAllowedValue: Boolean
        get() = mSharedPreferencesHelper.hasFlag(ALLOW_NOTIFICATIONS_SHARED_PREFERENCES_KEY)

    private fun subscribeNotifications() {
        OneSignal.setSubscription(true)
        mSharedPreferencesHelper.setFlag(ALLOW_NOTIFICATIONS_SHARED_PREFERENCES_KEY)
    }

    private fun unsubscribeNotification() {
        OneSignal.setSubscription(false)
        mSharedPreferencesHelper.removeFlag(ALLOW_NOTIFICATIONS_SHARED_PREFERENCES_KEY)
    }

    companion object {
        const val ALLOW_NOTIFICATIONS_SHARED_PREFERENCES_KEY = "allowNotifications"
    }
}
