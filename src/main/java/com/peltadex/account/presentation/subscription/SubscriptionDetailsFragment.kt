/*
 * Shows an already active subscription by putting the shared subscription layout into a
 * subscribed, read-only state. The manage button leads to one of two places, depending on the
 * account's payment method. A payment method of "sla" opens a cancel confirmation dialog, and any
 * other value opens the store's subscription page. Cancelling goes through
 * SubscriptionDetailsViewModel. Its loading, failure and success LiveData then drive the manage
 * button, its spinner, and the success or failure notifications.
 */
package com.peltadex.account.presentation.subscription

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.peltadex.R
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.extension.gone
import com.peltadex.commoncore.extension.observe
import com.peltadex.commoncore.extension.onClick
import com.peltadex.commoncore.extension.visible
import com.peltadex.commoncore.helpers.notifyFailure
import com.peltadex.commoncore.helpers.notifySuccess
import com.peltadex.commoncore.lifecycle.LiveEvent
import com.peltadex.commoncore.platform.BaseFragment
import com.peltadex.commoncore.platform.SharedPreferencesHelper
import kotlinx.android.synthetic.main.fragment_subscription.*

class SubscriptionDetailsFragment : BaseFragment() {
	lateinit var mSharedPreferencesHelper: SharedPreferencesHelper
	lateinit var mViewModel: SubscriptionDetailsViewModel

	override fun layoutId(): Int = R.layout.fragment_subscription

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		appComponent.inject(this)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		btn_subscribe.isEnabled = false
		btn_subscribe.setText(R.string.subscribed)
		tv_error.gone()
		btn_manage_subscriptions.visible()

		// Don't let the user restore the subscription here
		tv_restore_subscription_label.gone()
		btn_restore.gone()

		// Reads the account value once, so a later change to the account does not rebind the
		// manage button.
		val account = mAuthManager.account.value

		// Calls equals on a nullable String, so a null account or null payment method yields
		// false. Such accounts take the store branch.
		if (account?.paymentMethod.equals("sla")) {
			btn_manage_subscriptions.setText(R.string.unsubscribe)
			btn_manage_subscriptions.onClick {
				showUnsubscribeSlaDialog()
			}
		} else {
			btn_manage_subscriptions.onClick {
				try {
					startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")))
				}catch (e:ActivityNotFoundException) {
					mSharedPreferencesHelper.removeFlag(mConstants.SUBSCRIBING_IN_PROGRESS_PREF_KEY)
					notify( "Can't open your Google Play's subscriptions.")
					e.printStackTrace()
				}
			}
		}

		btn_terms_service.onClick { goToTermsOfService() }

		// Observers are registered after every view above is configured, so their callbacks can
		// update those views straight away.
		mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(SubscriptionDetailsViewModel::class.java)

		observe(mViewModel.loading) { loadingStateChanged(it) }
		observe(mViewModel.failure) { failureReceived(it) }
		observe(mViewModel.success) { successReceived(it) }
	}

	// Only the positive button calls cancelSlaSubscription; the negative button just dismisses the
	// dialog.
	private fun showUnsubscribeSlaDialog(){
		context?.let {
			val dialogBuilder = AlertDialog.Builder(it)

			dialogBuilder.setTitle("You are currenly on a paid plan")
			dialogBuilder.setMessage("Do you really wish to cancel your subscription?")

			dialogBuilder.setPositiveButton("Yes", DialogInterface.OnClickListener({ _, _ ->
				mViewModel.cancelSlaSubscription()
			}))

			dialogBuilder.setNegativeButton("No", DialogInterface.OnClickListener({ _, _ ->
			}))

			val b = dialogBuilder.create()
			b.show()

			// AlertDialog returns its buttons only once the dialog has been shown, so the
			// recoloring has to come after show().
			context?.let {
				b.getButton( AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(it, R.color.colorAccent))
				b.getButton( AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(it, R.color.colorAccent))
			}
		}
	}

	// A null loading value counts as not loading, which re-enables the manage button and hides its
	// spinner.
	private fun loadingStateChanged(loading: Boolean?) {
		if (loading == true) {
			btn_manage_subscriptions.isEnabled = false
			pb_manage_loading.visible()
		} else {
			btn_manage_subscriptions.isEnabled = true
			pb_manage_loading.gone()
		}
	}

	// Every Failure maps to the same generic message, and its contents are not inspected.
	private fun failureReceived(failure: LiveEvent<Failure>?) {
		failure?.handle{
			notifyFailure(R.string.unexpecting_failure)
		}
	}

	// The Boolean payload is ignored, so any success event shows the unsubscribe-success message.
	private fun successReceived(success: LiveEvent<Boolean>?) {
		success?.handle{
			notifySuccess(R.string.unsubscribe_success)
		}
	}

	private fun goToTermsOfService() {
		mNavigator.navigateToWebView(context, mConstants.TERMS_OF_SERVICES_URL)
	}
}
