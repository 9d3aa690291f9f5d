/*
 * Starts the account-creation, sign-in and subscription screens through an ActivityResultHandler,
 * attaching optional callbacks that receive the returned Bundle. Each launcher does nothing when
 * the context is null, because the intent is only built inside context?.let.
 */
package com.peltadex.tellycore.helpers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.peltadex.account.presentation.SignActivity
import com.peltadex.account.presentation.subscription.SubscriptionActivity
import com.peltadex.commoncore.helpers.ActivityResultHandler

class LaunchActivityHelper {
	companion object {

		/**
		 * Each launcher passes its own fixed request code (111, 222 or 333), so the three launches
		 * never share a code.
		 */
		fun launchCreateAccount(context: Context?, mActivityResultHandler: ActivityResultHandler, onResult: ((Bundle?) -> Any)?) {
			context?.let {
				mActivityResultHandler.launchActivityForResult((SignActivity.Companion).intentWithCreateAccount(it), 111, onResult)
			}
		}

		fun launchSignIn(context: Context?, mActivityResultHandler: ActivityResultHandler, onFirstResult: ((Bundle?) -> Any)?, onSecondResult: ((Bundle?) -> Any)?) {
			context?.let {
				// Sign-in is the only launcher that hands the handler two callbacks rather than
				// one.
				mActivityResultHandler.launchActivityForResult((SignActivity.Companion).intentWithSignIn(it), 222, onFirstResult, onSecondResult)
			}
		}

		fun launchSubscription(context: Context?, mActivityResultHandler: ActivityResultHandler, onResult: ((Bundle?) -> Any)?) {
			context?.let {
				mActivityResultHandler.launchActivityForResult(Intent(it, SubscriptionActivity::class.java), 333, onResult)
			}
		}
	}
}
