/*
 * Switches the activity between a normal layout and fullscreen around a VideoFragment placed in
 * the container mVideoFragmentId. While registered on the event bus, it reacts to attach and
 * fullscreen events whose fragment id matches that container. internalToggleFullScreen applies
 * each change to the window flags, action bar, system UI and container. Subclasses supply the
 * container resizing and the onVideoAdded hook, and may override the orientations. Back presses
 * step out of fullscreen first and then remove the video.
 */
package com.peltadex.activity.controller;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBarActivity;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import com.squareup.otto.Subscribe;
import com.peltadex.R;
import com.peltadex.activity.Navigation;
import com.peltadex.activity.fragment.VideoFragment;
import com.peltadex.activity.view.TellyVideoView;
import com.peltadex.activity.view.VideoContainerFrameLayout;
import com.peltadex.api.bus.Events;
import com.peltadex.utils.AppUtils;
import com.peltadex.utils.ViewUtils;

public abstract class VideoLayoutController {

	/**
	 * Marks an unbound container; bus events are then ignored.
	 */
	private static final int DEFAULT_ID = -1;
	/**
	 * Modes for internalToggleFullScreen. NO_FORCE_FLAG lets landscape decide.
	 * REMEMBER_USER_PREFERENCE becomes FORCE_ENABLE_FULLSCREEN when mLastFullScreenPref is true
	 * and otherwise also lets landscape decide.
	 */
	private static final int NO_FORCE_FLAG             = 0;
	private static final int FORCE_ENABLE_FULLSCREEN   = 1;
	private static final int FORCE_DISABLE_FULLSCREEN  = 2;
	private static final int REMEMBER_USER_PREFERENCE  = 3;

	/**
	 * Last fullscreen request from the player, set by performFullScreenChange and cleared on back
	 * press.
	 */
	private boolean mLastFullScreenPref;

	protected final int mVideoFragmentId;
	protected final ActionBarActivity mActivity;

	public VideoLayoutController(ActionBarActivity activity, int videoFragmentId) {
		mVideoFragmentId = videoFragmentId;
		mActivity = activity;
	}

	protected abstract void onVideoAdded();

	public void addVideoFragment(String source, String sourceId, String videoId) {
		Fragment fragment = VideoFragment.embedded(source, sourceId, videoId);
		FragmentTransaction tx = getFragmentManager().beginTransaction();
		// commitAllowingStateLoss lets this run after state is saved. The commit is asynchronous,
		// so the fragment may not be attached yet when onVideoAdded runs.
		tx.replace(mVideoFragmentId, fragment).commitAllowingStateLoss();

		onVideoAdded();
	}

	@Subscribe
	public void onVideoAttached(Events.VideoAttachedEvent event) {
		if (mVideoFragmentId != DEFAULT_ID && mVideoFragmentId == event.getFragmentId()) {
			// A window that is already fullscreen stays so. Otherwise a carousel layout forces
			// normal mode and any other layout follows the rotation.
			if (ViewUtils.isWindowFullscreen(mActivity)) {
				internalToggleFullScreen(FORCE_ENABLE_FULLSCREEN);
			} else {
				internalToggleFullScreen(
						Navigation.canHasCarousel(mActivity) ?
								FORCE_DISABLE_FULLSCREEN : NO_FORCE_FLAG);
			}
		}
	}

	@Subscribe
	public void onVideoFullScreenChanged(Events.VideoFullScreenEvent event) {
		if (mVideoFragmentId != DEFAULT_ID && mVideoFragmentId == event.getFragmentId()) {
			performFullScreenChange(event.isFullscreen());
		}
	}

	public void registerReceivers() {
		Events.register(mActivity, this);
	}

	public void unregisterReceivers() {
		Events.unregister(mActivity, this);
	}

	public boolean handleBackPressed() {
		final FragmentManager fm = getFragmentManager();
		// Returning false leaves back handling to the activity when no video is shown.
		if (fm == null || !isShowingVideo()) {
			return false;
		}

		// If in full screen, exit full screen, else remove video fragment.
		mLastFullScreenPref = false;
		if (ViewUtils.isWindowFullscreen(mActivity)) {
			internalDisableFullScreen();
		} else {
			internalToggleFullScreen(FORCE_DISABLE_FULLSCREEN);
			tearDown();
		}
		return true;
	}

	public boolean isShowingVideo() {
		boolean showing = false;
		FragmentManager fm = getFragmentManager();
		if (fm != null) {
			Fragment f = fm.findFragmentById(mVideoFragmentId);
			if (f instanceof VideoFragment) {
				VideoFragment videoFragment = (VideoFragment) f;
				// Only an added VideoFragment counts; any other fragment in the container gives
				// false.
				showing = videoFragment.isAdded();
			}
		}
		return showing;
	}

	protected void onVideoDetach() {
		Events.postEvent(mActivity, new Events.PlaybackStoppedEvent());
	}

	public void tearDown() {
		final FragmentManager fm = getFragmentManager();
		Fragment fragment = fm.findFragmentById(mVideoFragmentId);
		if (fragment instanceof VideoFragment) {
			View target = fragment.getView();
			target.setBackgroundColor(Color.TRANSPARENT);
			target.clearAnimation();

			// Remove the video fragment from the screen
			final VideoFragment videoFragment = (VideoFragment) fragment;
			fm.beginTransaction()
					.remove(videoFragment)
					.commitAllowingStateLoss();
		}
		// Posted even when no VideoFragment was found.
		onVideoDetach();
	}

	private void internalToggleFullScreen(int whichScreen) {
		final WindowManager.LayoutParams attrs = mActivity.getWindow().getAttributes();
		// For example, with mLastFullScreenPref false, REMEMBER_USER_PREFERENCE goes fullscreen in
		// landscape and stays normal in portrait.
		if (whichScreen == REMEMBER_USER_PREFERENCE) {
			if (mLastFullScreenPref) {
				whichScreen = FORCE_ENABLE_FULLSCREEN;
			}
		}

		if (whichScreen == FORCE_ENABLE_FULLSCREEN || (isLandscape() && whichScreen!=FORCE_DISABLE_FULLSCREEN)) {
			// The flag is edited on the attributes object and only applied by setAttributes below.
			attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
			mActivity.getSupportActionBar().hide();
			internalSetVideoFragmentFullscreen(true);
			// These system UI flags need Ice Cream Sandwich or later.
			if (AppUtils.isIcsPlus()) {
				View rootView = mActivity.findViewById(android.R.id.content);
				rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
			}
		} else {
			attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
			mActivity.getSupportActionBar().show();
			internalSetVideoFragmentFullscreen(false);
			if (AppUtils.isIcsPlus()) {
				View rootView = mActivity.findViewById(android.R.id.content);
				rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
			}
			// Posted on every non-fullscreen outcome, even when the window was not fullscreen
			// before.
			Events.postEvent(mActivity, new Events.ExitFullScreenEvent());
		}

		mActivity.getWindow().setAttributes(attrs);

		final TellyVideoView videoView = (TellyVideoView) mActivity.findViewById(R.id.video_view);
		if (videoView != null) {
			videoView.scheduleLayoutRefresh();
		}
	}

	/**
	 * Adjusts the video container layout, if a video fragment is added, according to whether
	 * it's in fullscreen or not.
	 */
	private void internalSetVideoFragmentFullscreen(boolean fullscreen) {
		final FragmentManager fm = getFragmentManager();
		final Fragment fragment = fm.findFragmentById(mVideoFragmentId);
		if (fragment instanceof VideoFragment && fragment.isAdded()) {
			final VideoContainerFrameLayout videoContainer =
					(VideoContainerFrameLayout) findView(mVideoFragmentId);
			setVideoFragmentFullscreen(videoContainer, fullscreen);
			videoContainer.setFullscreen(fullscreen);
			videoContainer.requestLayout();
		}
	}

	private boolean isLandscape() {
		Display d = mActivity.getWindowManager().getDefaultDisplay();
		int rotation = d.getRotation();
		// Rotation is measured from the display's natural orientation.
		return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270;
	}

	private void performFullScreenChange(boolean fullScreen) {
		if (fullScreen) {
			// Entering fullscreen restores the default orientation so rotation is no longer
			// locked.
			mActivity.setRequestedOrientation(defaultOrientation());
			internalToggleFullScreen(FORCE_ENABLE_FULLSCREEN);
		} else {
			internalDisableFullScreen();
		}

		// Stored after the change so REMEMBER_USER_PREFERENCE follows the latest request.
		mLastFullScreenPref = fullScreen;
	}

	public void disableFullScreen() {
		internalDisableFullScreen();
	}

	private void internalDisableFullScreen() {
		// Start a slow transition to vertical mode
		mActivity.setRequestedOrientation(preferredOrientationWhenNoFullScreen());
		internalToggleFullScreen(FORCE_DISABLE_FULLSCREEN);
		// Portrait stays requested for 3000 ms before defaultOrientation is restored. new
		// Handler() binds to the calling thread's Looper, so this must run on a thread that has
		// one, such as the UI thread.
		new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Unlock it.
				mActivity.setRequestedOrientation(defaultOrientation());
			}
		}.sendEmptyMessageDelayed(0, 3000L);
	}

	/**
	 * Only called while an added VideoFragment is in the container.
	 */
	protected abstract void setVideoFragmentFullscreen(VideoContainerFrameLayout videoContainer, boolean fullscreen);

	protected int defaultOrientation() {
		return ActivityInfo.SCREEN_ORIENTATION_USER;
	}

	protected int preferredOrientationWhenNoFullScreen() {
		return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
	}

	protected FragmentManager getFragmentManager() {
		return mActivity.getSupportFragmentManager();
	}

	protected View findView(int id) {
		return mActivity.findViewById(id);
	}
}
