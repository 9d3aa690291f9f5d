/*
 * Loads a post's comments page by page into a CommentsAdapter through the activity's
 * LoaderManager, and also adds locally written comments to a cached post. startLoad records the
 * adapter's item count as the skip offset and starts a CommentsLoader under the given loader id.
 * The callbacks then either append the returned comments or show an empty view with a message.
 * mLastLoadSkip is shared by startLoad and onCreateLoader, so it must be set before initLoader
 * runs. The static addComment path is separate from loading: it builds a temporary comment, caches
 * it, prepends it to the post and posts a CommentAdded event.
 */
package com.peltadex.activity.controller;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.peltadex.R;
import com.peltadex.activity.adapter.CommentsAdapter;
import com.peltadex.activity.fragment.CommentsFragment;
import com.peltadex.activity.fragment.EmptyFragment;
import com.peltadex.activity.loader.ApiLoader;
import com.peltadex.activity.loader.CommentsLoader;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.SolrinexApiHelper;
import com.peltadex.api.helper.UsersHelper;
import com.peltadex.cache.CacheUtils;
import com.peltadex.utils.CollectionUtils;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.feed.simple.Comment;
import com.solrinex.api.bean.feed.simple.FeedResponse;
import com.solrinex.api.bean.feed.simple.Post;
import com.solrinex.api.bean.feed.simple.User;

import java.util.LinkedList;
import java.util.List;

public class CommentsController {
	@IdRes
	private final int mId;
	private final String mPostId;
	/**
	 * Comment count the post reported when the controller was built; below 1, startLoad shows the
	 * no-comments view and sends no request.
	 */
	private final int mKnownCount;
	/**
	 * Offset of the last requested page, equal to the adapter's item count at that moment;
	 * onCreateLoader passes it to the loader as skip.
	 */
	protected int mLastLoadSkip;
	private final FragmentActivity mActivity;
	private final LoaderManager mLoaderManager;
	private final CommentsFragment mFragment;
	private final CommentsAdapter mAdapter;
	private final SolrinexApi mApi;
	private final LoaderManager.LoaderCallbacks<FeedResponse> mLoadCallbacks =
			new CommentsLoaderCallbacks();

	public CommentsController(CommentsFragment fragment, CommentsAdapter adapter,
			Post post, @IdRes int commentsLoaderId) {
		mFragment = fragment;
		mActivity = fragment.getActivity();
		mPostId = post.getId();
		mKnownCount = post.getCommentCount();
		mId = commentsLoaderId;
		mLoaderManager = mActivity.getSupportLoaderManager();
		mAdapter = adapter;
		mApi = SolrinexApiHelper.newInstance(mActivity, null, true);
	}

	public void startLoad() {
		if (mKnownCount < 1) {
			showErrorMessage(true);
			showProgress(false);
			return;
		}
		int itemCount = mAdapter.getCount();
		/* skip if this page was already requested */
		if (mLastLoadSkip <= 0 || mLastLoadSkip != itemCount) {
			// initLoader reuses an existing loader with the same id, so the old loader is
			// destroyed first to force onCreateLoader with the new skip.
			stopLoad();
			mLastLoadSkip = itemCount;
			mLoaderManager.initLoader(mId, null, mLoadCallbacks);
			showProgress(true);
		} else {
			showProgress(false);
		}
	}

	public void stopLoad() {
		if (mLoaderManager.getLoader(mId) != null) {
			mLoaderManager.destroyLoader(mId);
		}

		showProgress(false);
	}

	public int getId() {
		return mId;
	}

	public void hideEmptyView() {
		EmptyFragment.hide(mFragment);
	}

	private class CommentsLoaderCallbacks implements LoaderManager.LoaderCallbacks<FeedResponse> {
		@Override
		public Loader<FeedResponse> onCreateLoader(int id, Bundle args) {
			ApiLoader<FeedResponse> loader = new CommentsLoader(mActivity, mApi, mPostId);
			loader.setSkip(mLastLoadSkip);
			return loader;
		}

		@Override
		public void onLoadFinished(Loader<FeedResponse> loader, FeedResponse data) {
			// Both callbacks throw when they receive a loader whose id differs from this
			// controller's.
			failIfDifferentId(loader.getId());
			showProgress(false);
			boolean adapterEmpty = mAdapter.getCount() == 0;
			boolean validResponse = data != null;
			boolean responseEmpty = (!validResponse || (CollectionUtils.empty(data
					.getComments())));
			// The empty view appears only when nothing is listed yet: a null response gives the
			// generic error, an empty list gives the no-comments text. When comments are already
			// shown, a failed or empty page leaves them as they are.
			if (adapterEmpty && responseEmpty) {
				showErrorMessage(validResponse);
			} else {
				hideEmptyView();
				if (!responseEmpty) {
					mAdapter.addItems(data.getComments());
					// Users from the response are broadcast so they can be offered as suggestions.
					Events.postEvent(mActivity, new Events.IncludeInSuggestionsEvent(data
							.getUsers()));
				}
			}
		}

		@Override
		public void onLoaderReset(Loader<FeedResponse> loader) {
			failIfDifferentId(loader.getId());
			showProgress(false);
		}

		private void failIfDifferentId(int id) {
			if (mId != id) {
				throw new IllegalStateException("Callbacks leaked " + mId + " != " + id);
			}
		}
	}

	private void showErrorMessage(boolean validResponse) {
		CharSequence msg = mActivity.getText(R.string.generic_error_message);
		if (validResponse) {
			msg = mActivity.getText(R.string.no_comments);
		}
		EmptyFragment.show(mFragment,
				EmptyFragment.args(msg, mId).drawable(R.drawable.comments_placeholder));
	}

	private void showProgress(boolean display) {
		mFragment.setIndeterminateVisibility(display);
	}

	public static Post addComment(FragmentActivity activity,
			Events.CommentRequestEvent event) {
		// Returns null without caching or posting anything when the post is not found.
		Post postToUpdate = FeedResponseController.findPost(activity, event.getPostId());
		if (postToUpdate == null) {
			return null;
		}
		Comment comment = generateComment(activity, postToUpdate, event.getComment());
		CacheUtils.save(activity, Comment.class, comment);

		List<String> commentIds = postToUpdate.getCommentIds();
		if (commentIds == null) {
			commentIds = new LinkedList<>();
			postToUpdate.setCommentIds(commentIds);
		}

		// Prepended so the new comment comes first; the post's comment count is raised by one to
		// match.
		commentIds.add(0, comment.getId());

		postToUpdate.setCommentCount(postToUpdate.getCommentCount() + 1);

		// The event's request token is carried into the CommentAdded event together with the
		// comment and the updated post.
		Events.postEvent(activity, new Events.CommentAdded(comment, postToUpdate,
				event.getRequestToken()));
		return postToUpdate;
	}

	private static Comment generateComment(FragmentActivity activity,
			Post postToUpdate, String commentStr) {
		// One timestamp serves as both the comment time and the suffix of its temporary id, e.g.
		// post p1 at 1000 ms gives tmp_cmt_p1_1000; the comment is credited to the current user
		// from UsersHelper.
		long time = System.currentTimeMillis();
		StringBuilder sb = new StringBuilder("tmp_cmt_").append(postToUpdate.getId()).append('_')
				.append(time);
		Comment comment = new Comment();
		comment.setId(sb.toString());
		comment.setComment(commentStr);
		comment.setTime(time);
		User current = UsersHelper.obtainCurrent(activity);
		comment.setUserId(current.getId());
		return comment;
	}
}
