/*
 * Shows a subscription offer with its terms, subscribe and restore buttons, and logs analytics
 * events for the subscribe and restore taps. Callers set the offered SKU (mAvailableSubscription),
 * mFlowState and mFailure, then call updateSubscribeButton. That call redraws the subscribe
 * button, the error text and the spinner from whatever those three fields hold at that moment.
 */
package com.peltadex.account.presentation.subscription

import android.os.Bundle
import android.view.View
import com.android.billingclient.api.SkuDetails
import com.peltadex.R
import com.peltadex.commoncore.extension.gone
import com.peltadex.commoncore.extension.onClick
import com.peltadex.commoncore.extension.visible
import com.peltadex.commoncore.platform.BaseFragment
import com.peltadex.subscription.SubscriptionManager
import kotlinx.android.synthetic.main.fragment_subscription.*

class ActivateSubscriptionFragment : BaseFragment() {
	lateinit var mSubscriptionManager: SubscriptionManager

	var mAvailableSubscription: SkuDetails? = null
	var mFlowState: SubscriptionManager.FlowState? = null
	var mFailure: String? = null

	override fun layoutId(): Int = R.layout.fragment_subscription

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		appComponent.inject(this)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		btn_terms_service.onClick { goToTermsOfService() }
		btn_subscribe.onClick {
			analytics?.logEvent("subscription_flow_started", null)
		}
		btn_restore.onClick {
			analytics?.logEvent("subscription_restore_try", null)
			restoreSubscription()
		}
	}

	private fun restoreSubscription() {

	}

	private fun goToTermsOfService() {
		mNavigator.navigateToWebView(context, mConstants.TERMS_OF_SERVICES_URL)
	}

	// Rebuilds the UI from the three fields, and a failure takes priority over the offer. The
	// flow-state check runs afterwards, so it can override the enabled state the first branch
	// chose. For example, with an offer present and SUBSCRIBING, the label shows the price and
	// period, but the button stays disabled and the spinner shows.
	fun updateSubscribeButton() {
		// Starts disabled so that only the offer branch re-enables it.
		btn_subscribe.isEnabled = false
		if (mFailure != null) {
			btn_subscribe.gone()
			tv_error.text = mFailure
			tv_error.visible()
			pb_loading.gone()
		} else if (mAvailableSubscription == null) {
			tv_error.gone()
			btn_subscribe.setText(R.string.no_subscription_available)
			btn_subscribe.isEnabled = false
		} else {
			btn_subscribe.isEnabled = true
			btn_subscribe.text = getString(R.string.subscribe_for_button, mAvailableSubscription?.price, mAvailableSubscription?.subscriptionPeriod)
		}

		// A null flow state leaves the spinner as the branches above set it.
		mFlowState?.let {
			when (it) {
				SubscriptionManager.FlowState.IDLE -> {
					pb_loading.gone()
				}
				SubscriptionManager.FlowState.SUBSCRIBING -> {
					pb_loading.visible()
					btn_subscribe.isEnabled = false
				}
				SubscriptionManager.FlowState.RESTORING_SUBSCRIPTION -> {
					pb_loading.visible()
					btn_subscribe.isEnabled = false
				}
			}
		}
	}
}
