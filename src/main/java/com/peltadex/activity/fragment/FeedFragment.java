package com.peltadex.activity.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.squareup.otto.Subscribe;
import com.peltadex.R;
import com.peltadex.activity.adapter.FeedResponseAdapter;
import com.peltadex.activity.adapter.PostItemAdapter;
import com.peltadex.activity.controller.FeedController;
import com.peltadex.activity.controller.FeedResponseController;
import com.peltadex.activity.view.InlineRetry;
import com.peltadex.api.bus.Events;
import com.peltadex.utils.CollectionUtils;
import com.peltadex.utils.ViewUtils;
import com.solrinex.api.bean.feed.simple.Post;

import uk.co.senab.actionbarpulltorefresh.library.ActionBarPullToRefresh;
import uk.co.senab.actionbarpulltorefresh.library.PullToRefreshLayout;
import uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener;

/**
 * Show a list view with scroll progress retry. Shows full-screen progress when there are no items
 * and inline progress otherwise. Inline progress can be forced by setting {@link #ARG_LOADING_RETRY_ALWAYS_INLINE} to true
 */
public class FeedFragment extends FeedControllerFragment {

    public static final String TAG = "FeedFragment";

    /**
     * Check if {@link com.peltadex.activity.view.InlineRetry} should always be shown inline
     *
     * <p>Generally a full screen loading indicator is shown when there is no data. By setting
     * this value progress will be inline at the end of the fragment</p>
     */
    public static final String ARG_LOADING_RETRY_ALWAYS_INLINE = "com.peltadex.arg.LOADING_RETRY_ALWAYS_INLINE";

    /**
     * Number of items before the end of the list at which more items are loaded
     */
    private static final int LOAD_MORE_TRIGGER = 12;

    private View mFullscreenLoadingIndicator;
    private View mInlineLoadingIndicator;
    private ListView mListView;
    private FeedResponseAdapter mAdapter;
    private PullToRefreshLayout mPullToRefreshRoot;
    private LoadMoreListener mLoadMoreListener = new LoadMoreListener();
    private ScrollDemo mScrollDemo;
    private InlineRetry mInlineRetry;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.feed_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Arguments are required here: the loader id and the user id are read from them.
        int loaderId = FeedController.extractLoaderId(args);
        boolean isTrending = loaderId == R.id.loader_trending;
        mAdapter = new PostItemAdapter(getActivity(), isTrending, args.getString("com.peltadex.arg.USER_ID"));
        mFullscreenLoadingIndicator = view.findViewById(R.id.loading_indicator);

        // add listening pieces
        mListView = (ListView) view.findViewById(R.id.feed_list);
        // Footer and headers are added before setAdapter, which older ListView versions require.
        addInlineLoadingRetryFooter();
        addActivityProvidedHeaders();
        mListView.setAdapter((ListAdapter) mAdapter);
        mListView.setOnScrollListener(mLoadMoreListener);

        // The controller is created after the adapter, since onCreateFeedController reads it
        // through getFeedResponseAdapter. startLoad needs the controller.
        addPullToRefresh();
        onCreateFeedController();
        startLoad();
    }

    private void addPullToRefresh() {
        mPullToRefreshRoot = (PullToRefreshLayout) getView().findViewById(R.id.pull_to_refresh_root);
        ActionBarPullToRefresh
                .from(getActivity())
                .theseChildrenArePullable(new int[] {R.id.feed_list})
                .listener(new OnRefreshListener() {
                    @Override
                    public void onRefreshStarted(View view) {
                        refresh();
                    }
                })
                .setup(mPullToRefreshRoot);
    }

    private void addInlineLoadingRetryFooter() {
        View inlineLoadingRetry = getActivity().getLayoutInflater().inflate(
                R.layout.common_loading_retry_footer_layout, mListView, false);
        mInlineLoadingIndicator = inlineLoadingRetry.findViewById(R.id.loading_indicator);
        mInlineRetry = ((InlineRetry) inlineLoadingRetry.findViewById(R.id.inline_retry));
        mListView.addFooterView(inlineLoadingRetry, null, true);
        updateFooterDividers();
    }

    private void updateFooterDividers() {
        mListView.setFooterDividersEnabled(showProgressRetryInline());
    }

    @Override
    protected FeedControllerFragment.Demo onCreateDemo() {
        // Nothing in this class sets the flag back to false, so scroll hints stay ignored once a
        // demo is created.
        if (mAdapter != null) {
            // ignore scroll hints during demo scrolls
            mAdapter.ignoreScrollHint(true);
        }
        return new ScrollDemo(mListView);
    }

    @Override
    public void showProgress(boolean visible, int stage) {
        // Both indicators are hidden first so at most one is ever visible.
        ViewUtils.setVisible(mFullscreenLoadingIndicator, false);
        ViewUtils.setVisible(mInlineLoadingIndicator, false);
        if (visible) {
            View target = showProgressRetryInline() ?
                    mInlineLoadingIndicator : mFullscreenLoadingIndicator;
            ViewUtils.setVisible(target, true);
        } else if (mPullToRefreshRoot != null &&
                stage == 3) {
            mPullToRefreshRoot.setRefreshComplete();
        }
    }

    /**
     * Evaluated on every call, so the mode moves from fullscreen to inline as soon as the adapter
     * has data.
     */
    private boolean showProgressRetryInline() {
        // two cases showProgressRetryInline
        // 1) argument requested
        // 2) the adapter already has data
        return !mAdapter.isEmpty() ||
                CollectionUtils.getBoolean(getArguments(), ARG_LOADING_RETRY_ALWAYS_INLINE);
    }

    @Override
    public void showRetry(boolean visible, EmptyFragment.ArgsBuilder args) {
        // always disable other path
        super.showRetry(false, args);
        ViewUtils.setVisible(mInlineRetry, false);

        if (visible) {
            if (showProgressRetryInline()) {
                // disable fullscreen, inline instead
                mInlineRetry.setData(args.message(), args.actionCode());
                ViewUtils.setVisible(mInlineRetry, true);
            } else {
                // disable inline, fullscreen instead
                super.showRetry(true, args);
            }
        }
    }

    @Override
    public void onFirstLoad() {
        // Adapter emptiness may have changed, and divider visibility depends on it.
        updateFooterDividers();
    }

    @Override
    protected FeedResponseAdapter getFeedResponseAdapter() {
        return mAdapter;
    }

    @Override
    protected void onPostUpdated(Post updatedPost) {
        // Only the row with this post id is invalidated.
        mAdapter.invalidatePost(updatedPost.getId());
    }

    /**
     * Constant slow scrolling demo
     */
    static class ScrollDemo implements Runnable, FeedControllerFragment.Demo {
        /**
         * Pixels scrolled per step
         */
        private static final int ANIM_PX = 2;

        /**
         * Duration of each step
         */
        private static final int ANIM_MS = 64;

        private final ListView mListView;

        ScrollDemo(ListView listView) {
            mListView = listView;
        }

        @Override
        public void run() {
            // drop any pending step before scheduling the next one
            stop();
            if (hasListView()) {
                // schedule the next step and scroll a few pixels
                ViewCompat.postOnAnimationDelayed(mListView, this, ANIM_MS);
                // 2 px every 64 ms is roughly 31 px per second.
                mListView.smoothScrollBy(ANIM_PX, ANIM_MS);
            }
        }

        private boolean hasListView() {
            return mListView != null;
        }

        @Override
        public void start() {
            if (hasListView()) {
                // The first step runs on the next animation frame.
                ViewCompat.postOnAnimation(mListView, this);
            }
        }

        @Override
        public void stop() {
            if (hasListView()) {
                mListView.removeCallbacks(this);
            }
        }
    }

    /**
     * Loads more items when scrolling near the end of the list
     */
    private class LoadMoreListener implements AbsListView.OnScrollListener {

        /**
         * MIN_VALUE sentinels make the first callback always pass the change check.
         */
        private int mLastFirstVisible = Integer.MIN_VALUE;
        private int mLastScrollingState = Integer.MIN_VALUE;

        @Override
        public void onScroll(AbsListView absListView, int first, int visibleItemCount, int totalItemCount) {

            // prevent repeat calls
            if (mLastFirstVisible != first) {
                mLastFirstVisible = first;
                // only load more once there is data
                boolean hasAlreadyItems = mAdapter.getCount() > 0;
                // With 40 items and 5 visible, the threshold is 40 - 12 = 28, so loading starts
                // once first is 23 or more (23 + 5 = 28).
                boolean readyForNext = first + visibleItemCount < totalItemCount - LOAD_MORE_TRIGGER;
                if (hasAlreadyItems && !readyForNext) {
                    startLoad();
                }
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            // forward scroll state changes to the adapter
            if (mLastScrollingState != scrollState) {
                mLastScrollingState = scrollState;
                mAdapter.setScrollHint(scrollState);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must run while mListView is still set, since the provider receives the list.
        removeActivityProvidedHeaders();
        mFullscreenLoadingIndicator = null;
        mListView = null;
    }

    @Subscribe
    public void onOpenComments(Events.OpenCommentsEvent event) {
        if (isUserVisible()) {
            Post post = FeedResponseController.findPost(getActivity(), event.getPostId());
            // Posts not found in the controller's cache are ignored.
            if (post != null) {
                FullCommentsFragment.showAsDialog(post, getFragmentManager(), null);
            }
        }
    }

    @Subscribe
    public void onOpenLikes(Events.OpenLikesEvent event) {
        if (isUserVisible()) {
            Post post = FeedResponseController.findPost(getActivity(), event.getPostId());
            if (post != null) {
                LikesFragment.showAsDialog(post, getFragmentManager(), null);
            }
        }
    }

    // * HEADERS *

    /**
     * Add headers given activity
     *
     * @see #addActivityProvidedHeaders()
     * @see #removeActivityProvidedHeaders()
     */
    public interface HeaderProvider {
        /**
         * Called when the list view has been created
         */
        void onCreateHeaders(ListView listView, Bundle args);

        /**
         * Called when the view is destroyed
         *
         * @see #onDestroyView()
         */
        void onDestroyHeaders(ListView listView, Bundle args);
    }

    /**
     * Add headers for this activity after the list is inflated
     * if the activity supports it
     *
     * @see com.peltadex.activity.fragment.FeedFragment.HeaderProvider#onCreateHeaders(android.widget.ListView, android.os.Bundle)
     */
    private void addActivityProvidedHeaders() {
        Activity a = getActivity();
        // Headers are added only when the host activity implements HeaderProvider.
        if (a instanceof HeaderProvider) {
            HeaderProvider headerProvider = (HeaderProvider) a;
            headerProvider.onCreateHeaders(mListView, getArguments());
        }
    }

    /**
     * Remove headers in {@link #onDestroyView()} from activities that support it
     *
     * @see com.peltadex.activity.fragment.FeedFragment.HeaderProvider#onDestroyHeaders(android.widget.ListView, android.os.Bundle)
     */
    private void removeActivityProvidedHeaders() {
        Activity a = getActivity();
        if (a instanceof HeaderProvider) {
            HeaderProvider headerProvider = (HeaderProvider) a;
            headerProvider.onDestroyHeaders(mListView, getArguments());
        }
    }

    // * FACTORY *

    public static Fragment newInstanceWithGuid(String guid) {
        return FeedFragment.newInstanceArgs(FeedController.argsGuid(guid));
    }

    private static Fragment newInstanceArgs(Bundle args) {
        Fragment result = new FeedFragment();
        result.setArguments(args);
        return result;
    }
}
