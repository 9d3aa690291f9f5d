/*
 * Gives activities and fragments the same two calls for opening the sign-in and subscription
 * screens. Each call passes straight to the matching launch helper for its receiver type.
 */
package com.peltadex.account

import com.peltadex.commoncore.platform.BaseFragment
import com.peltadex.tellycore.baseactivities.BaseActivity
import com.peltadex.tellycore.helpers.launchSignIn
import com.peltadex.tellycore.helpers.launchSubscription

fun BaseActivity.showSignInScreen() = launchSignIn()

fun BaseActivity.showSubscriptionScreen() = launchSubscription()

fun BaseFragment.showSignInScreen() = launchSignIn()

fun BaseFragment.showSubscriptionScreen() = launchSubscription()
