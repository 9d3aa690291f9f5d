/*
 * Lists premium TV and movie groups. fetchTvAndMovies first renders whatever TvAndMoviesTask has
 * cached, then runs the task when shouldFetch allows it. The task's success and failure callbacks
 * update the list, the loading indicator and mFetching. Both the cached path and the task path
 * read one cache key and take the groups of the first premium category. A failure shows
 * EmptyFragment with a retry code that onRetry matches. A categories list is added or removed
 * according to a boolean resource, checked after activity creation and again on each orientation
 * change.
 */
package com.peltadex.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.squareup.otto.Subscribe;
import com.peltadex.R;
import com.peltadex.activity.adapter.TvAndMoviesAdapter;
import com.peltadex.activity.controller.PlaybackHelper;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.AnalyticsHelper;
import com.peltadex.cache.CacheUtils;
import com.peltadex.groundy.Groundy;
import com.peltadex.groundy.annotations.OnFailure;
import com.peltadex.groundy.annotations.OnSuccess;
import com.peltadex.groundy.annotations.Param;
import com.peltadex.task.TvAndMoviesTask;
import com.peltadex.utils.CollectionUtils;
import com.peltadex.utils.FragmentUtils;
import com.peltadex.utils.ViewUtils;
import com.solrinex.api.bean.feed.simple.FeedResponse;
import com.solrinex.api.bean.premium.PremiumCategory;
import com.solrinex.api.bean.premium.PremiumContent;
import com.solrinex.api.bean.premium.PremiumGroup;

import java.util.List;

/**
 * Tv and movies fragment.
 */
public class TvAndMoviesFragment extends BaseFragment {

    public static final String TAG = "TvAndMoviesFragment";

    /**
     * Shared by EmptyFragment and onRetry, so only retries raised by this screen trigger a
     * refetch.
     */
    private static final int RETRY_EVENT_ID = R.id.action_code_tv_and_movies_and_categories;

    /**
     * True while a task fetch is running, which stops updateCategoriesVisibility from starting a
     * second one.
     */
    private boolean mFetching;
    private TvAndMoviesAdapter mAdapter;
    private ListView mListView;
    private View mLoadingIndicator;

    private PlaybackHelper mPlaybackHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created eagerly because onActivityResult and onOpenPremiumContent use it directly.
        mPlaybackHelper = new PlaybackHelper(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tv_movies_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Memory
        mAdapter = new TvAndMoviesAdapter(getActivity());

        // View
        mListView = (ListView) view.findViewById(R.id.tv_movies_list);
        mListView.setAdapter(mAdapter);
        mLoadingIndicator = view.findViewById(R.id.loading_indicator);

        // Runs after mAdapter is set, because the cached render inside fetchTvAndMovies needs a
        // non-null adapter.
        fetchTvAndMovies();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        updateCategoriesVisibility();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that feed callbacks arriving after the view is gone are skipped by the
        // mAdapter null check in onFeedLoaded.
        mAdapter = null;
        mListView = null;
        mLoadingIndicator = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPlaybackHelper.onActivityResult(requestCode, resultCode, data);
    }

    @OnSuccess(TvAndMoviesTask.class)
    public void onFeedLoaded(@Param("com.peltadex.param.CACHED") final boolean cached) {
        // cached is true only for the local call from fetchTvAndMovies. That call must leave
        // mFetching alone, since a task fetch may follow it.
        if (!cached) {
            mFetching = false;
        }
        final Activity activity = getActivity();
        if (isAdded() && mAdapter != null) {
            FeedResponse feedResponse = CacheUtils.get(activity, FeedResponse.class, "com.peltadex.param.TV_AND_MOVIES_DATA");
            // The data is invalid when the response is missing, has no categories, or its first
            // category has no groups; for example, one category with an empty group list is
            // invalid.
            boolean invalidData = feedResponse == null ||
                    CollectionUtils.empty(feedResponse.getPremiumCategories()) ||
                    CollectionUtils.empty(feedResponse.getPremiumCategories().get(0).getGroups());
            if (invalidData) {
                // Invalid cached data stays silent on the local read, and only a task result
                // reports the error.
                if (!cached) {
                    onFeedError();
                }
            } else {
                List<PremiumGroup> groups = feedResponse.getPremiumCategories().get(0).getGroups();
                showProgress(false);
                if(!cached) {
                    // Counted as a successful fetch only for task results, not for the local
                    // cached render.
                    successfulFetch();
                }
                mAdapter.setGroups(groups);

                ViewUtils.setVisible(mListView, true);
            }
        }
    }

    @OnFailure(TvAndMoviesTask.class)
    public void onFeedError() {
        mFetching = false;
        if (isAdded()) {
            showProgress(false);
            EmptyFragment.show(TvAndMoviesFragment.this, getString(R.string.generic_error_message),
                    RETRY_EVENT_ID);
        }
    }

    @Subscribe
    public void onRetry(Events.RetryEvent event) {
        // Requires both conditions, so a hidden instance ignores retries and other screens' codes
        // are ignored.
        if (isUserVisible() && event.getActionCode() == RETRY_EVENT_ID) {
            fetchTvAndMovies();
        }
    }

    @Subscribe
    public void onOpenPremiumContent(Events.OpenPremiumContent event) {
        if (isUserVisible()) {
            PremiumContent content = event.mContent;
            mPlaybackHelper.launchPremiumContent(content);
            // Null content is still passed to launchPremiumContent, and a null id is sent to
            // analytics.
            String id = content  == null ? null : content.getId();
            AnalyticsHelper.analytics(getActivity()).event("plus", "featured_open", id, 0L);
        }
    }

    @Override
    boolean shouldFetch() {
        // An empty adapter forces a fetch whatever the base rule says. This dereferences mAdapter,
        // so it needs the view to exist.
        return mAdapter.isEmpty() || super.shouldFetch();
    }

    private void fetchTvAndMovies() {
        mFetching = true;
        // The cached data is rendered first. If it filled the adapter, shouldFetch may then skip
        // the task.
        onFeedLoaded(true);
        if (shouldFetch()) {
            showProgress(true);
            execute(Groundy.create(TvAndMoviesTask.class));
        } else {
            // mFetching is reset when no task is started, since no callback will clear it.
            mFetching = false;
        }
    }

    private void showProgress(boolean visible) {
        ViewUtils.setVisible(mLoadingIndicator, visible);
    }

    @Override
    public String getSection() {
        return "plus-explore";
    }

    @Override
    protected void onOrientationChanged(int oldOrientation, int newOrientation) {
        super.onOrientationChanged(oldOrientation, newOrientation);
        updateCategoriesVisibility();
    }

    private void updateCategoriesVisibility() {
        final View fragmentContainer = getView();
        if(isAdded() && fragmentContainer != null) {
            // The boolean resource can differ between configurations, which is why this check is
            // repeated on orientation change.
            boolean categoriesShouldBeVisible = getResources().getBoolean(R.bool.tvm_show_categories);
            ViewUtils.setVisible((View) fragmentContainer.findViewById(R.id.category_list_container), categoriesShouldBeVisible);
            FragmentUtils.FragmentEnsurer ensurer = new FragmentUtils.FragmentEnsurer(getChildFragmentManager(), new FragmentUtils.BasicEnsurerCallbacks(getActivity(), CategoriesListFragment.class, R.id.category_list_container));
            if(categoriesShouldBeVisible) {
                ensurer.ensureFragmentReplacing(0, categoriesShouldBeVisible, false);
            }
            else {
                // Presence is checked before removal. A fetch starts only if the categories list
                // had been shown, no fetch is running and shouldFetch agrees.
                boolean wasVisible = ensurer.findFragment(0) != null;
                ensurer.ensureRemoved(0, false);
                if(wasVisible && !mFetching && shouldFetch()) {
                    fetchTvAndMovies();
                }
            }
        }
    }
}
