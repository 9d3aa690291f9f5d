/*
 * Plays a video by resolving its redirect on a background ResolveRedirectTask and then streaming
 * the final URL in a TellyVideoView. onLoadMedia builds the source URI and starts the task.
 * InternalListener passes the result to parseAndStream, which checks it and sets it on the view.
 * mLastResolveTask holds the single task in flight, and pause, player errors and tearDown cancel
 * it. Failures end in onErrorComplete with a code per case, and normal completion ends in
 * onCompleteLoad plus a PlaybackEndedEvent.
 */
package com.peltadex.activity.controller;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;

import com.peltadex.activity.task.AsyncTaskWithListener;
import com.peltadex.activity.task.ResolveRedirectTask;
import com.peltadex.activity.view.TellyVideoView;
import com.peltadex.api.bus.Events;
import com.peltadex.utils.DeviceStatus;
import com.peltadex.utils.L;
import com.peltadex.utils.PlaybackUtils;

public class TellyVideoController extends BaseVideoController
		implements MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {

	private static final String TAG = "TVC";

	private ResolveRedirectTask mLastResolveTask;
	private final AsyncTaskWithListener.TaskListener<Void, String> mListener = new InternalListener();

	public TellyVideoController(Activity activity, int parentViewId, int videoFragmentId) {
		super(activity, parentViewId, videoFragmentId);
	}

	@Override
	protected TellyVideoView getVideoView() {
		TellyVideoView tellyVideoView = new TellyVideoView(mActivity);
		tellyVideoView.setOnErrorListener(this);
		tellyVideoView.setOnCompletionListener(this);
		tellyVideoView.setOnFullscreenListener(this);
		tellyVideoView.setShowFullscreenButton(mShowFullscreen);
		return tellyVideoView;
	}

	@Override
	public void onLoadMedia(String videoId, String guid) {
		// Prepare the telly uri for the given id, it is resolved before streaming
		Uri tellyUri = PlaybackUtils.getTellyVideoUri(mActivity, videoId);

		L.d(TAG, "Resolving " + tellyUri);

		// Null is checked first, so a null URI reports 656 even when the device is offline; a
		// valid URI while offline reports 646.
		if (tellyUri == null || !DeviceStatus.isOnline(mActivity)) {
			onErrorComplete(tellyUri == null ? 656 : 646);
		} else {
			// The view must exist before the task starts, because executeResolveTask schedules the
			// aborter on it and parseAndStream reports 656 without it.
			ensureVideoView();
			executeResolveTask(tellyUri.toString());
		}
	}

	@Override
	protected void release() {
		TellyVideoView videoView = getTellyVideoView();
		if (videoView != null) {
			videoView.release();
			videoView.seekTo(0);
		}
	}

	@Override
	public void onPause() {
		ensureResolveTaskCanceled();
		TellyVideoView tellyVideoView = getTellyVideoView();
		if (tellyVideoView != null) {
			tellyVideoView.pause();
		}
	}

	@Override
	public void onResume() {
		// no-op
	}

	@Override
	public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
		// Cleanup runs on the UI thread because it touches the view.
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ensureResolveTaskCanceled();

				TellyVideoView videoView = getTellyVideoView();
				if (videoView != null) {
					videoView.stopPlayback();
				}

				onErrorComplete(666);
			}
		});
		// Returning true marks the error as handled, so MediaPlayer does not also call
		// onCompletion.
		return true;
	}

	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {
		onCompleteLoad(555);

		Events.postEvent(mActivity, new Events.PlaybackEndedEvent());
	}

	@Override
	public void exitFullScreen() {
		TellyVideoView videoView = getTellyVideoView();
		if (videoView != null) {
			videoView.changeFullscreenButton(true);
		}
	}

	@Override
	public void tearDown() {
		ensureResolveTaskCanceled();
		super.tearDown();
	}

	@Override
	protected void removeVideoView() {
		TellyVideoView tellyVideoView = getTellyVideoView();
		if (tellyVideoView != null) {
			tellyVideoView.destroy();
		}
		super.removeVideoView();
	}

	private void parseAndStream(String redirectedUrl) {
		if (redirectedUrl == null) {
			onErrorComplete(686);
		} else if (redirectedUrl.contains("deleted")) {
			onErrorComplete(696);
		} else {
			Uri streamUrl = Uri.parse(redirectedUrl);
			L.d(TAG, "Trying to stream " + streamUrl);

			if (streamUrl == null || !DeviceStatus.isOnline(mActivity)) {
				onErrorComplete(streamUrl == null ? 656 : 646);
			} else {
				TellyVideoView videoView = getTellyVideoView();
				if (videoView == null) {
					onErrorComplete(656);
					return;
				}
				videoView.pause();
				videoView.seekTo(0);
				videoView.setVideoURI(streamUrl);
				videoView.requestFocus();
				// Sent as soon as the URI is set, tagged with source "telly".
				PlaybackUtils.sendPlaybackStartedEvent(mActivity, mPostId, mGuid, "telly", mSourceId);
			}
		}
	}

	private void executeResolveTask(String tellyUrl) {
		// Cancelling first leaves at most one task stored and detaches the older task's listener.
		ensureResolveTaskCanceled();

		TellyVideoView videoView = getTellyVideoView();
		if (videoView != null) {
			videoView.scheduleVideoPlaybackAborter();
		}
		ResolveRedirectTask resolveRedirectTask = new ResolveRedirectTask(mActivity);
		resolveRedirectTask.setListener(mListener);
		// Stored before execute so ensureResolveTaskCanceled can reach it from the moment it
		// starts.
		mLastResolveTask = resolveRedirectTask;
		resolveRedirectTask.execute(tellyUrl);
	}

	private void ensureResolveTaskCanceled() {
		if (mLastResolveTask != null) {
			ResolveRedirectTask task = mLastResolveTask;
			// Clearing the field first makes a repeated call a no-op. cancel(true) may interrupt
			// the worker thread, and tasks that are already cancelled or finished are left alone.
			mLastResolveTask = null;
			task.setListener(null);
			if (!task.isCancelled() && !task.getStatus().equals(AsyncTask.Status.FINISHED)) {
				task.cancel(true);
			}
		}
	}

	private TellyVideoView getTellyVideoView() {
		return (TellyVideoView) mVideoView;
	}

	private class InternalListener extends AsyncTaskWithListener.BasicTaskListener<Void, String> {

		@Override
		public void onPostExecute(final String redirectedUrl) {
			super.onPostExecute(redirectedUrl);
			// A null result is reported by parseAndStream as 686.
			parseAndStream(redirectedUrl);
		}
	}
}
