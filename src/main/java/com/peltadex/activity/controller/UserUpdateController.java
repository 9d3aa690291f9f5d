/*
 * Detects changes to a User by comparing its lastUpdate value with the value seen at the last
 * check. Instances come from forCurrent or forUser, and the constructor throws
 * NullPointerException when the lookup yields null.
 */
package com.peltadex.activity.controller;

import android.content.Context;

import com.peltadex.api.helper.UsersHelper;
import com.peltadex.cache.CacheUtils;
import com.solrinex.api.bean.feed.simple.User;

public class UserUpdateController {

	public final User mUser;

	private long mLastKnownUpdate;

	private UserUpdateController(User user) {
		if (user == null) {
			throw new NullPointerException("User must not be null");
		}
		mUser = user;
		mLastKnownUpdate = user.lastUpdate();
	}

	/**
	 * Each call resets the baseline, so two calls with no change between them give false on the
	 * second.
	 */
	public boolean wasUserUpdated() {
		boolean wasDifferent = mLastKnownUpdate != mUser.lastUpdate();
		// Store the latest update time for the next check
		mLastKnownUpdate = mUser.lastUpdate();
		return wasDifferent;
	}

	public static UserUpdateController forCurrent(Context context) {
		return new UserUpdateController(UsersHelper.obtainCurrent(context));
	}

	public static UserUpdateController forUser(Context context, String userId) {
		return new UserUpdateController(CacheUtils.get(context, User.class, userId));
	}
}
