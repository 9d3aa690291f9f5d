/*
 * Shows a web page whose address and toolbar style come from the fragment arguments. onCreate
 * reads them into mArgs, which onViewCreated and setupToolbar both use, so it must run first.
 * onViewCreated configures the WebView, installs a client that sends matching links to the splash
 * screen, then loads the page.
 */
package com.peltadex.tellycore.basefragments

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.peltadex.R
import com.peltadex.commoncore.navigation.Navigator
import com.peltadex.commoncore.platform.BaseFragment
import com.peltadex.commoncore.view.ToolbarBuilder
import com.peltadex.splash.SplashScreenActivity

import kotlinx.android.synthetic.main.fragment_web_view.*

class WebViewFragment : BaseFragment() {

    private lateinit var mArgs: WebViewFragmentArgs

    override fun layoutId(): Int = R.layout.fragment_web_view

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mArgs = WebViewFragmentArgs.fromBundle(arguments ?: Bundle())
        appComponent.inject(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // JavaScript and DOM storage are enabled, and the cache is bypassed, so each load fetches
        // fresh content.
        wv_content.settings.javaScriptEnabled = true
        wv_content.settings.domStorageEnabled = true
        wv_content.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // Remote inspection of page contents is on only when the FLAG_DEBUGGABLE bit is set in the
        // app's flags.
        WebView.setWebContentsDebuggingEnabled(
                (view.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

        wv_content.webViewClient = object : WebViewClient() {
            // Branch links are handed to the splash screen to start a new session
            fun handleUri(uri: Uri): Boolean {
                val url = uri.toString()

                // A link containing this host string is not loaded in the page. Instead the app
                // restarts at the splash screen, with the link and a force-new-session flag passed
                // as extras.
                if (url.contains("telly.app.link")) {
                    val intent = Intent(context, SplashScreenActivity::class.java)
                    intent.putExtra("branch", uri.toString())
                    intent.putExtra("branch_force_new_session", true)
                    // CLEAR_TASK together with NEW_TASK discards the current task, so the splash
                    // activity becomes its new root.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    return true
                }
                return false
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // From Android N on, the request overload below checks links, so this overload
                // checks them only on older versions.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    val uri = Uri.parse(url)
                    return handleUri(uri)
                }
                return false
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request or URL counts as not handled, so the WebView loads it itself.
                return request?.url?.let { handleUri(it) } ?: false
            }
        }
        wv_content.loadUrl(mArgs.websiteUrl)
    }

    override fun setupToolbar(view: View, navigator: Navigator) {
        if (mArgs.inOwnActivity) {
            // If the fragment is detached, activity is null and the back action does nothing.
            ToolbarBuilder.setupForOverlay(view, { activity?.onBackPressed() ?: Unit })
        } else {
            ToolbarBuilder.setupForSubScreenWithoutTitle(view, mNavigator)
        }
    }

    companion object {

        fun create(websiteUrl: String, inOwnActivity: Boolean): WebViewFragment {
            val fragment = WebViewFragment()
            val args = WebViewFragmentArgs.Builder()
                    .setInOwnActivity(inOwnActivity)
                    .setWebsiteUrl(websiteUrl)
                    .build()
            fragment.arguments = args.toBundle()
            return fragment
        }
    }
}
