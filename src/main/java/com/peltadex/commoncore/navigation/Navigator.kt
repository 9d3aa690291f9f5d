/*
 * Navigator routes app navigation. In-app screens go through the NavController of the MainActivity
 * registered by setup, while detail, actor, subscription and web screens start their own
 * activities. Most routes first log a "navigate" analytics event with a target name. Several
 * routes are wrapped in addAction, which counts calls and on every third call may pass the
 * navigation to an ads listener instead of running it at once. A deep-link video id can be stored
 * until a main activity is registered and then replayed through loadDeep.
 */
package com.peltadex.commoncore.navigation

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import com.peltadex.MainActivity
import com.peltadex.R
import com.peltadex.account.AuthManager
import com.peltadex.account.presentation.subscription.SubscriptionActivity
import com.peltadex.actor.presentation.ActorActivity
import com.peltadex.comments.presentation.CommentsFragmentArgs
import com.peltadex.commoncore.extension.hideKeyboard
import com.peltadex.group.presentation.GroupFragmentArgs
import com.peltadex.home.presentation.HomeFragmentArgs
import com.peltadex.tellycore.baseactivities.BaseActivity
import com.peltadex.tellycore.baseactivities.WebViewActivity
import com.peltadex.videodetail.presentation.DetailActivity
import com.peltadex.videodetail.presentation.DetailFragmentArgs
import java.lang.ref.WeakReference

class Navigator {

    /**
     * Held weakly so the navigator does not keep the activity alive; once it is collected, get()
     * returns null and calls that depend on it do nothing.
     */
    private var mMainReference: WeakReference<MainActivity>? = null
    private var listener: AdsShowListener? = null
    /**
     * Must be assigned before addAction reaches its third call, because reading an uninitialized
     * lateinit property throws.
     */
    lateinit var mAuthManager: AuthManager

    /**
     * Counts addAction calls since the last reset: it goes 1, 2, then resets to 0 on the third
     * call.
     */
    private var adActionCount = 0

    /**
     * Pending deep-link target, stored while no main activity is registered.
     */
    private var deepVideoId: String? = null
    private var deepEpisodeTag: String? = null

    /**
     * Null when setup has not run or the activity has been collected, so callers use safe calls.
     */
    private fun getNavController() = mMainReference?.get()?.currentController

    fun launchRoot(context: Context?, newTask: Boolean = false) {
        context ?: return

        val intent = Intent(context, MainActivity::class.java)
        if (newTask) {
            intent.apply {
                // CLEAR_TASK only takes effect together with NEW_TASK; combined, they replace the
                // existing task with a fresh MainActivity.
                intent.addFlags(FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            }
        }
        context.startActivity(intent)
    }

    private fun logAnalyticsNavigate(target: String?) {
        // A null target skips the event, as in the plain navigate(id) call from popToRoot.
        target ?: return

        val bundle = Bundle()
        bundle.putString("target", target)
        mMainReference?.get()?.analytics?.logEvent("navigate", bundle)
    }

    private fun navigate(@IdRes id: Int, bundle: Bundle? = null, target: String? = null) {
        try {
            logAnalyticsNavigate(target)
            getNavController()?.navigate(id, bundle)
        } catch (e: IllegalArgumentException) {
            NavigatorKt.logger.error { e.toString() }
        }
    }

    /**
     * Overload for simple screens that take no arguments; it also hides the keyboard after
     * navigating.
     */
    private fun navigate(@IdRes id: Int, target: String) = navigate(id, null, target).also {
        mMainReference?.get()?.hideKeyboard()
    }

    fun pop(): Boolean {
        return pop(getNavController())
    }

    /**
     * Returns false when the controller is null or nothing could be popped.
     */
    fun pop(navController: NavController?): Boolean {
        logAnalyticsNavigate("pop")
        return navController?.popBackStack() ?: false
    }

    fun popToRoot() {
        logAnalyticsNavigate("backToRoot")
        // Pops everything up to and including the root, then navigates to the root again, leaving
        // a new root entry on the stack.
        getNavController()?.popBackStack(R.id.root_fragment, true)
        navigate(R.id.root_fragment)
    }

    fun navigateToAppleTv() {
        navigate(R.id.apple_tv_fragment, "appleTv")
    }

    fun navigateToNotifications() {
        navigate(R.id.notifications_fragment, "notifications")
    }

    fun navigateToComments(navController: NavController, contentId: String) {
        val action = CommentsFragmentArgs.Builder()
            .setContentId(contentId)
            .build()
        logAnalyticsNavigate("comments")
        // Calls the given controller directly, outside the try in navigate and outside addAction,
        // so an IllegalArgumentException here reaches the caller.
        navController.navigate(R.id.comments_fragment, action.toBundle())
    }

    fun navigateToSupport() {
        navigate(R.id.support_fragment, "support")
    }

    fun navigateToChangePassword() {
        navigate(R.id.change_password_fragment, "changePassword")
    }

    fun navigateToUpdateAccount() {
        navigate(R.id.update_account_fragment, "updateAccount")
    }

    fun navigateToVideoDetail(
        context: Context?,
        videoId: String,
        episodeTag: String?,
        videoTitle: String?,
        newTask: Boolean = false,
        reference: WeakReference<BaseActivity>? = null
    ) {
        context ?: return

        // Counts toward the ad frequency in addAction.
        addAction {
            val action = DetailFragmentArgs.Builder()
                .setVideoId(videoId)
                .setEpisodeTag(episodeTag).also {
                    if (videoTitle != null)
                        it.setVideoTitle(videoTitle)
                }
            logAnalyticsNavigate("videoDetail")

            // A caller-supplied activity receives the result; otherwise the main activity does. If
            // the chosen reference has been collected, nothing starts. Request code 1 is used.
            if (reference != null) {
                reference.get()?.startActivityForResult(
                    DetailActivity.createIntent(
                        context,
                        videoId,
                        episodeTag,
                        videoTitle ?: "",
                        newTask
                    ),
                    1
                )
            } else {
                mMainReference?.get()?.startActivityForResult(
                    DetailActivity.createIntent(
                        context,
                        videoId,
                        episodeTag,
                        videoTitle ?: "",
                        newTask
                    ),
                    1
                )
            }
        }
    }

    fun navigateToSubscription() {
        navigate(R.id.subscription_fragment, "subscription")
    }

    /**
     * Activity-based variant, whereas the overload above navigates to a fragment destination.
     */
    fun navigateToSubscription(context: Context?, newTask: Boolean = false) {
        context ?: return

        addAction {
            logAnalyticsNavigate("subscription")
            mMainReference?.get()?.startActivityForResult(
                SubscriptionActivity.Companion(null).createIntent(
                    context,
                    newTask
                ),
                1
            )
        }
    }

    fun navigateToActor(
        context: Context?,
        actorId: String,
        newTask: Boolean = false,
        reference: WeakReference<BaseActivity>? = null
    ) {
        context ?: return

        addAction {
            logAnalyticsNavigate("actor")
            if (reference != null) {
                reference.get()?.startActivityForResult(
                    ActorActivity.createIntent(context, actorId, newTask),
                    1
                )
            } else {
                mMainReference?.get()?.startActivityForResult(
                    ActorActivity.createIntent(context, actorId, newTask),
                    1
                )
            }
        }
    }

    fun navigateToGroupDetail(
        subcategoryId: String,
        subcategoryTitle: String?
    ) {
        // Runs the guarded navigate inside the action, so a failed route is logged rather than
        // thrown.
        addAction {
            navigate(
                R.id.group_fragment, GroupFragmentArgs.Builder().setGroupId(subcategoryId)
                    .also {
                        if (subcategoryTitle != null) it.setGroupTitle(subcategoryTitle)
                    }.build().toBundle(), "groupDetail"
            )
        }
    }

    fun navigateToHomeWithCategory(slug: String, title: String) {
        addAction {
            val b = HomeFragmentArgs.Builder()
                .setCategorySlug(slug)
                .setCategoryTitle(title)
                .setRootFragment(false)
                .build().toBundle()
            navigate(R.id.home_fragment, b, "homeWithCategory")
        }
    }

    // Every third action may be preceded by an ad, depending on the account.
    fun addAction(callback: () -> Unit) {
        // Example: the first and second calls run their callback immediately; the third resets the
        // count to 0 and either shows ads or runs the callback, depending on the account.
        adActionCount++
        if (adActionCount >= 3) {
            adActionCount = 0
            if (mAuthManager.shouldShowAds()) {
                listener?.showAds(callback)
            } else {
                callback.invoke()
            }
        } else {
            callback.invoke()
        }
    }

    /**
     * The implementer decides when to run the callback after handling the ad.
     */
    interface AdsShowListener {
        fun showAds(callback: () -> Unit)
    }

    fun addAdsListener(listener: AdsShowListener) {
        this.listener = listener
    }

    fun deepLinkNavigateToVideoDetail(context: Context?, videoId: String, deepEpisodeTag: String?) {
        // A non-null reference only shows that setup ran, not that the activity is still alive.
        // When it is set, navigation happens now and the pending id is cleared; otherwise both
        // values are stored for loadDeep.
        if (mMainReference != null) {
            deepVideoId = null
            navigateToVideoDetail(context, videoId, deepEpisodeTag, null)
        } else {
            deepVideoId = videoId
            this.deepEpisodeTag = deepEpisodeTag
        }
    }

    fun loadDeep() {
        val activity = mMainReference?.get()
        // Once setup has run, the call below takes the immediate branch and clears deepVideoId, so
        // a stored link is replayed once.
        if (deepVideoId != null && activity != null) {
            deepLinkNavigateToVideoDetail(activity, deepVideoId!!, deepEpisodeTag)
        }
    }

    fun setup(mainActivity: MainActivity) {
        mMainReference = WeakReference(mainActivity)
    }

    /**
     * Reports only whether setup was called, not whether the activity still exists.
     */
    fun isMainExist() = mMainReference != null

    /**
     * Stores the target without navigating; loadDeep consumes it later.
     */
    fun setUpDeep(videoId: String, deepEpisodeTag: String?) {
        deepVideoId = videoId
        this.deepEpisodeTag = deepEpisodeTag
    }

    fun navigateToWebView(context: Context?, url: String, newTask: Boolean = false) {
        addAction {
            // The null check runs inside the action, so a null context still advances the ad
            // counter.
            context?.let { ctx ->
                logAnalyticsNavigate("webView")
                ctx.startActivity(WebViewActivity.createIntent(ctx, url, newTask))
            }
        }
    }

}
