/*
 * Fetches one page of premium groups for a category, drops groups that are null or have no
 * contents, caches the feed response, and then stores the category itself in the cache with its
 * group list set to the cleaned page. The category id, skip and limit come from the task's
 * arguments. A category not yet cached is created on the spot. Once the calls return the task
 * reports success; API failures surface as ApiException.
 */
package com.peltadex.task;

import android.content.Context;

import com.peltadex.activity.loader.FeedResponseLoader;
import com.peltadex.cache.CacheService;
import com.peltadex.cache.CacheUtils;
import com.peltadex.groundy.TaskResult;
import com.peltadex.utils.CollectionUtils;
import com.peltadex.utils.StringUtils;
import com.solrinex.api.ApiException;
import com.solrinex.api.Constants;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.feed.simple.FeedResponse;
import com.solrinex.api.bean.premium.PremiumCategory;
import com.solrinex.api.bean.premium.PremiumGroup;

import java.util.List;

/**
 * Api task for getting premium category by given category id
 */
public class GetPremiumCategoryTask extends ApiGroundyTask {

    public static final int PREFERRED_LIMIT = 21;
    public static final String CATEGORY_ID = "com.peltadex.arg.CATEGORY_ID";

    @Override
    protected TaskResult doInBackground(SolrinexApi api) throws ApiException {

        final String categoryId = getStringArg(CATEGORY_ID);
        final int offset = getSkip();
        final int limit = getLimit();

        //get category
        final FeedResponse premiumGroupFeedResponse = api.getPremiumGroupFeedByCategoryId(categoryId, Constants.HierarchyLevel.ALL, offset, limit);
        //get premium groups from the category
        final List<PremiumGroup> premiumGroups = premiumGroupFeedResponse.getPremiumGroups();

        final Context context = getContext();
        //remove invalid premium groups(no content, null, etc..)
        cleanPremiumGroups(premiumGroups);

        //cache the groups and contents of the response
        FeedResponseLoader.cacheFeedResponse(context, premiumGroupFeedResponse, false);

        //cache/update the actual category with all its groups
        CacheService<PremiumCategory> categoryCache = CacheUtils.getCache(context, PremiumCategory.class);
        // Reuses an existing cached category so fields this task doesn't set, such as a real
        // title, survive the update.
        PremiumCategory cached = categoryCache.get(categoryId);
        if (cached == null) {
            cached = new PremiumCategory();
        }
        cached.setId(categoryId);
        // Only an empty title is replaced: a new category "abc" gets the title "abc", while one
        // cached with the title "Drama" keeps it.
        if (StringUtils.isEmpty(cached.getTitle())) {
            cached.setTitle(categoryId);
        }
        // The cached groups are replaced by this page's cleaned groups rather than merged with
        // earlier ones.
        cached.setGroups(premiumGroups);
        CacheUtils.upsave(categoryCache, cached, true);

        return succeeded();
    }

    @Override
    protected int preferredLimit() {
        return PREFERRED_LIMIT;
    }

    //remove premium groups that are null or have no contents
    private void cleanPremiumGroups(List<PremiumGroup> premiumGroups) {
        // Removing at i shifts later items left, so i is stepped back to check the same slot
        // again; for example, [A, null, null, B] removes both nulls at index 1 and keeps A and B.
        for (int i = 0; i < premiumGroups.size(); i++) {
            PremiumGroup premiumGroup = premiumGroups.get(i);
            if (premiumGroup == null || CollectionUtils.empty(premiumGroup.getPremiumContents())) {
                premiumGroups.remove(i);
                i--;
            }
        }
    }
}
