/*
 * Loads feed pages for one loader id into a FeedResponseAdapter and reports progress, retry and
 * session state through an optional ShowDelegate. The loader id and its parameters come from a
 * Bundle built with the static args helpers. getFeedResponseLoader picks the loader type from the
 * id, and the callbacks either append results, replace them after a refresh or show an empty
 * message. mLastLoadSkip and mIsRefreshing are shared by the load entry points and the callbacks,
 * and must be set before privateStartLoad creates the loader. Static helpers also decide which
 * loader ids need a signed-in session.
 */
package com.peltadex.activity.controller;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.peltadex.R;
import com.peltadex.activity.adapter.FeedResponseAdapter;
import com.peltadex.activity.fragment.EmptyFragment;
import com.peltadex.activity.loader.ApiLoader;
import com.peltadex.activity.loader.MyTellyListLoader;
import com.peltadex.activity.loader.ProfileListLoader;
import com.peltadex.activity.loader.SinglePostLoader;
import com.peltadex.activity.loader.TrendingListLoader;
import com.peltadex.api.helper.SessionHelper;
import com.peltadex.api.helper.SolrinexApiHelper;
import com.peltadex.utils.AppUtils;
import com.peltadex.utils.CollectionUtils;
import com.peltadex.utils.L;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.feed.simple.FeedResponse;
import com.solrinex.api.handler.RequestEnhancer;
import com.solrinex.api.net.Request;

/**
 * Controls feed data loading, decoupling view related logic from storage
 */
public class FeedController {
	public static final String ARG_USER_ID = "com.peltadex.arg.USER_ID";
	public static final String ARG_LOADER_ID = "com.peltadex.arg.LOADER_ID";
	public static final String ARG_GUID = "com.peltadex.arg.GUID";
	public static final String ARG_SIGNED_OUT_DEMO = "com.peltadex.arg.SIGNED_OUT_DEMO";
	@IdRes
	private final int mId;

	private final LoaderManager.LoaderCallbacks<FeedResponse> mLoadCallbacks =
			new FeedLoaderCallbacks();
	private final LoaderManager mLoaderManager;
	private final FragmentActivity mActivity;
	private final FeedResponseAdapter mAdapter;

	private Bundle mArgs;
	private OnFirstLoadListener mOnFirstLoadListener;
	private ShowDelegate mShowDelegate;
	/**
	 * Adapter item count when the last page was requested; passed to the loader as skip.
	 */
	private int mLastLoadSkip;
	/**
	 * True from refresh until the next load finishes. It blocks overlapping refreshes and makes
	 * the next non-empty result replace the list.
	 */
	private boolean mIsRefreshing;

	public static FeedController newInstance(Fragment fragment, FeedResponseAdapter adapter) {
		Bundle args = fragment.getArguments();
		// A missing id yields -1, which the constructor rejects.
		final int id = args.getInt(ARG_LOADER_ID, -1);
		return new FeedController(fragment, adapter, id, args);
	}

	public FeedController(Fragment fragment, FeedResponseAdapter adapter, @IdRes int loaderId,
			Bundle args) {
		if (loaderId < 0) {
			throw new IllegalArgumentException("You must provide a valid loader id");
		}
		mActivity = fragment.getActivity();
		mId = loaderId;
		mArgs = args;
		mLoaderManager = mActivity.getSupportLoaderManager();
		mAdapter = adapter;
	}

	public void startLoad() {
		/* skip if this page was already requested */
		if (mLastLoadSkip <= 0 || mLastLoadSkip != mAdapter.getCount()) {
			mLastLoadSkip = mAdapter.getCount();
			privateStartLoad();
		}
	}

	public void refresh(boolean cleanFeed) {
		if (!mIsRefreshing) {
			// Skip resets to 0 so the first page is requested again. Without cleanFeed the old
			// items stay visible until a non-empty new page replaces them; if the new page is
			// empty, they are kept.
			mIsRefreshing = true;
			mLastLoadSkip = 0;
			if (cleanFeed) {
				mAdapter.ignoreScrollHint(false);
				mAdapter.clear();
			}
			hideRetry();
			privateStartLoad();
		}
	}

	private void privateStartLoad() {
		updateSessionViewsIfNeeded();
		// The previous loader is destroyed because initLoader would otherwise reuse it and ignore
		// the new skip and args.
		stopLoad();
		mLoaderManager.initLoader(mId, mArgs, mLoadCallbacks);
		showProgress(true, ShowDelegate.STAGE_START);
	}

	public void stopLoad() {
		Loader<Object> loader = mLoaderManager.getLoader(mId);
		if (loader != null) {
			mLoaderManager.destroyLoader(mId);
		}
	}

	public void setOnFirstLoadListener(OnFirstLoadListener onFirstLoadListener) {
		mOnFirstLoadListener = onFirstLoadListener;
	}

	public void setShowDelegate(ShowDelegate showDelegate) {
		mShowDelegate = showDelegate;
	}

	public int getId() {
		return mId;
	}

	private void hideRetry() {
		showRetry(false, null);
	}

	private void showRetry(boolean show, EmptyFragment.ArgsBuilder args) {
		if (mShowDelegate != null) {
			mShowDelegate.showRetry(show, args);
		}
	}

	public void updateSessionViewsIfNeeded() {
		// Only signed-out demo feeds toggle session views, which are shown when this loader id
		// needs a session and none exists.
		if (mShowDelegate != null && mArgs != null && mArgs.getBoolean(ARG_SIGNED_OUT_DEMO, false)){
			boolean requiresSession = needsSession(mId, mActivity);
			mShowDelegate.showSessionViews(requiresSession);
		}
	}

	private void showErrorMessage(@IdRes int loaderId, boolean validResponse) {
		int errorMessage = resolveErrorMessage(loaderId, validResponse);
		// Example: an empty my_telly feed gives the your-feed-is-empty text with a find-friends
		// action; an empty feed of any other id gives no-videos with no action; a null response
		// gives the generic error with no action.
		int secondaryActionMsgRes = resolveSecondaryActionMsg(loaderId, validResponse);
		CharSequence secondaryActionMsg = null;
		// A value of -1 means no secondary action, so its text stays null.
		if (secondaryActionMsgRes > 0) {
			secondaryActionMsg = mActivity.getText(secondaryActionMsgRes);
		}
		showRetry(true, EmptyFragment.args(mActivity.getText(errorMessage),
				loaderId).secondary(secondaryActionMsg) );
	}

	private static int resolveErrorMessage(@IdRes int loaderId, boolean validResponse) {
		int result = R.string.generic_error_message;
		switch (loaderId) {
			case R.id.loader_my_telly:
				if (validResponse) {
					result = R.string.your_feed_is_empty;
				}
				break;
			default:
				if (validResponse) {
					result = R.string.no_videos;
				}
				break;
		}
		return result;
	}

	private static int resolveSecondaryActionMsg(@IdRes int loaderId, boolean validResponse) {
		int result = -1;
		if (validResponse) {
			switch (loaderId) {
				case R.id.loader_my_telly:
					result = R.string.find_friends;
					break;
				default:
					break;
			}
		}
		return result;
	}

	private void showProgress(boolean show, int stage) {
		if (mShowDelegate != null) {
			mShowDelegate.showProgress(show, stage);
		}
	}

	public static interface ShowDelegate {
		public static final int STAGE_START = 1;
		public static final int STAGE_RESET = 2;
		public static final int STAGE_FINISH = 3;

		public void showRetry(boolean show, EmptyFragment.ArgsBuilder args);

		public void showProgress(boolean show, int stage);

		public void showSessionViews(boolean show);
	}

	public static interface OnFirstLoadListener {
		public void onFirstLoad();
	}

	private class FeedLoaderCallbacks implements LoaderManager.LoaderCallbacks<FeedResponse> {
		@Override
		public Loader<FeedResponse> onCreateLoader(int id, Bundle args) {
			return getFeedResponseLoader(id, args);
		}

		@Override
		public void onLoadFinished(Loader<FeedResponse> loader, FeedResponse data) {
			if (AppUtils.IN_DEVELOPMENT) {
				L.d("telly:tl", "load finish w " + data);
			}
			boolean adapterEmpty = mAdapter.getCount() == 0;
			boolean validResponse = data != null;
			boolean responseEmpty = (!validResponse
					|| (CollectionUtils.empty(data.getPosts())));
			// The empty message appears only when the list was empty and nothing came back;
			// otherwise a failed or empty page leaves existing items in place.
			if (adapterEmpty && responseEmpty) {
				showErrorMessage(loader.getId(), validResponse);
			} else {
				hideRetry();
				if (!responseEmpty) {
					// On refresh the old items are cleared only at this point, once a non-empty
					// replacement exists.
					if (mIsRefreshing) {
						mAdapter.clear();
					}
					mAdapter.addItems(data);
				}
				// With an empty adapter this branch is reached only when the response had posts,
				// so the listener fires when the first items appear.
				if (adapterEmpty && mOnFirstLoadListener != null) {
					mOnFirstLoadListener.onFirstLoad();
				}
			}
			// Reset after every finished load, successful or not, so another refresh may start.
			mIsRefreshing = false;
			showProgress(false, ShowDelegate.STAGE_FINISH);
		}

		@Override
		public void onLoaderReset(Loader<FeedResponse> loader) {
			showProgress(false, ShowDelegate.STAGE_RESET);
		}
	}

	@SuppressWarnings("unchecked")
	protected Loader<FeedResponse> getFeedResponseLoader(int id, Bundle args) {
		// Each loader gets its own API instance carrying the embedded-replies request enhancer.
		SolrinexApi api = SolrinexApiHelper.newInstance(mActivity, null, true);
		api.setRequestEnhancer(EmbeddedRepliesRequestEnhancer.INSTANCE);

		Loader<FeedResponse> retVal;
		// Unknown ids fall back to the trending list; the profile and single-post ids read their
		// user id or guid from the loader args.
		switch (id) {
			case R.id.loader_profile:
				String userId = args.getString(ARG_USER_ID);
				retVal = new ProfileListLoader(mActivity, api, userId);
				break;
			case R.id.loader_my_telly:
				retVal = new MyTellyListLoader(mActivity, api);
				break;
			case R.id.loader_single_post:
				String guid = args.getString(ARG_GUID);
				retVal = new SinglePostLoader(mActivity, api, guid);
				break;
			default:
				retVal = new TrendingListLoader(mActivity, api);
				break;
		}
		// Only ApiLoader subclasses accept a skip offset.
		if (retVal instanceof ApiLoader) {
			((ApiLoader<FeedResponse>) retVal).setSkip(mLastLoadSkip);
		}

		return retVal;
	}

	/**
	 * Ask for embedded comments and ratings
	 */
	public static class EmbeddedRepliesRequestEnhancer implements RequestEnhancer {
		/**
		 * Holds no state, so one shared instance is used for every API.
		 */
		public static final EmbeddedRepliesRequestEnhancer INSTANCE =
				new EmbeddedRepliesRequestEnhancer();

		@Override
		public void enhanceRequest(Request request) {
			// Asks for up to 3 embedded comments and 3 ratings per post.
			request.param("comment_limit", "3");
			request.param("ratings_limit", "3");
			request.param("skip_cache=1&more_info", "1");
		}
	}

	public static Bundle args(int id) {
		Bundle args = new Bundle(1);
		args.putInt(ARG_LOADER_ID, id);
		return args;
	}

	public static Bundle withSignedOutDemo(Bundle args) {
		// A null bundle is replaced with a new one, so the flag is always stored.
		if (args == null){
			args = new Bundle(1);
		}

		args.putBoolean(ARG_SIGNED_OUT_DEMO, true);
		return args;
	}

	public static int extractLoaderId(Bundle args) {
		// Returns -1 when the id is absent, the same default newInstance uses.
		return CollectionUtils.getInt(args, FeedController.ARG_LOADER_ID, -1);
	}

	public static Bundle argsUserId(String userId) {
		Bundle bundle = args(R.id.loader_profile);
		bundle.putString(ARG_USER_ID, userId);
		return bundle;
	}

	public static Bundle argsGuid(String guid) {
		Bundle bundle = args(R.id.loader_single_post);
		bundle.putString(ARG_GUID, guid);
		return bundle;
	}

	/**
	 * True only when the id is one of the session-refreshing ids and SessionHelper reports no
	 * session; e.g. loader_my_telly while signed out gives true, and the trending default gives
	 * false.
	 */
	public static boolean needsSession(@IdRes int id, Context context) {
		boolean requiresSession = refreshesWithSession(id);
		if (requiresSession) {
			requiresSession = SessionHelper.noSession(context);
		}
		return requiresSession;
	}

	public static boolean refreshesWithSession(@IdRes int id) {
		switch (id) {
			case R.id.loader_my_telly:
			case R.id.loader_fb_friends:
			case R.id.followers:
			case R.id.following:
				return true;
		}
		return false;
	}

	/**
	 * Creates builder for an empty fragment asking the user to sign in
	 * @param loaderId id passed on to the empty fragment args
	 */
	public static EmptyFragment.ArgsBuilder buildSignForThisArgs(@IdRes int loaderId, Context context) {
		// The empty view shows the sign-in text and people placeholder with a sign-in secondary
		// action, and dismiss is set to false.
		return EmptyFragment.args(context.getText(R.string.people_sign_in_for_this),
				loaderId)
				.drawable(R.drawable.people_placeholder)
				.secondary(context.getText(R.string.sign_in))
				.dismiss(false);
	}

}
