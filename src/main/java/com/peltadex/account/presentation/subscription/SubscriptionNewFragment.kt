/*
 * Shows a subscription screen with a back arrow, a button that opens the Play Store subscriptions
 * page through an ACTION_VIEW intent, and a link that opens an in-app web view carrying the user's
 * auth token. Returning from that web view makes onResume reload user info, and once the premium
 * state becomes PREMIUM the screen closes itself. A SubscriptionDetailsViewModel publishes
 * loading, failure and success streams, and failures and successes appear as notifications.
 * Injection in onCreate has to run before onViewCreated builds the view.
 */
package com.peltadex.account.presentation.subscription

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.peltadex.R
import com.peltadex.account.AuthManager
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.extension.observe
import com.peltadex.commoncore.extension.onClick
import com.peltadex.commoncore.helpers.notifyFailure
import com.peltadex.commoncore.helpers.notifySuccess
import com.peltadex.commoncore.lifecycle.LiveEvent
import com.peltadex.commoncore.platform.BaseFragment
import com.peltadex.commoncore.platform.SharedPreferencesHelper
import com.peltadex.tellycore.baseactivities.WebViewActivity
import javax.inject.Inject

class SubscriptionNewFragment : BaseFragment() {


    override fun layoutId(): Int {
        return R.layout.fragment_new_subscription;
    }

    /**
     * Filled by appComponent.inject in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mSharedPreferencesHelper: SharedPreferencesHelper

    /**
     * Assigned only in onViewCreated, and the dialog's Yes handler calls it, so that dialog must
     * not be shown before the view exists.
     */
    lateinit var mViewModel: SubscriptionDetailsViewModel


    // Set when the subscription web view is opened, so user info is reloaded on return
    private var shouldUpdate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view work so that the lateinit injected fields are set by the time
        // onViewCreated reads them.
        appComponent.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Only openSubscriptionWebView sets this flag, and it is cleared after one reload so that
        // later resumes do not fetch user info again.
        if (shouldUpdate) {
            mAuthManager.loadUserInfo()
            shouldUpdate = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.tv_back).onClick {
            activity?.onBackPressed()
        }

        requireView().findViewById<Button>(R.id.btn_subscribe).onClick {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/account/subscriptions")
                )
            )
        }

        requireView().findViewById<TextView>(R.id.subsc_web).onClick {
            openSubscriptionWebView()
        }



        val model = ViewModelProviders.of(this, mViewModelFactory).get(SubscriptionDetailsViewModel::class.java)

        observe(model.loading, ::loadingStateChanged)
        observe(model.failure, ::failureReceived)
        observe(model.success, ::successReceived)

        mViewModel = model

        // Uses the fragment as lifecycle owner, so the observer stops when the fragment is
        // destroyed.
        mAuthManager.premiumState.observe(this) {
            if (it == AuthManager.PremiumState.PREMIUM) {
                activity?.onBackPressed()
            }
        }



    }

    private fun showUnsubscribeSlaDialog() {
        context?.let {
            val builder = AlertDialog.Builder(it)

            builder.apply {
                setTitle("You are currenly on a paid plan")
                setMessage("Do you really wish to cancel your subscription?")
                setPositiveButton("Yes") { _, _ ->
                    mViewModel.cancelSlaSubscription()
                }
                setNegativeButton("No") { _, _ ->

                }
            }
            val dialog = builder.create()
            dialog.show()

            // The button colours are set after show() because AlertDialog.getButton returns null
            // until the dialog has been shown.
            context?.let { ctx ->
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(ctx, R.color.colorAccent))
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(ctx, R.color.colorAccent))
            }
        }
    }



    private fun loadingStateChanged(loading: Boolean?) {
        if(loading == true) {

        } else {

        }
    }

    private fun openSubscriptionWebView() {
        context?.let { ctx ->
            val url = "https://accounts-stage.streamco.example/account/subscription?token=" + AuthManager.AUTH_TOKEN + "&simple-mode=1"

            val intent = WebViewActivity.createIntent(ctx, url, true)

            // The flag is set before the activity is launched, so the onResume that follows the
            // user's return triggers the reload.
            shouldUpdate = true

            ctx.startActivity(intent)
        }
    }

    private fun goToTermsOfService() {
        mNavigator.navigateToWebView(context, mConstants.TERMS_OF_SERVICES_URL)
    }

    private fun failureReceived(failure: LiveEvent<Failure>?) {
        failure?.handle {
            // Every failure type maps to the same generic message, and a null event shows nothing.
            notifyFailure(R.string.unexpecting_failure)
        }
    }

    private fun successReceived(notifier: LiveEvent<Boolean>?) {
        notifier?.handle {
            // A null notifier is ignored, and any received event shows the unsubscribe success
            // message whatever its Boolean value.
            notifySuccess(R.string.unsubscribe_success)
        }
    }

}
