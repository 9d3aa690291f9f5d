/*
 * Starts a FlagTask for a post guid or a user id and shows a progress indicator and a toast while
 * it runs. The @OnSuccess and @OnFailure callbacks hide the progress and toast the outcome. After
 * releaseActivity, new flag calls and late callbacks do nothing because both check for a null
 * activity.
 */
package com.peltadex.activity.controller;

import android.app.Activity;
import android.os.Bundle;

import com.peltadex.R;
import com.peltadex.Toaster;
import com.peltadex.groundy.Groundy;
import com.peltadex.groundy.annotations.OnFailure;
import com.peltadex.groundy.annotations.OnSuccess;
import com.peltadex.task.FlagTask;
import com.peltadex.utils.PlaybackUtils;
import com.peltadex.utils.StringUtils;
import com.peltadex.utils.ViewUtils;

public class FlagController {

    private Activity mActivity;

    public FlagController(Activity activity) {
        mActivity = activity;
    }

    @OnSuccess(FlagTask.class)
    public void onSuccess() {
        onCompleted(R.string.successfully_flagged_video);
    }

    @OnFailure(FlagTask.class)
    public void onFailure() {
        onCompleted(R.string.unable_to_flag_video);
    }

    /**
     * The null check covers a callback that arrives after releaseActivity, so no detached activity
     * is touched.
     */
    private void onCompleted(int msg) {
        if (mActivity != null) {
            ViewUtils.setProgressBarIndeterminateVisibility(mActivity, false);
            Toaster.showLong(mActivity, msg);
        }
    }

    public void flagPost(String guid) {
        // An invalid guid is dropped silently, with no task and no toast; the same holds for an
        // empty userId in flagUser.
        if (PlaybackUtils.isValidGuid(guid)) {
            final Bundle args = FlagTask.buildPostArgs(guid);
            flag(args);
        }
    }

    public void flagUser(String userId) {
        if (!StringUtils.isEmpty(userId)) {
            final Bundle args = FlagTask.buildUserArgs(userId);
            flag(args);
        }
    }

    private void flag(Bundle args) {
        if (mActivity != null) {
            // The task is started before the progress and toast are shown, and this controller is
            // registered to receive its annotated callbacks.
            Groundy.create(FlagTask.class)
                    .args(args)
                    .callback(this)
                    .executeUsing(mActivity);

            ViewUtils.setProgressBarIndeterminateVisibility(mActivity, true);
            Toaster.showLong(mActivity, R.string.reporting_inappropriate);
        }
    }

    public void releaseActivity() {
        mActivity = null;
    }
}
