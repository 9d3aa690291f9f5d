/*
 * Downloads all premium categories, keeps only the genre categories and caches the response. The
 * remaining category ids are stored both in the id cache and in the result, under the same key. A
 * response without a category list fails the task; an empty list succeeds with no ids.
 */
package com.peltadex.task;

import com.peltadex.activity.loader.FeedResponseLoader;
import com.peltadex.cache.CacheUtils;
import com.peltadex.groundy.TaskResult;
import com.peltadex.utils.CollectionUtils;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.feed.simple.FeedResponse;
import com.solrinex.api.bean.premium.PremiumCategory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Api task for getting premium categories.
 * Only categories flagged as genre are kept.
 */
public class PremiumCategoriesTask extends ApiGroundyTask {

    @Override
    protected TaskResult doInBackground(SolrinexApi api) throws ApiException {
        final FeedResponse categoriesResponse = api.getPremiumCategories();
        final List<PremiumCategory> categories = categoriesResponse.getPremiumCategories();
        final TaskResult result;
        if (categories == null) {
            result = failed();
        } else {
            //removes categories flagged with genre = false
            removeNonGenreCategories(categories);
            //cache the categories of the response
            FeedResponseLoader.cacheFeedResponse(getContext(), categoriesResponse, false);
            //gather categories' ids and cache them
            final ArrayList<String> ids = new ArrayList<String>();
            if (!CollectionUtils.empty(categories)) {
                for (final PremiumCategory category : categories) {
                    ids.add(category.getId());
                }
            }
            // The ids keep the response's order after filtering, so readers of the cache and of
            // the result see the categories in that order.
            CacheUtils.ids(getContext(), "com.peltadex.param.CATEGORIES", ids);
            result = succeeded().add("com.peltadex.param.CATEGORIES", (Serializable) ids);
        }

        return result;
    }

    private static void removeNonGenreCategories(final List<PremiumCategory> categories) {
        // Removing through the iterator edits the list in place while walking it, which a for-each
        // loop removing from the list would not allow.
        final Iterator<PremiumCategory> iter = categories.iterator();
        while (iter.hasNext()) {
            final PremiumCategory category = iter.next();
            if (!category.isGenre()) {
                iter.remove();
            }
        }
    }
}
