/*
 * Loads people into a MultiRowPeopleAdapter for a fragment, page by page. The id given at
 * construction picks the list kind and also serves as the loader id. startLoad checks whether the
 * list needs a user id it lacks, then starts a loader whose skip is the number of people already
 * shown, so each load fetches the next page. A call made while the count equals the last skip does
 * nothing. PeopleLoaderCallbacks builds the matching API loader, appends returned users to the
 * adapter and, when nothing is shown and nothing came back, shows an empty-state message through
 * EmptyFragment; showProgress chooses between the fragment's own loading indicator and the
 * activity's progress bar.
 */
package com.peltadex.activity.controller;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.View;

import com.peltadex.R;
import com.peltadex.activity.adapter.MultiRowPeopleAdapter;
import com.peltadex.activity.fragment.EmptyFragment;
import com.peltadex.activity.loader.ApiLoader;
import com.peltadex.activity.loader.CelebritiesLoader;
import com.peltadex.activity.loader.FacebookFriendsLoader;
import com.peltadex.activity.loader.FollowersLoader;
import com.peltadex.activity.loader.FollowingLoader;
import com.peltadex.activity.loader.LikesLoader;
import com.peltadex.activity.loader.SearchUsersLoader;
import com.peltadex.api.helper.SolrinexApiHelper;
import com.peltadex.utils.CollectionUtils;
import com.peltadex.utils.StringUtils;
import com.peltadex.utils.ViewUtils;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.feed.simple.FeedResponse;

public class PeopleController {
    private final Fragment mFragment;
    private final FragmentActivity mActivity;
    @IdRes private final int mId;
    private final LoaderManager.LoaderCallbacks<FeedResponse> mLoadCallbacks = new PeopleLoaderCallbacks();
    private final MultiRowPeopleAdapter mAdapter;
    private final Bundle mArgs;
    private final LoaderManager mLoaderManager;
    /**
     * People count when the last load started. It is both the skip handed to the next loader and
     * the mark that stops repeated loads of the same page.
     */
    protected int mLastLoadSkip;

    public PeopleController(Fragment fragment, MultiRowPeopleAdapter adapter, @IdRes int id) {
        mFragment = fragment;
        mActivity = fragment.getActivity();
        mId = id;
        // A copy of the fragment arguments; onCreateLoader reads the user id, post id and search
        // query from it.
        mArgs = new Bundle(fragment.getArguments());
        mLoaderManager = mActivity.getSupportLoaderManager();
        mAdapter = adapter;
    }

    public int getId() {
        return mId;
    }

    public void startLoad() {
        // Lists that need a session but have no user id in their arguments show the sign-in empty
        // state instead of loading.
        if (FeedController.needsSession(mId, mActivity) && noUserId()) {
            showSignForThis();
        } else {
            int itemCount = mAdapter.getPeopleCount();
            // Example: a first call with 0 people shown loads with skip 0. Once 20 are shown, a
            // call sets the skip to 20 and loads, and another call with 20 still shown loads
            // nothing. While the mark is 0 or less, every call reloads.
            boolean itemCountChanged = mLastLoadSkip <= 0 || mLastLoadSkip != itemCount;
            if (itemCountChanged) {
                // initLoader reuses an existing loader with the same id, so any old one is
                // destroyed first; that makes onCreateLoader build a new loader with the new skip.
                stopLoad();
                mLastLoadSkip = itemCount;
                mLoaderManager.initLoader(mId, mArgs, mLoadCallbacks);
                showProgress(true);
            }
        }
    }

    public void stopLoad() {
        Loader<Object> loader = mLoaderManager.getLoader(mId);
        if (loader != null) {
            mLoaderManager.destroyLoader(mId);
        }
    }

    private boolean noUserId() {
        String userId = CollectionUtils.getString(mArgs, "com.peltadex.arg.USER_ID", null);
        return StringUtils.isEmpty(userId);
    }

    private void showSignForThis() {
        showProgress(false);
        EmptyFragment.show(mFragment, FeedController.buildSignForThisArgs(mId, mActivity));
    }

    /**
     * Show an error message status based on the reason the {@link android.support.v4.content.Loader} stopped
     * loading.
     *
     * @param id          the {@link android.support.v4.content.Loader#getId()} used to create the
     *                    Loader
     * @param dataIsNull  true, if the data is null, otherwise false
     */
    private void showErrorMessage(int id, boolean dataIsNull) {
        CharSequence message = mActivity.getText(resolveErrorMessage(id, dataIsNull));
        int action = R.id.action_code_default;
        // Only the following list gets a secondary label. The Facebook friends list always shows
        // the no-friends text, even when the data was null.
        CharSequence label = null;
        switch (id) {
            case R.id.following:
                label = mActivity.getText(R.string.find_friends);
                break;
            case R.id.loader_fb_friends:
                message = mActivity.getText(R.string.no_friends_found);
                break;
        }
        EmptyFragment.show(mFragment, EmptyFragment.args(message, action).secondary(label));
    }

    private int resolveErrorMessage(int id, boolean dataIsNull) {
        // A null response always gives the generic error. An empty but non-null one gives the
        // list's own empty text, and ids not listed here, such as search and celebrities, keep the
        // generic text.
        int message = R.string.generic_error_message;
        if (!dataIsNull){
            switch (id) {
                case R.id.followers:
                    message = R.string.no_followers;
                    break;
                case R.id.following:
                    message = R.string.following_no_one;
                    break;
                case R.id.loader_fb_friends:
                    message = R.string.no_friends_found;
                    break;
                case R.id.loader_likes:
                    message = R.string.no_likes_found;
                    break;
            }
        }
        return message;
    }

    /**
     * Toggles the in-fragment loading indicator and, when items are already shown, the activity's
     * progress indicator.
     *
     * @param displayProgress <code>true</code> to show progress, <code>false</code> to hide it
     */
    private void showProgress(boolean displayProgress) {
        View view = mFragment.getView();
        //the in-fragment indicator is only shown while the list is empty; otherwise the activity indicator is used
        boolean isFragmentReady = view != null;
        boolean hasData = !mAdapter.isEmpty();
        // With the view present, an empty list shows or hides the fragment indicator directly. A
        // non-empty list being hidden hides it too, while a non-empty list being shown leaves it
        // alone and uses only the activity bar. The activity bar is touched only when the adapter
        // has items, and with no view only that branch can run.
        final boolean progressByItself = isFragmentReady && (!hasData || !displayProgress);
        if (progressByItself) {
            View progress = view.findViewById(R.id.loading_indicator);
            ViewUtils.setVisible(progress, displayProgress);
        }
        if (hasData) {
            mActivity.setProgressBarIndeterminateVisibility(displayProgress);
        }
    }

    private class PeopleLoaderCallbacks implements LoaderManager.LoaderCallbacks<FeedResponse> {
        @Override
        public Loader<FeedResponse> onCreateLoader(int id, Bundle args) {
            SolrinexApi api = SolrinexApiHelper.newInstance(mActivity, null, true);
            String userId = args.getString("com.peltadex.arg.USER_ID");
            String postId = args.getString("com.peltadex.arg.POST_ID");
            ApiLoader<FeedResponse> loader;
            switch (id) {
                case R.id.followers:
                    loader = new FollowersLoader(mActivity, api, userId);
                    break;
                case R.id.following:
                    loader = new FollowingLoader(mActivity, api, userId);
                    break;
                case R.id.loader_fb_friends:
                    loader = new FacebookFriendsLoader(mActivity, api);
                    break;
                case R.id.loader_likes:
                    loader = new LikesLoader(mActivity, api, postId);
                    break;
                case R.id.loader_search_users:
                    String query = args.getString("com.peltadex.arg.USER_QUERY");
                    loader = new SearchUsersLoader(mActivity, api, query);
                    break;
                // Any id not listed above loads celebrities.
                default:
                    loader = new CelebritiesLoader(mActivity, api);
            }
            // Skips the people already shown, so the loader returns the page after them.
            loader.setSkip(mLastLoadSkip);
            return loader;
        }

        @Override
        public void onLoadFinished(Loader<FeedResponse> loader, FeedResponse data) {
            showProgress(false);
            // Example: with 20 people shown, an empty response hides the empty state and adds
            // nothing. With 0 shown, a null response shows the generic error.
            boolean empty = mAdapter.getPeopleCount() == 0;
            boolean dataIsNull = data == null;
            boolean dataIsEmpty = dataIsNull || CollectionUtils.empty(data.getUsers());
            if (empty && dataIsEmpty) {
                showErrorMessage(loader.getId(), dataIsNull);
            } else {
                EmptyFragment.hide(mFragment);
                if (!dataIsEmpty) {
                    mAdapter.addItems(data.getUsers());
                }
            }
        }

        @Override
        public void onLoaderReset(Loader<FeedResponse> loader) {
            // Only hides progress; the adapter keeps its people after a reset.
            showProgress(false);
        }
    }
}
