/*
 * Runs one auth task at a time for subclasses. executeTask cancels any running task, builds a new
 * one with createAuthTask, attaches the shared callback manager and the subclass callback, and
 * keeps the returned handler. The manager comes from saved state in onCreate and is saved and
 * destroyed with the fragment. A LoadingCanceled bus event cancels the current task, but only
 * between onResume and onPause, when the delegate is registered; onDestroy cancels it too.
 */
package com.peltadex.activity.fragment.auth;

import android.os.Bundle;

import com.squareup.otto.Subscribe;
import com.peltadex.api.bus.Events;
import com.peltadex.groundy.CallbacksManager;
import com.peltadex.groundy.Groundy;
import com.peltadex.groundy.TaskHandler;

public abstract class TaskAuthFragment extends AuthFragment {

	private CallbacksManager mCallbacksManager;
	private TaskHandler mTaskHandler;
	private CancelDelegate mCancelDelegate = new CancelDelegate();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Built from the saved bundle, so state stored in onSaveInstanceState is picked up after
		// recreation.
		mCallbacksManager = CallbacksManager.init(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		Events.register(getActivity(), mCancelDelegate);
	}

	@Override
	public void onPause() {
		super.onPause();
		Events.unregister(getActivity(), mCancelDelegate);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		cancelCurrentTask();
		mCallbacksManager.onDestroy();
	}

	protected void cancelCurrentTask() {
		if (mTaskHandler != null) {
			mTaskHandler.cancel(getActivity(), 0, null);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mCallbacksManager.onSaveInstanceState(outState);
	}

	protected final void executeTask() {
		// Cancelling first keeps only one task live, since mTaskHandler holds just the latest
		// handler.
		cancelCurrentTask();

		Groundy task = createAuthTask();
		task.callbackManager(mCallbacksManager);
		task.callback(getAuthCallback());

		mTaskHandler = task.executeUsing(getActivity());
	}

	protected abstract Groundy createAuthTask();

	protected abstract AuthCallback getAuthCallback();

	private class CancelDelegate {
		@Subscribe
		public void onLoadingCancel(Events.LoadingCanceled event) {
			cancelCurrentTask();
		}
	}
}
