/*
 * Shows an update dialog when an UpdateAvailableTask succeeds. onUpdateAvailable is bound to that
 * task's success through @OnSuccess and receives the current and latest version strings. It logs
 * an analytics event, then shows a dialog whose button 1 opens the Play Store page, and every
 * button press is also logged. check and destroy cancel any task held in mTaskHandler, and destroy
 * also drops the activity so later results return early.
 */
package com.peltadex.activity.controller;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;

import com.peltadex.R;
import com.peltadex.activity.MainBaseActivity;
import com.peltadex.api.helper.AnalyticsHelper;
import com.peltadex.groundy.TaskHandler;
import com.peltadex.groundy.annotations.OnSuccess;
import com.peltadex.groundy.annotations.Param;
import com.peltadex.task.UpdateAvailableTask;
import com.peltadex.utils.AppUtils;
import com.peltadex.utils.IOUtils;
import com.peltadex.utils.Msgr;

/**
 * Displays a dialog with the current and latest versions when an update is available.
 */
public class UpdateController {

	// Check every week
	private static final long CHECK_PERIOD = 7 * 24 * 60 * 60 * 1000;
	/**
	 * Preference key holding the time of the last check in milliseconds.
	 */
	private static final String LAST_CHECK = "com.peltadex.key.LAST_UPDATE_CHECK";

	private TaskHandler mTaskHandler;
	private Activity mActivity;

	public UpdateController(MainBaseActivity activity) {
		mActivity = activity;
	}

	public void check() {
		cancelTask();
	}

	/**
	 * The current time is saved before the comparison, so each call restarts the period. With
	 * CHECK_PERIOD at 604,800,000 ms, a first call sees lastCheck 0 and returns false, and a call
	 * one day later returns true.
	 */
	private boolean alreadyCheckedRecently() {
		Context ctx = mActivity.getApplicationContext();
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ctx);
		long lastCheck = sp.getLong(LAST_CHECK, 0);
		long currentTime = System.currentTimeMillis();
		IOUtils.commit(sp.edit().putLong(LAST_CHECK, currentTime), "alreadyCheckedRecently");
		return currentTime - lastCheck < CHECK_PERIOD;
	}

	private void cancelTask() {
		if (mTaskHandler != null) {
			mTaskHandler.cancel(mActivity, 0, null);
		}
	}

	public void destroy() {
		cancelTask();
		mActivity = null;
	}

	@OnSuccess(UpdateAvailableTask.class)
	public void onUpdateAvailable(@Param("com.peltadex.param.CURRENT_VERSION")
									   String currentVersion,
								  @Param("com.peltadex.param.LATEST_VERSION") String
											  latestVersion) {
		// Guards against results that arrive after destroy or while the activity is finishing.
		if (mActivity == null || mActivity.isFinishing()) {
			return;
		}
		// Show message
		AnalyticsHelper.analytics(mActivity).eventWithValues("update", "update-available",
				currentVersion + " -> " + latestVersion,
				AnalyticsHelper.getSectionNameFrom(mActivity));
		Resources res = mActivity.getResources();
		CharSequence positiveLabel = res.getString(R.string.update);
		Drawable positiveBack = res.getDrawable(R.drawable.background_finish_item);

		CharSequence message = res.getString(R.string.update_available_template, currentVersion,
				latestVersion);
		Msgr.dialog(mActivity, message)
				.setTitle(R.string.update_available)
				.setButton(1, positiveLabel, positiveBack,
						R.style.Button_Wizard_Finish)
				.setCancelButtonVisible(true)
				.setOnClickListener(new Msgr.DialogAppMsg.OnClickListener() {
			@Override
			public void onClick(Msgr.DialogAppMsg dialog, int which) {
				Activity activity = dialog.getActivity();
				if (activity != null) {
					// Only button 1 opens the store; every press is logged as "which" plus the
					// button id, for example "which1".
					if (which == 1) {
						AppUtils.launchPlayStorePage(activity);
					}
					AnalyticsHelper.analytics(activity).eventWithValues("update", "update-btns",
							"which"+which,
							AnalyticsHelper.getSectionNameFrom(activity));
				}
			}
		}).show();
	}
}
