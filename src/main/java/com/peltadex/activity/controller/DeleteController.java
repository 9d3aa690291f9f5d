/*
 * Runs post deletion as a background DeleteTask and reports the outcome. delete shows a progress
 * dialog and starts the task with this object as callback; the annotated onSuccess or onFailure
 * then hides the dialog and shows a toast, and onSuccess also removes the post from the adapter.
 * confirm shows a confirmation dialog first. After releaseActivity the activity and adapter are
 * null, so later results touch no UI and delete and confirm do nothing.
 */
package com.peltadex.activity.controller;

import android.support.v4.app.FragmentActivity;

import com.peltadex.R;
import com.peltadex.Toaster;
import com.peltadex.activity.adapter.FeedResponseAdapter;
import com.peltadex.activity.fragment.ConfirmDeleteDialog;
import com.peltadex.activity.fragment.IndeterminateDialog;
import com.peltadex.api.bus.Events;
import com.peltadex.groundy.Groundy;
import com.peltadex.groundy.annotations.OnFailure;
import com.peltadex.groundy.annotations.OnSuccess;
import com.peltadex.groundy.annotations.Param;
import com.peltadex.task.DeleteTask;
import com.peltadex.utils.StringUtils;

public class DeleteController {
	private FragmentActivity mActivity;
	private FeedResponseAdapter mAdapter;

	public DeleteController(FragmentActivity activity, FeedResponseAdapter adapter) {
		mActivity = activity;
		mAdapter = adapter;
	}

	@OnSuccess(DeleteTask.class)
	public void onSuccess(@Param("com.peltadex.param.POST_ID") String postId) {
		if (mAdapter != null) {
			mAdapter.removePost(postId);
		}
		onCompleted(R.string.successfully_deleted_video);
	}

	@OnFailure(DeleteTask.class)
	public void onFailure() {
		onCompleted(R.string.unable_to_delete_video);
	}

	private void onCompleted(int msg) {
		if (mActivity != null) {
			IndeterminateDialog.hideDialog(mActivity.getSupportFragmentManager());
			Toaster.showLong(mActivity, msg);
		}
	}

	public void delete(String postId) {
		// Empty ids are ignored.
		if (!StringUtils.isEmpty(postId) && mActivity != null) {
			IndeterminateDialog.showDialog(mActivity.getSupportFragmentManager(),
					mActivity.getString(R.string.deleting));
			Groundy.create(DeleteTask.class).args(DeleteTask.buildArgs(postId))
					.callback(this).executeUsing(mActivity);
		}
	}

	public void releaseActivity() {
		mActivity = null;
		mAdapter = null;
	}

	public void confirm(Events.DeletePostEvent event) {
		if (mActivity != null && !mActivity.isFinishing()) {
			ConfirmDeleteDialog.showDialog(mActivity.getSupportFragmentManager(), event.asBundle());
		}
	}
}
