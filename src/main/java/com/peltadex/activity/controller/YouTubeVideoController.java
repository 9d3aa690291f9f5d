/*
 * Embeds a YouTubePlayerSupportFragment in the parentViewId container and loads a video once the
 * player initializes. Player callbacks feed the event bus. Fullscreen toggles become a
 * VideoFullScreenEvent tagged with mVideoFragmentId, and the end of the video becomes a
 * PlaybackEndedEvent. The first play or end of buffering sends a single playback-started report.
 * mYoutubePlayer stays null until initialization succeeds, so exitFullScreen does nothing before
 * then. The lifecycle methods do nothing here.
 */
package com.peltadex.activity.controller;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.peltadex.api.bus.Events;
import com.peltadex.utils.ErrorUtils;
import com.peltadex.utils.L;
import com.peltadex.utils.PlaybackUtils;

/**
 * Given an YouTube video id, loads it in the designated container id.
 */
public class YouTubeVideoController implements VideoController {

	private static final String TAG = "telly:YTVC";

	private static final String FRAGMENT_TAG = "com.peltadex.tag.YOUTUBE_PLAYER";

	/**
	 * Read when the player initializes, so a later change does not reach the current player.
	 */
	private boolean mShowFullscreen = true;
	private YouTubePlayer mYoutubePlayer;
	/**
	 * Tags fullscreen events so a VideoLayoutController with the same id picks them up.
	 */
	private final int mVideoFragmentId;

	private final FragmentManager mFragmentManager;
	private final int mContainerId;

	public YouTubeVideoController(FragmentActivity activity, int parentViewId, int videoFragmentId) {
		mVideoFragmentId = videoFragmentId;
		mFragmentManager = activity.getSupportFragmentManager();
		mContainerId = parentViewId;
	}

	@Override
	public void onPause() {
		// no-op
	}

	@Override
	public void onResume() {
		// no-op
	}

	@Override
	public void tearDown() {
		// no-op
	}

	@Override
	public void loadVideo(final String id, final String guid, final String postId, long startAtMs) {
		// A new player fragment is made on every call, and the commit below replaces whatever the
		// container holds.
		final YouTubePlayerSupportFragment youTubeFragment = YouTubePlayerSupportFragment.newInstance();
		youTubeFragment.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
			@Override
			public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
				mYoutubePlayer = youTubePlayer;
				youTubePlayer.loadVideo(id);
				youTubePlayer.addFullscreenControlFlag(8);
				youTubePlayer.setShowFullscreenButton(mShowFullscreen);
				// Each load gets a fresh reporter, so the started report is sent at most once per
				// load.
				youTubePlayer.setPlaybackEventListener(new PlaybackStartedReporter(
						youTubeFragment.getActivity(), postId, guid, id));
				youTubePlayer.setPlayerStateChangeListener(new PlayerStateChangeAdapter() {
					@Override
					public void onVideoEnded() {
						Events.postEvent(youTubeFragment.getActivity(), new Events.PlaybackEndedEvent());
					}
				});
				youTubePlayer.setOnFullscreenListener(new YouTubePlayer.OnFullscreenListener() {
					@Override
					public void onFullscreen(boolean fullscreen) {
						Events.postEvent(youTubeFragment.getActivity(),
								new Events.VideoFullScreenEvent(mVideoFragmentId, fullscreen));
					}
				});
			}

			@Override
			public void onInitializationFailure(YouTubePlayer.Provider provider,
												YouTubeInitializationResult youTubeInitializationResult) {
				final String message = "YouTube initialize failure. result: " + youTubeInitializationResult;
				// Failure is only reported and logged; mYoutubePlayer is not set.
				ErrorUtils.report(message);
				L.e(TAG, message);
			}
		});
		// The fragment is initialized before it is committed. commitAllowingStateLoss lets this
		// run after state is saved.
		mFragmentManager.beginTransaction()
				.replace(mContainerId, youTubeFragment, FRAGMENT_TAG)
				.commitAllowingStateLoss();
	}

	@Override
	public void setShowFullscreen(boolean showFullscreen) {
		mShowFullscreen = showFullscreen;
	}

	@Override
	public void exitFullScreen() {
		if (mYoutubePlayer != null) {
			// Any Throwable from setFullscreen goes to ErrorUtils.pokeball instead of propagating.
			try {
				mYoutubePlayer.setFullscreen(false);
			} catch (Throwable pokemon) {
				ErrorUtils.pokeball(pokemon);
			}
		}
	}

	/**
	 * Empty callbacks so subclasses override only the events they use.
	 */
	private static class SimplePlaybackEventListener implements YouTubePlayer.PlaybackEventListener {
		@Override
		public void onPlaying() {
		}

		@Override
		public void onPaused() {
		}

		@Override
		public void onStopped() {
		}

		@Override
		public void onBuffering(boolean b) {
		}

		@Override
		public void onSeekTo(int i) {
		}
	}

	private static class PlaybackStartedReporter extends SimplePlaybackEventListener {

		/**
		 * Set by the first report, so onPlaying and the end of buffering never send two.
		 */
		private boolean mPlaybackStartedSent = false;
		private final Context mContext;
		private final String mPostId;
		private final String mGuid;
		private final String mSourceId;

		public PlaybackStartedReporter(Context context, String postId, String guid, String id) {
			mContext = context;
			mPostId = postId;
			mGuid = guid;
			mSourceId = id;
		}

		@Override
		public void onPlaying() {
			reportPlaybackStarted();
		}

		@Override
		public void onBuffering(boolean b) {
			// The argument is true while buffering; false means buffering ended, which counts as
			// playback started.
			if (!b) {
				reportPlaybackStarted();
			}
		}

		private void reportPlaybackStarted() {
			if (!mPlaybackStartedSent) {
				PlaybackUtils.sendPlaybackStartedEvent(mContext,
						mPostId, mGuid, "youtube", mSourceId);
				mPlaybackStartedSent = true;
			}
		}
	}

	/**
	 * Empty callbacks; the player above overrides only onVideoEnded, so errors reach no handler
	 * here.
	 */
	private static class PlayerStateChangeAdapter implements YouTubePlayer.PlayerStateChangeListener {
		@Override
		public void onLoading() {
		}

		@Override
		public void onLoaded(String s) {
		}

		@Override
		public void onAdStarted() {
		}

		@Override
		public void onVideoStarted() {
		}

		@Override
		public void onVideoEnded() {
		}

		@Override
		public void onError(YouTubePlayer.ErrorReason errorReason) {
		}
	}

	/**
	 * Gets the height of the YouTube control bar, it will be <code>0</code> if it's not
	 * found easily, try to pass the surface view parent for more hits.
	 *
	 * @param container view group searched recursively for the control bar.
	 * @return the height in pixels of the control bar, 0 if not found.
	 */
	public static float getYouTubeBarHeight(ViewGroup container) {
		for (int i = 0; i < container.getChildCount(); i++) {
			View v = container.getChildAt(i);
			// Matches the exact class name, so subclasses of the bar are not found.
			if (v.getClass().getName().equals("com.google.android.youtube.api.jar.ControllerBar")) {
				return v.getHeight();
			} else if (v instanceof ViewGroup) {
				float bar = getYouTubeBarHeight((ViewGroup) v);
				// A bar found with height 0 counts as not found, and the search moves on to later
				// siblings.
				if (bar != 0) {
					return bar;
				}
			}
		}
		return 0;
	}
}
