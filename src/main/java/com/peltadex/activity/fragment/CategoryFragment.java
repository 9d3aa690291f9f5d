/*
 * Shows the premium content of one group, or of a search, in a staggered grid with paging and a
 * media-type filter. The group id comes from the arguments. A cached group is drawn at once;
 * otherwise data is fetched. Category fetches run GetPremiumGroupTask with a skip equal to the
 * adapter count. Search arguments instead query an Algolia index asynchronously and map its hits
 * to PremiumContent. Both paths end in updateUi, which keeps the full list and gives the adapter
 * the filtered subset. Scrolling near the end calls loadMoar, which is gated by mLoadingMore and
 * mLoadMoreDisabled. Bus events change the filter, retry after an empty result, or launch
 * playback.
 */
package com.peltadex.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;

import com.algolia.search.saas.APIClient;
import com.algolia.search.saas.AlgoliaException;
import com.algolia.search.saas.Index;
import com.algolia.search.saas.Query;
import com.algolia.search.saas.listeners.SearchListener;
import com.etsy.android.grid.StaggeredGridView;
import com.squareup.otto.Subscribe;
import com.peltadex.R;
import com.peltadex.activity.Navigation;
import com.peltadex.activity.adapter.PremiumContentAdapter;
import com.peltadex.activity.controller.PlaybackHelper;
import com.peltadex.activity.view.MoviesFilter;
import com.peltadex.api.bus.Events;
import com.peltadex.cache.CacheService;
import com.peltadex.cache.CacheUtils;
import com.peltadex.groundy.Groundy;
import com.peltadex.groundy.annotations.OnFailure;
import com.peltadex.groundy.annotations.OnSuccess;
import com.peltadex.groundy.annotations.Param;
import com.peltadex.task.GetPremiumGroupTask;
import com.peltadex.utils.CollectionUtils;
import com.peltadex.utils.ViewUtils;
import com.solrinex.api.bean.premium.PremiumContent;
import com.solrinex.api.bean.premium.PremiumGroup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryFragment extends BaseFragment implements SearchListener{

    public static final String PREMIUM_GROUP_ID = "com.peltadex.args.PREMIUM_GROUP_ID";
    private static final int RETRY_CATEGORY_FRAGMENT = R.id.action_code_category;
    /**
     * A page is requested once the last visible item is within 12 of the end. With 40 items, first
     * plus visible reaching 28 triggers it.
     */
    private static final int LOAD_MORE_TRIGGER = 12;

    private StaggeredGridView mGridView;
    private PremiumContentAdapter mAdapter;
    private String mGroupId;
    /**
     * True while a fetch is in flight, so repeated scroll callbacks do not start overlapping
     * fetches. Each success and failure callback clears it.
     */
    private boolean mLoadingMore;
    /**
     * Set when a fetch added nothing to a non-empty adapter. After that, only forced loads fetch.
     */
    private boolean mLoadMoreDisabled;
    private PlaybackHelper mPlaybackHelper;
    private CacheService<PremiumGroup> mCache;
    private View mLoadingIndicator;
    /**
     * Unfiltered list from the last result. A filter change rebuilds the adapter items from it
     * without refetching.
     */
    private List<PremiumContent> mPremiumContent;
    private MoviesFilter.MediaType mCurrentTypeFilter = MoviesFilter.MediaType.TV_AND_MOVIES;

    private final InnerListener mGridListener = new InnerListener();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPlaybackHelper = new PlaybackHelper(this);
        mCache = CacheUtils.getCache(getActivity(), PremiumGroup.class);
        mGroupId = getArguments().getString(CategoryFragment.PREMIUM_GROUP_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.premium_category_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (GetPremiumGroupTask.isSearchArgs(getArguments()) &&
                !Navigation.canHasCarousel(getActivity())) {
            view.setBackgroundResource(R.color.main_background_cards);
        }
        mGridView = (StaggeredGridView) view.findViewById(R.id.content_grid);
        mAdapter = new PremiumContentAdapter(getActivity());
        mGridView.setAdapter(mAdapter);
        mGridView.setOnScrollListener(mGridListener);

        mLoadingIndicator = view.findViewById(R.id.loading_indicator);
        // The cache is keyed by group id; for a search this is the id that argsSearch derives from
        // the query.
        PremiumGroup cachedPremiumGroup = mCache.get(mGroupId);
        // The full-screen indicator is shown only when there is nothing cached to display.
        showProgress(cachedPremiumGroup == null);
        if (cachedPremiumGroup == null) {
            fetchCategoryData();
        } else {
            updateUi(cachedPremiumGroup.getPremiumContents());
            // After cached content is drawn, checks whether another page is needed to fill the
            // screen.
            loadMoarPeek();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the listeners and adapter from the grid as its view goes away.
        mGridView.setOnItemClickListener(null);
        mGridView.setOnScrollListener(null);
        mGridView.setAdapter(null);
    }

    @OnSuccess(GetPremiumGroupTask.class)
    public void onContentReady(@Param("com.peltadex.param.PREMIUM_GROUPS_IDS") List<String> premiumGroupsIds) {
        // Cleared before the isAdded check, so a callback that arrives after detach still allows
        // later loads.
        mLoadingMore = false;
        if (!isAdded() || getActivity() == null) return;

        List<PremiumGroup> premiumGroups =
                CacheUtils.getAll(getActivity(), PremiumGroup.class, premiumGroupsIds);
        // Only the first returned group is used.
        PremiumGroup premiumGroup = premiumGroups.get(0);
        List<PremiumContent> premiumContents = premiumGroup.getPremiumContents();

        if (!CollectionUtils.empty(premiumContents)) {
            // Saves the group to the cache so the next view creation can draw it without waiting.
            CacheUtils.upsave(mCache, premiumGroup, true);

            int oldCount = mAdapter.getCount();
            updateUi(premiumContents);

            int newCount = mAdapter.getCount();

            // If both counts are 30, paging stops. A first load from 0 items never disables
            // paging.
            mLoadMoreDisabled = oldCount != 0 && oldCount == newCount;
            successfulFetch();
        } else {
            // An empty result shows a retry view. The message depends on whether the arguments
            // describe a search.
            EmptyFragment.show(this,
                    getString(GetPremiumGroupTask.isSearchArgs(getArguments()) ? R.string.no_content_found : R.string.no_category_content),
                    RETRY_CATEGORY_FRAGMENT);
        }
        showProgress(false);
    }

    @OnFailure(GetPremiumGroupTask.class)
    public void onPremiumContentFailed() {
        showProgress(false);
        mLoadingMore = false;
    }

    @Subscribe
    public void onTypeFilterChange(Events.OnMediaTypeFilterChange onMediaTypeFilterChange) {
        // The new filter is always remembered, but it is applied only once content has arrived.
        mCurrentTypeFilter = onMediaTypeFilterChange.getMediaType();
        if (mPremiumContent != null) {
            updateItems();
        }
    }

    @Subscribe
    public void onRetry(Events.RetryEvent retryEvent) {
        if (retryEvent.getActionCode() == RETRY_CATEGORY_FRAGMENT) {
            fetchCategoryData();
        }
    }

    @Subscribe
    public void onOpenPremiumContent(Events.OpenPremiumContent event) {
        // Several instances can be subscribed, so only the one visible to the user launches
        // playback.
        if (isUserVisible()) {
            mPlaybackHelper.launchPremiumContent(event.mContent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so PlaybackHelper can complete flows it started with startActivityForResult.
        mPlaybackHelper.onActivityResult(requestCode, resultCode, data);
    }

    private void fetchCategoryData() {
        showProgress(true);
        // Avoids a null Bundle from missing arguments. The whole Bundle is also forwarded to the
        // task.
        Bundle givenArgs = CollectionUtils.emptyIfNull(getArguments());

        // Search results arrive through this class's searchResult and searchError, not through the
        // task callbacks. The query carries only the text, not the adapter count.
        if(GetPremiumGroupTask.isSearchArgs(getArguments())){
            APIClient algoliaClient = new APIClient("YOUR_ALGOLIA_APP_ID", "YOUR_ALGOLIA_API_KEY");
            Index index = algoliaClient.initIndex("Premium");
            com.algolia.search.saas.Query query = new com.algolia.search.saas.Query(givenArgs.getString("com.peltadex.args.ARG_QUERY"));
            index.searchASync(query, this);
        }else{
            // Skip is the number of items currently in the adapter.
            execute(Groundy
                    .create(GetPremiumGroupTask.class)
                    .arg(PREMIUM_GROUP_ID, mGroupId)
                    .arg("com.peltadex.param.SKIP", mAdapter.getCount())
                    .args(givenArgs));
        }
    }

    @Override
    public void searchResult(Index index, com.algolia.search.saas.Query query, JSONObject results) {
        Log.d("search",results.toString());
        mLoadingMore = false;
        if (!isAdded() || getActivity() == null) return;

        JSONArray jArray = null;
        try {
            // If "hits" is absent, jArray stays null and nothing below runs.
            jArray = results.getJSONArray("hits");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jArray != null) {

            PremiumContent premiumContent;
            List<PremiumContent> premiumContents = new ArrayList<PremiumContent>();
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject json_data = null;
                try {
                    json_data = jArray.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (json_data == null) return;

                premiumContent = new PremiumContent();

                try {
                    // Pulling items from the array
                    premiumContent.setId(json_data.getString("id"));
                    premiumContent.setTitle(json_data.getJSONObject("title").getString("en"));
                    premiumContent.setVanityUrl(json_data.getString("url_lower"));
                    premiumContent.setPosterUrl("https:" + json_data.getString("poster_url"));
                    premiumContent.setBackgroundUrl("https:" + json_data.getString("background_url"));
                    premiumContent.setGenres(new ArrayList<>());
                    premiumContent.setContentType(json_data.getString("content_type"));
                    premiumContent.setContentLocale(json_data.getString("content_locale"));
                    premiumContent.setActors(new ArrayList<>());
                    premiumContent.setDirectors(new ArrayList<>());
                    premiumContent.setReleaseYear(json_data.getInt("release_year"));
                    premiumContent.setTvSeasons(new ArrayList<>());
                    premiumContent.setPosterLandscape(false);

                    premiumContents.add(premiumContent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (!CollectionUtils.empty(premiumContents)) {
                int oldCount = mAdapter.getCount();
                updateUi(premiumContents);

                int newCount = mAdapter.getCount();

                // Same stop-paging rule as onContentReady: a non-empty adapter that did not grow
                // disables further unforced loads.
                mLoadMoreDisabled = oldCount != 0 && oldCount == newCount;
                successfulFetch();
            } else {
                EmptyFragment.show(this,
                        getString(GetPremiumGroupTask.isSearchArgs(getArguments()) ? R.string.no_content_found : R.string.no_category_content),
                        RETRY_CATEGORY_FRAGMENT);
            }
            showProgress(false);
        }
    }

    @Override
    public void searchError(Index index, com.algolia.search.saas.Query query, AlgoliaException e) {
        // A search error only clears the busy state; no error view is shown.
        showProgress(false);
        mLoadingMore = false;
    }

    private void updateUi(List<PremiumContent> premiumContents) {
        mPremiumContent = premiumContents;
        updateItems();
    }

    private void updateItems() {
        mAdapter.setItems(getFilteredContent());
    }

    /**
     * TV_AND_MOVIES returns the stored list itself. Any other filter builds a new list of items
     * whose content type equals the filter's type, ignoring case, so "movie" matches "Movie".
     */
    private List<PremiumContent> getFilteredContent() {
        List<PremiumContent> retval;
        if (mCurrentTypeFilter == MoviesFilter.MediaType.TV_AND_MOVIES) {
            retval = mPremiumContent;
        } else {
            retval = new ArrayList<>();
            String type = mCurrentTypeFilter.getType();
            for (PremiumContent premiumContent : mPremiumContent) {
                if (type.equalsIgnoreCase(premiumContent.getContentType())) {
                    retval.add(premiumContent);
                }
            }
        }
        return retval;
    }

    /**
     * Both indicators are reset first. The in-grid indicator is used while the adapter is empty or
     * there is no activity. Otherwise the activity's title-bar progress is used so the loaded
     * items stay visible.
     */
    private void showProgress(boolean show) {
        Activity activity = getActivity();
        ViewUtils.setVisible(mLoadingIndicator, false);
        ViewUtils.setProgressBarIndeterminateVisibility(activity, false);
        if (mAdapter.isEmpty() || activity == null) {
            ViewUtils.setVisible(mLoadingIndicator, show);
        } else {
            ViewUtils.setProgressBarIndeterminateVisibility(activity, show);
        }
    }

    /**
     * The arguments must contain PREMIUM_GROUP_ID, because onCreate reads it.
     */
    public static CategoryFragment newFrom(Bundle args) {
        CategoryFragment categoryFragment = new CategoryFragment();
        categoryFragment.setArguments(args);
        return categoryFragment;
    }

    /**
     * Holds the query text and a group id derived from it, so results are cached under a key for
     * that query. The Bundle is sized for these two entries.
     */
    public static Bundle argsSearch(String query){
        Bundle args = new Bundle(2);
        args.putString("com.peltadex.args.ARG_QUERY", query);
        args.putString(PREMIUM_GROUP_ID, GetPremiumGroupTask.fakeIdForSearch(query));
        return args;
    }

    @Override
    public String getSection() {
        return "plus-category";
    }

    @Override
    public String getSubSection() {
        return mGroupId;
    }

    private void loadMoarPeek() {
        if (shouldFetch()) {
            // With fewer than 21 items (12 + 9), the next page is forced at once. Otherwise it
            // waits for the next layout and forces a load only if the grid cannot scroll down,
            // meaning the content does not fill it.
            if (mAdapter.getCount() < LOAD_MORE_TRIGGER + 9) {
                loadMoar(0, 0, 0, true);
            } else {
                final StaggeredGridView view = mGridView;
                ViewTreeObserver treeObserver = view.getViewTreeObserver();
                if (treeObserver != null) {
                    treeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself so it runs for one layout pass only.
                            ViewUtils.removeOnGlobalLayoutListener(view.getViewTreeObserver(), this);
                            if (!ViewUtils.canScrollListDown(mGridView)) {
                                loadMoar(0, 0, 0, true);
                            }
                        }
                    });
                }
            }
        }
    }

    private void loadMoar(int firstVisibleItem, int visibleItemCount, int totalItemCount,
                          boolean force) {

        // Does nothing while a load is in flight, or when paging is disabled and the call is not
        // forced. The flag is set before deciding, so re-entrant scroll calls return early.
        if (!mLoadingMore && (!mLoadMoreDisabled || force)) {
            mLoadingMore = true;

            boolean fetch = force;
            if (!fetch) {
                boolean hasAlreadyItems = mAdapter.getCount() > 0;
                boolean reachedTriggerItem = firstVisibleItem + visibleItemCount >=
                        totalItemCount - LOAD_MORE_TRIGGER;
                fetch = hasAlreadyItems && reachedTriggerItem;
            }

            if (fetch) {
                fetchCategoryData();
            } else {
                // No fetch is due, so the flag is cleared straight away to let the next scroll try
                // again.
                mLoadingMore = false;
            }
        }
    }

    private class InnerListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // Every scroll callback goes through loadMoar unforced, so the trigger distance and
            // the disable flag both apply.
            loadMoar(firstVisibleItem, visibleItemCount, totalItemCount, false);
        }
    }
}
