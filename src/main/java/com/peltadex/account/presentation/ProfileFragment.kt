/*
 * Builds the account and settings screen as an Epoxy list whose rows depend on the sign-in state
 * and the loaded account. onViewCreated gets ProfileViewModel and observes its authState and
 * account on the view lifecycle. Each observer stores its value in a field and asks the list to
 * rebuild, and the withModels block reads those fields to pick a header and to decide whether the
 * premium button appears. Row callbacks go to the goTo methods, most of which send a user who is
 * not signed in to sign-in and rebuild the list on return. Opening the subscription web page sets
 * a flag so that the next onResume reloads user info once.
 */
package com.peltadex.account.presentation

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.peltadex.R
import com.peltadex.account.AuthManager
import com.peltadex.account.AuthManager.AuthState
import com.peltadex.account.data.account.AccountRestEntity
import com.peltadex.commoncore.extension.formatDate
import com.peltadex.commoncore.extension.gone
import com.peltadex.commoncore.extension.isStage
import com.peltadex.commoncore.extension.observe
import com.peltadex.commoncore.extension.onClick
import com.peltadex.commoncore.extension.visible
import com.peltadex.account.presentation.views.EpoxyModelKotlinExtensionsKt
import com.peltadex.commoncore.extension.withModels
import com.peltadex.commoncore.navigation.Navigator
import com.peltadex.commoncore.platform.EpoxyRefreshableFragment
import com.peltadex.tellycore.baseactivities.WebViewActivity
import com.peltadex.tellycore.helpers.launchCreateAccount
import com.peltadex.tellycore.helpers.launchSignIn
import kotlinx.android.synthetic.main.fragment_profile.*

class ProfileFragment : EpoxyRefreshableFragment() {

    companion object {
        /**
         * The fragment takes no arguments, so no Bundle is attached.
         */
        fun create(): ProfileFragment {
            return ProfileFragment()
        }
    }

    // Assigned in onViewCreated after the observers are registered; reading it earlier throws,
    // because it is lateinit.
    internal lateinit var mViewModel: ProfileViewModel
    // Last value from the account LiveData, or null before the first emission; the signed-in
    // header needs this to be non-null.
    internal var mAccount: AccountRestEntity? = null

    // Starts as NOT_LOGGED, so until authState first emits, the guarded actions route to sign-in.
    private var mCurrentAuthState = AuthState.NOT_LOGGED
    // Set only by openSubscriptionWebView and cleared in onResume, so user info is reloaded once
    // per trip to the subscription page.
    private var shouldUpdate = false

    private fun accountChanged(account: AccountRestEntity?) {
        mAccount = account
        // mList is nullable, so when no list exists the account is only stored and is drawn on the
        // next build.
        mList?.requestModelBuild()
    }

    private fun authStateChanged(state: AuthState?) {
        // A null state counts as NOT_LOGGED. Only NOT_LOGGED hides the logout button, and every
        // other state shows it.
        mCurrentAuthState = state ?: AuthState.NOT_LOGGED
        if (mCurrentAuthState == AuthState.NOT_LOGGED) {
            profile_logout.gone()
        } else {
            profile_logout.visible()
        }
        // The headers and the isSigned checks inside withModels depend on this state, so the
        // models are rebuilt.
        mList?.requestModelBuild()
    }

    @Suppress("UNUSED")
    internal fun becomePremium() {
        if (mCurrentAuthState == AuthState.NOT_LOGGED) {
            // The `?: Unit` keeps the callback's result Unit when mList is null.
            launchSignIn { mList?.requestModelBuild() ?: Unit }
        } else {
            // A state that is neither NOT_LOGGED nor SIGNED_IN reaches goToSubscription, and that
            // method sends it to sign-in as well.
            goToSubscription()
        }
    }

    @Suppress("UNUSED")
    private fun goToAppleTv() {
        mNavigator.navigateToAppleTv()
    }

    @Suppress("UNUSED")
    internal fun goToChangePassword() {
        // Gives three outcomes: signed in by EMAIL opens change-password, not signed in opens
        // sign-in, and signed in by any other SignInType does nothing.
        if (mCurrentAuthState == AuthState.SIGNED_IN && AuthManager.SIGNED_IN_TYPE == AuthManager.SignInType.EMAIL) {
            mNavigator.navigateToChangePassword()
        } else if(mCurrentAuthState != AuthState.SIGNED_IN){
            launchSignIn { mList?.requestModelBuild() ?: Unit }
        }
    }

    @Suppress("UNUSED")
    internal fun goToEditProfile() {
        // Any state other than SIGNED_IN goes to sign-in first.
        if (mCurrentAuthState != AuthState.SIGNED_IN) {
            launchSignIn { mList?.requestModelBuild() ?: Unit }
        } else {
            mNavigator.navigateToUpdateAccount()
        }
    }

    @Suppress("UNUSED")
    internal fun goToFacebook() {
        // Passes launchAppOrWeb an app URL and a web URL from mConstants; the Twitter and
        // Instagram actions below use the same pattern.
        launchAppOrWeb(mConstants.FACEBOOK_APP_URL, mConstants.FACEBOOK_WEB_URL)
    }

    @Suppress("UNUSED")
    internal fun goToInstagram() {
        launchAppOrWeb(mConstants.INSTAGRAM_APP_URL, mConstants.INSTAGRAM_WEB_URL)
    }

    @Suppress("UNUSED")
    internal fun goToPrivacyPolicy() {
        mNavigator.navigateToWebView(context, mConstants.PRIVACY_POLICY_URL)
    }

    @Suppress("UNUSED")
    internal fun goToRating() {
        try {
            // Tries the Play Store app URI for this package first. If no activity can handle it,
            // ActivityNotFoundException is caught and the store web page is opened.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity?.packageName)))
        } catch (anfe: android.content.ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + (activity?.packageName ?: null))))
        }
    }

    internal fun goToSubscription() {
        // Once signed in, premium users open the subscription web page and other users go to the
        // in-app subscription screen.
        if (mCurrentAuthState != AuthState.SIGNED_IN) {
            launchSignIn { mList?.requestModelBuild() ?: Unit }
        } else {
            if (mAuthManager.isPremium()) {
                openSubscriptionWebView()
            } else {
                mNavigator.navigateToSubscription()
            }
        }
    }

    @Suppress("UNUSED")
    internal fun goToSupport() {
        mNavigator.navigateToSupport()
    }

    @Suppress("UNUSED")
    internal fun goToTermsOfService() {
        mNavigator.navigateToWebView(context, mConstants.TERMS_OF_SERVICES_URL)
    }

    @Suppress("UNUSED")
    internal fun goToTwitter() {
        launchAppOrWeb(mConstants.TWITTER_APP_URL, mConstants.TWITTER_WEB_URL)
    }

    @Suppress("UNUSED")
    internal fun goToUpdateAccount() {
        mNavigator.navigateToUpdateAccount()
    }

    @Suppress("UNUSED")
    internal fun isSigned(): Boolean {
        // Used by withModels to choose the header, so it reads the state from the last
        // authStateChanged.
        return mCurrentAuthState == AuthState.SIGNED_IN
    }

    private fun openSubscriptionWebView() {
        // Does nothing if the fragment is not attached to a context.
        context?.let {
            // The stage or production host is chosen by context.isStage, and the current
            // AUTH_TOKEN is put into the query string.
            val url =
                (if (context != null && context!!.isStage) {
                    "https://stage.account-service.example/account/subscription?token=${AuthManager.AUTH_TOKEN}&simple-mode=1"
                } else {
                    "https://account-service.example/account/subscription?token=${AuthManager.AUTH_TOKEN}&simple-mode=1"
                })

            val intent = WebViewActivity.createIntent(it, url, true)
            // Set before the activity starts, so the onResume that follows the return from the web
            // view reloads user info.
            shouldUpdate = true
            it.startActivity(intent)
        }
    }

    private fun showLogoutDialog() {
        context?.let { context ->
            val alertDialog = AlertDialog.Builder(context)
            with(alertDialog) {
                setTitle(R.string.logout_title)
                setMessage(R.string.logout_subtitle)
                // Only the positive button logs out; the logout result reaches the screen through
                // the observed authState.
                setPositiveButton(R.string.logout_title) { _, _ ->
                    mViewModel.logout()
                }
                setNegativeButton(R.string.common_cancel) { _, _ -> }
            }
            alertDialog.create().apply {
                // The button colours are set after show(), because an AppCompat AlertDialog
                // creates its buttons only when it is shown.
                show()
                this@ProfileFragment.context?.let { ctx ->
                    getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(ctx, R.color.colorAccent))
                    getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(ctx, R.color.colorAccent))
                }
            }
        }
    }

    internal fun subscribeNotifications(status: String?) {
        // Only the exact string "ON" subscribes. A null or any other value unsubscribes.
        if (status == "ON") {
            mViewModel.subscribeNotifications()
        } else {
            mViewModel.unsubscribeNotification()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before onViewCreated uses mViewModelFactory, mAuthManager and
        // mNavigator.
        appComponent.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after the reload, so later resumes do not reload again.
        if (shouldUpdate) {
            mAuthManager.loadUserInfo()
            shouldUpdate = false
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_profile
    }

    override fun setupToolbar(view: View, navigator: Navigator) {
        // do nothing
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profile_logout.onClick { showLogoutDialog() }
        // The listener returns true, so it consumes long presses on the logo and does nothing
        // else.
        profile_logo.setOnLongClickListener(View.OnLongClickListener { true })
        // Swipe refresh is off, which is why onRefresh is empty.
        disableSwipeRefresh()

        // The observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and registered again when it is recreated.
        ViewModelProviders.of(this, mViewModelFactory).get(ProfileViewModel::class.java).also { vm ->
            viewLifecycleOwner.observe(vm.authState) { state -> authStateChanged(state) }
            viewLifecycleOwner.observe(vm.account) { account -> accountChanged(account) }
            mViewModel = vm
        }

        // This block runs on every requestModelBuild and reads mAccount, mCurrentAuthState and
        // premium status as they are at that moment.
        mList?.withModels {
            if (isSigned() && mAccount != null) {
                val tempAccount = mAccount!!

                var userName = ""
                // The display name falls back in order: first name plus last name, then email,
                // then phone, then empty. For example, firstName "Ann" with a null lastName gives
                // "Ann " with a trailing space.
                userName = if (tempAccount.firstName?.length ?: 0 > 0) {
                    "${tempAccount.firstName} ${tempAccount.lastName ?: ""}"
                } else {
                    if ((tempAccount.email?.length ?: 0) > 0) {
                        tempAccount.email ?: ""
                    } else {
                        // A phone value that is not a String counts as empty.
                        if (((tempAccount.phone as? String)?.length ?: 0) > 0) {
                            tempAccount.phone as String
                        } else {
                            ""
                        }
                    }
                }

                EpoxyModelKotlinExtensionsKt.profileHeaderView(this) { it.apply {
                    id("profile-title")
                    name(userName)
                    // accountCreated is formatted as day.month.year after the localized "user
                    // since" text.
                    info("${context?.getString(R.string.profile_user_since)} ${tempAccount.accountCreated?.formatDate("dd.MM.yyyy")}")
                    profileImageUrl(null)
                    // The header's edit action goes straight to the update screen. It does not
                    // check sign-in, because this header is built only when signed in.
                    editProfileClickedListener(this@ProfileFragment::goToUpdateAccount)
                } }
            } else {
                EpoxyModelKotlinExtensionsKt.profileNotLoggedHeaderView(this) { it.apply {
                    id("not-logged")
                    // After sign-in or account creation, the list is rebuilt so that the signed-in
                    // header can replace this one.
                    loginCallback { this@ProfileFragment.launchSignIn { this@withModels.requestModelBuild() } }
                    createAccountCallback { this@ProfileFragment.launchCreateAccount { this@withModels.requestModelBuild() } }
                } }
            }

            // The premium button appears only when the user is not premium; becomePremium handles
            // users who are not signed in.
            if (!mAuthManager.isPremium()) {
                EpoxyModelKotlinExtensionsKt.buttonView(this) { it.apply {
                    // Each model has a fixed string id, and ids must stay unique within one build
                    // so the list can tell rows apart.
                    id("settings-button")
                    title(R.string.profile_become_premium)
                    onClicked(this@ProfileFragment::becomePremium)
                } }
            }

            EpoxyModelKotlinExtensionsKt.settingsHeaderView(this) { it.apply {
                id("settings-title")
                title(R.string.settings)
                topSeparatorHidden(true)
            } }

            EpoxyModelKotlinExtensionsKt.settingsButtonView(this) { it.apply {
                id("edit-profile-button")
                title(R.string.edit_profile)
                icon(R.drawable.ic_edit_profile)
                onClickCallback(this@ProfileFragment::goToEditProfile)
                switchHidden(true)
                bottomSeparatorHidden(false)
            } }

            EpoxyModelKotlinExtensionsKt.settingsButtonView(this) { it.apply {
                id("notifications-button")
                title(R.string.notifications)
                icon(R.drawable.ic_notification)
                switchHidden(false)
                // The switch state is read from the view model on each build, so it shows the
                // value as of the last rebuild.
                switchStatus(mViewModel.getNotificationsAllowedValue())
                bottomSeparatorHidden(false)
                // The switch callback passes a status string to subscribeNotifications, which
                // subscribes only when the string is "ON".
                onSwitchCallBack(this@ProfileFragment::subscribeNotifications)
            } }

            EpoxyModelKotlinExtensionsKt.settingsButtonView(this) { it.apply {
                id("change-password-button")
                title(R.string.change_password)
                icon(R.drawable.ic_change_password)
                switchHidden(true)
                bottomSeparatorHidden(false)
                onClickCallback(this@ProfileFragment::goToChangePassword)
            } }

            EpoxyModelKotlinExtensionsKt.settingsButtonView(this) { it.apply {
                // Clicking this row goes through goToSubscription, which applies the sign-in and
                // premium routing.
                id("subscription-button")
                title(R.string.subscription)
                bottomSeparatorHidden(!mAuthManager.isPremium())
                icon(R.drawable.ic_subscription)
                switchHidden(true)
                bottomSeparatorHidden(false)
                onClickCallback(this@ProfileFragment::goToSubscription)
            } }

            EpoxyModelKotlinExtensionsKt.settingsHeaderView(this) { it.apply {
                id("about-title")
                title(R.string.about_app)
            } }

            EpoxyModelKotlinExtensionsKt.settingsButtonView(this) { it.apply {
                id("rate-button")
                title(R.string.rate_title)
                switchHidden(true)
                iconHidden(true)
                // Rating opens the store listing for this app's package.
                onClickCallback(this@ProfileFragment::goToRating)
            } }

            EpoxyModelKotlinExtensionsKt.settingsButtonView(this) { it.apply {
                id("help-button")
                title(R.string.help)
                iconHidden(true)
                switchHidden(true)
                onClickCallback(this@ProfileFragment::goToSupport)
            } }

            EpoxyModelKotlinExtensionsKt.settingsHeaderView(this) { it.apply {
                id("links-title")
                title(R.string.links)
            } }

            EpoxyModelKotlinExtensionsKt.settingsButtonView(this) { it.apply {
                id("terms-of-service-button")
                title(R.string.terms_of_service)
                icon(R.drawable.ic_terms)
                switchHidden(true)
                bottomSeparatorHidden(false)
                onClickCallback(this@ProfileFragment::goToTermsOfService)
            } }

            EpoxyModelKotlinExtensionsKt.settingsButtonView(this) { it.apply {
                id("policy-service-button")
                title(R.string.privacy_policy)
                icon(R.drawable.ic_terms)
                switchHidden(true)
                bottomSeparatorHidden(false)
                onClickCallback(this@ProfileFragment::goToPrivacyPolicy)
            } }

            // Each social callback opens its network through launchAppOrWeb.
            EpoxyModelKotlinExtensionsKt.socialButtonsView(this) { it.apply {
                id("social-buttons")
                facebookCallback(this@ProfileFragment::goToFacebook)
                twitterCallback(this@ProfileFragment::goToTwitter)
                instagramCallback(this@ProfileFragment::goToInstagram)
            } }

            // Footer row showing a fixed version label.
            EpoxyModelKotlinExtensionsKt.allRightsReservedView(this) { it.apply {
                id("all-rights-reserved")
                version("version: 6.1.2")
            } }
        }
    }

    // Never triggered, because onViewCreated turns swipe refresh off.
    override fun onRefresh() {
        // not used here
    }
}
