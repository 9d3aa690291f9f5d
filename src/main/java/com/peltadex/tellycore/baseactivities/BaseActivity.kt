/*
 * Base activity that onCreate prepares in a fixed order: dependency injection from the
 * application's component, a fresh Job for coroutines on the main dispatcher, and the analytics
 * instance. It also locks portrait on non-tablets and, unless turned off, watches network events
 * to show toolbar notices. onDestroy cancels the Job, which stops coroutines launched in this
 * scope. launchWeb opens a URL only when some activity can handle it, and onActivityResult
 * forwards every result to activityResultHandler.
 */
package com.peltadex.tellycore.baseactivities

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.peltadex.AndroidApplication
import com.peltadex.R
import com.peltadex.TellyConstants
import com.peltadex.commoncore.di.ApplicationComponent
import com.peltadex.commoncore.extension.observe
import com.peltadex.commoncore.helpers.ActivityResultHandler
import com.peltadex.commoncore.helpers.notifyNeutralInToolbar
import com.peltadex.commoncore.platform.BaseFragment
import com.peltadex.commoncore.platform.NetworkStateHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

abstract class BaseActivity : AppCompatActivity(), CoroutineScope {

    /**
     * NONE mode adds no locking, so this is meant for main-thread access only; the cast needs the
     * application to be an AndroidApplication.
     */
    val appComponent: ApplicationComponent by lazy(LazyThreadSafetyMode.NONE) {
        (application as AndroidApplication).appComponent
    }
    lateinit var networkHandler: NetworkStateHandler
        @Inject set
    /**
     * Assigned in onCreate, so reading coroutineContext before then throws because the property is
     * still uninitialized.
     */
    protected lateinit var job: Job
    lateinit var mConstants: TellyConstants
        @Inject set

    lateinit var viewModelFactory: ViewModelProvider.Factory
        @Inject set
    /**
     * Read once in onCreate, so turning it off only takes effect if done before super.onCreate
     * runs.
     */
    protected var listenNetworkChanges = true
    /**
     * Starts true, so a first "connected" event shows nothing and a first "disconnected" event
     * shows the notice.
     */
    protected var networkConnected = true
    var analytics: FirebaseAnalytics? = null
        private set

    val activityResultHandler: ActivityResultHandler by lazy { ActivityResultHandler(this) }

    private fun isIntentSafe(intent: Intent): Boolean {
        val packageManager = packageManager
        // Yields false when the package manager is null or no activity matches the intent.
        return packageManager?.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                ?.isNotEmpty() ?: false
    }

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    fun launchWeb(url: String?) {
        url?.let {
            val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(it) }
            if (isIntentSafe(intent)) {
                startActivity(intent)
            } else {
                Log.w(BaseFragment::class.java.simpleName, "Unsafe intent")
            }
        }
    }

    fun lockPortraitOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        activityResultHandler.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before the reads of mConstants and networkHandler below, since those lateinit
        // properties are set by injection.
        appComponent.inject(this)

        job = Job()
        analytics = FirebaseAnalytics.getInstance(this)

        if (!mConstants.getIS_TABLET()) {
            lockPortraitOrientation()
        }
        if (listenNetworkChanges) {
            // Notices appear only on changes: connected→lost shows "not available", and a repeated
            // lost event shows nothing because networkConnected is already false.
            networkHandler.connectionStateChangedEvent.observe(this@BaseActivity) { event ->
                event?.handle {
                    if (it) {
                        if (!networkConnected) { notifyNeutralInToolbar(R.string.internet_available) }
                    } else {
                        if (networkConnected) { notifyNeutralInToolbar(R.string.internet_not_available) }
                    }
                    networkConnected = it
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    fun unlockPortraitOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
    }
}
