/*
 * Loads the home premium category feed, adds a recently watched group to its first category, drops
 * groups with no content and caches the result for FeedResponseLoader. The recently watched step
 * may fail without affecting the rest. A null or empty feed, or a caching error, makes the task
 * report failure instead of throwing.
 */
package com.peltadex.task;

import android.content.Context;
import android.util.Log;

import com.peltadex.R;
import com.peltadex.activity.loader.FeedResponseLoader;
import com.peltadex.activity.view.CategoryCardsView;
import com.peltadex.cache.CacheUtils;
import com.peltadex.groundy.TaskResult;
import com.peltadex.utils.CollectionUtils;
import com.peltadex.utils.ErrorUtils;
import com.solrinex.api.ApiException;
import com.solrinex.api.Constants;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.feed.simple.FeedResponse;
import com.solrinex.api.bean.premium.PremiumCategory;
import com.solrinex.api.bean.premium.PremiumContent;
import com.solrinex.api.bean.premium.PremiumGroup;

import java.util.Iterator;
import java.util.List;

public class TvAndMoviesTask extends ApiGroundyTask {
    public static final int TARGET_CATEGORY_INDEX = 0;
    public static final String RECENTLY_WATCHED_FAKE_ID = "recently_watched_fake_id";
    public static final String CATEGORY = "home";
    public static final String TV_AND_MOVIES_DATA = "com.peltadex.param.TV_AND_MOVIES_DATA";
    private static final String FEATURED_SLUG = "featured";

    @Override
    protected TaskResult doInBackground(SolrinexApi api) throws ApiException {

        int skip = getSkip();
        int limit = getLimit();

        //Fetch TV and Movies Feed
        FeedResponse tvAndMoviesFeedResponse = api.getPremiumCategoryFeed(CATEGORY, Constants.HierarchyLevel.ALL,
                skip, limit);

        //Attempt to attach recently watched in a manner that will not cause the pull-down to fail
        try {
            // Anything in this try block may fail without failing the task: the exception is
            // logged and the feed stays as fetched. The group is added at index 1, after the first
            // group of the first category, and add(1, ...) throws when that list is empty, as get
            // does when there are no categories.
            FeedResponse recentlyWatched = api.getRecentlyWatched(0l, 0l);

            PremiumGroup recentlyWatchedGroup = new PremiumGroup();
            recentlyWatchedGroup.setTitle(getContext().getString(R.string.recently_watched_lable));
            recentlyWatchedGroup.setSlug("recentlywatched");
            recentlyWatchedGroup.setId(RECENTLY_WATCHED_FAKE_ID);
            recentlyWatchedGroup.setPremiumContents(recentlyWatched.getPremiumContents());

            //Place Recent as the second group
            tvAndMoviesFeedResponse.getPremiumCategories().get(TARGET_CATEGORY_INDEX)
                    .getGroups()
                    .add(1, recentlyWatchedGroup);
        } catch (Exception e) {
            Log.e("TvAndMoviesTask", "Failed to get recently watched");
        }

        TaskResult result;
        try {
            // clean throws on a null feed, no categories or no groups in the first category, so
            // these cases reach the catch and give failed(). Groups without content are removed
            // after the insert, so an empty recently watched group is dropped too.
            clean(tvAndMoviesFeedResponse, preferredLimit());
            Context context = getContext();
            // The same cleaned feed is written to the cache under TV_AND_MOVIES_DATA and handed to
            // FeedResponseLoader; an exception in either is passed to ErrorUtils.pokeball and
            // gives failed().
            CacheUtils.save(context, FeedResponse.class, TV_AND_MOVIES_DATA, tvAndMoviesFeedResponse);
            FeedResponseLoader.cacheFeedResponse(context, tvAndMoviesFeedResponse, false);
            result = succeeded();
        } catch (Exception e) {
            ErrorUtils.pokeball(e);
            result = failed();
        }

        return result;
    }

    @Override
    protected int preferredLimit() {
        // The limit comes from how many items CategoryCardsView fits in a row for the current
        // context.
        return CategoryCardsView.maxItemsPerRow(getContext());
    }

    /**
     * Null-safe and case-insensitive: a group whose slug is FEATURED or featured counts, while a
     * null group or a null slug does not.
     */
    public static boolean isFeatured(PremiumGroup group) {
        return group != null && FEATURED_SLUG.equalsIgnoreCase(group.getSlug());
    }

    private static void clean(FeedResponse feedResponse, int limit) {
        if (feedResponse == null) {
            throw new RuntimeException("Tv and Movies feed was null");
        }

        List<PremiumCategory> categories = feedResponse.getPremiumCategories();
        if (CollectionUtils.empty(categories)) {
            throw new RuntimeException("There were no content in premium category feed");
        }

        PremiumCategory mainCategory = categories.get(0);
        List<PremiumGroup> groups = mainCategory.getGroups();
        if (CollectionUtils.empty(groups)) {
            throw new RuntimeException("There were no content in premium category feed");
        }

        // Drop groups without content
        Iterator<PremiumGroup> iter = groups.iterator();
        while (iter.hasNext()) {
            PremiumGroup group = iter.next();
            List<PremiumContent> premiumContents = group.getPremiumContents();

            if (CollectionUtils.empty(premiumContents)) {
                iter.remove();
            }
        }
    }

}
