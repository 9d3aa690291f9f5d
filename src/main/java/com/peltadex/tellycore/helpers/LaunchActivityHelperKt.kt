/*
 * Extension functions let BaseFragment and BaseActivity start the same three screens by forwarding
 * to the LaunchActivityHelper companion with their own context and result handler. Every callback
 * defaults to null, so a caller can launch without handling any result. Fragment variants pass the
 * fragment's nullable context, so a fragment without a context launches nothing.
 */
@file:JvmName("LaunchActivityHelperKt")

package com.peltadex.tellycore.helpers

import android.os.Bundle
import com.peltadex.commoncore.platform.BaseFragment
import com.peltadex.tellycore.baseactivities.BaseActivity

fun BaseFragment.launchCreateAccount(onResult: ((Bundle?) -> Any)? = null) =
	LaunchActivityHelper.launchCreateAccount(context, actitivityResultHandler, onResult)

fun BaseFragment.launchSignIn(onFirstResult: ((Bundle?) -> Any)? = null, onSecondResult: ((Bundle?) -> Any)? = null) =
	LaunchActivityHelper.launchSignIn(context, actitivityResultHandler, onFirstResult, onSecondResult)

fun BaseFragment.launchSubscription(onResult: ((Bundle?) -> Any)? = null) =
	LaunchActivityHelper.launchSubscription(context, actitivityResultHandler, onResult)

/**
 * Activity variants pass themselves as the context, which is never null, so the launch always
 * reaches the handler.
 */
fun BaseActivity.launchCreateAccount(onResult: ((Bundle?) -> Any)? = null) =
	LaunchActivityHelper.launchCreateAccount(this, activityResultHandler, onResult)

fun BaseActivity.launchSignIn(onFirstResult: ((Bundle?) -> Any)? = null, onSecondResult: ((Bundle?) -> Any)? = null) =
	LaunchActivityHelper.launchSignIn(this, activityResultHandler, onFirstResult, onSecondResult)

fun BaseActivity.launchSubscription(onResult: ((Bundle?) -> Any)? = null) =
	LaunchActivityHelper.launchSubscription(this, activityResultHandler, onResult)
