/*
 * Base fragment that pulls its dependencies from the application component in onCreate, inflates
 * the subclass's layoutId, lets subclasses set up a toolbar, and shows a login-expired failure
 * when the auth manager's token-expired event arrives while the fragment is visible. It is also a
 * CoroutineScope: coroutines run on the main dispatcher under a Job made in onCreate and cancelled
 * in onDestroy, so nothing may launch before onCreate. Helper methods open ACTION_VIEW intents
 * through fallback chains (app URL, then web URL, then a warning log) and show toasts or
 * snackbars.
 */
package com.peltadex.commoncore.platform

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.peltadex.AndroidApplication
import com.peltadex.MainActivity
import com.peltadex.R
import com.peltadex.TellyConstants
import com.peltadex.account.AuthManager
import com.peltadex.ads.admob.AdViewCache
import com.peltadex.commoncore.di.ApplicationComponent
import com.peltadex.commoncore.extension.observe
import com.peltadex.commoncore.helpers.ActivityResultHandler
import com.peltadex.commoncore.helpers.notifyFailure
import com.peltadex.commoncore.lifecycle.LiveEvent
import com.peltadex.commoncore.navigation.Navigator

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseFragment : Fragment(), CoroutineScope {
    protected lateinit var mView: View
    protected lateinit var job: Job

    @Inject lateinit var mViewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var mNavigator: Navigator
    @Inject lateinit var mConstants: TellyConstants
    @Inject lateinit var mAuthManager: AuthManager

    /**
     * Made on first use and kept for the life of this fragment instance.
     */
    protected val mAdsViewCache by lazy { AdViewCache() }
    private var mExpirationObserver: Observer<LiveEvent<Boolean>>? = null

    val analytics: FirebaseAnalytics? get() = _mAnalytics
    private var _mAnalytics: FirebaseAnalytics? = null

    abstract fun layoutId() : Int

    open fun setupToolbar(view: View, navigator: Navigator) {}
    open fun onBackPressed() {}

    /**
     * Throws if first read while detached or if the application is not an AndroidApplication; NONE
     * skips locking, so it relies on main-thread access.
     */
    val appComponent: ApplicationComponent
            by lazy(LazyThreadSafetyMode.NONE) {
                (activity?.application as AndroidApplication).appComponent
            }

    val actitivityResultHandler by lazy { ActivityResultHandler(this) }

    /**
     * Throws a cast exception when the host is not MainActivity or the fragment is detached.
     */
    val mainActivity: MainActivity
        get() = activity as MainActivity

    /**
     * Returns whether its first time the fragment created or not
     */
    internal fun firstTimeCreated(savedInstanceState: Bundle?) = savedInstanceState == null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result to the handler after the framework call, so subclasses get results
        // without overriding this.
        actitivityResultHandler.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first: onCreateView reads mNavigator and mAuthManager, which stay uninitialized
        // until injection.
        appComponent.inject(this)
        //keep the fragment and all its data across screen rotation:
        retainInstance = true
        // With retainInstance, onCreate runs once across rotations, so this one Job outlives
        // recreated views until onDestroy.
        job = Job()

        context?.let {
            _mAnalytics = FirebaseAnalytics.getInstance(it)
        }
    }

    /**
     * Every launch from this scope runs on the main thread as a child of job, so cancelling job
     * stops them all.
     */
    override val coroutineContext get() = job + Dispatchers.Main

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        mView = inflater.inflate(layoutId(), container, false)
        setupToolbar(mView, mNavigator)
        // Bound to the view lifecycle rather than the retained fragment, so observation ends with
        // each view and is not added twice.
        mAuthManager.tokenExpired.observe(viewLifecycleOwner, ::tokenExpired)
        return mView
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    fun actionNotImplemented(message: String) {
        Toast.makeText(context, "Action not implemented yet: $message", Toast.LENGTH_SHORT).show()
    }

    private fun isIntentSafe(intent: Intent): Boolean {
        val packageManager = this.context?.packageManager
        val list = packageManager?.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        // True only when at least one activity matches; a detached fragment has no package manager
        // and gets false.
        return list != null && list.size > 0
    }

    /**
     * If nothing resolves the intent, the fallback runs instead; the default fallback does
     * nothing.
     */
    private fun launchIntentIfPossible(intent: Intent, action: () -> Unit = { }) {
        if (isIntentSafe(intent)) {
            startActivity(intent)
        } else {
            action()
        }
    }

    private fun launchWithUrlIfPossible(url: String?, action: () -> Unit) {
        if (url != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            launchIntentIfPossible(intent, action)
        } else {
            action()
        }
    }

    /**
     * Example: appUrl null or unresolvable leads to launchWeb(webUrl); if webUrl is also null,
     * nothing happens.
     */
    fun launchAppOrWeb(appUrl: String?, webUrl: String?) =
            launchWithUrlIfPossible(appUrl) { launchWeb(webUrl) }

    fun launchIntentOrWeb(intent: Intent, url: String?) =
            launchIntentIfPossible(intent) { launchWeb(url) }

    /**
     * A null URL is ignored silently; an unresolvable one only logs a warning.
     */
    fun launchWeb(url: String?) {
        if (url != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)

            if (isIntentSafe(intent)) {
                startActivity(intent)
            } else {
                Log.w(BaseFragment::class.java.simpleName, "Unsafe intent")
            }
        }
    }

    fun toast(message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    /**
     * Does nothing when there is no view yet or any more.
     */
    internal fun notify(@StringRes messageId : Int)
            = view?.let {
        Snackbar.make(it, messageId, Snackbar.LENGTH_SHORT).show()
    }

    internal fun notify(msg : CharSequence)
            = view?.let {
        Snackbar.make(it, msg, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Hidden fragments do not pass the event to handle, so the message shows only on a visible
     * screen.
     */
    fun tokenExpired(tokenExpired: LiveEvent<Boolean>?) {
        if (isVisible && tokenExpired != null) {
            tokenExpired.handle { this.notifyFailure(R.string.login_expired, R.string.please_log_in_again) }
        }
    }

    /**
     * Stays on screen with no timeout; the action text uses the colorTextPrimary color.
     */
    internal fun notifyWithAction(@StringRes messageId : Int, @StringRes actionTextId: Int, action:() -> Any) {
        view?.let{
            val snack = Snackbar.make(it, messageId, Snackbar.LENGTH_INDEFINITE)
            snack.setAction(actionTextId){ action() }
            snack.setActionTextColor(ContextCompat.getColor(it.context, R.color.colorTextPrimary))
            snack.show()
        }
    }

    companion object {
        /**
         * Request codes that the activity result handler can match in onActivityResult.
         */
        const val SIGN_IN_REQUEST_CODE = 111
        const val CREATE_ACCOUNT_REQUEST_CODE = 222
        const val SUBSCRIPTION_REQUEST_CODE = 333
    }
}
