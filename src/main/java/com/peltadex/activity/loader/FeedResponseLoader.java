/*
 * Loads a FeedResponse through a subclass's performCall, stores its parts in the local caches,
 * then removes entries that fail cleanResponse's checks. Caching comes first because cleanResponse
 * looks up story users in the User cache, so a story whose users arrived only in this response
 * survives only if the response was cached. The static cache helpers are public and pass the
 * isResponseTrusted flag to every upsert.
 */
package com.peltadex.activity.loader;

import android.content.Context;

import com.peltadex.activity.controller.FeedResponseController;
import com.peltadex.cache.CacheService;
import com.peltadex.cache.CacheUtils;
import com.peltadex.utils.CollectionUtils;
import com.peltadex.utils.ErrorUtils;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.feed.simple.Comment;
import com.solrinex.api.bean.feed.simple.FeedResponse;
import com.solrinex.api.bean.feed.simple.Post;
import com.solrinex.api.bean.feed.simple.Story;
import com.solrinex.api.bean.feed.simple.User;
import com.solrinex.api.bean.premium.PremiumCategory;
import com.solrinex.api.bean.premium.PremiumContent;
import com.solrinex.api.bean.premium.PremiumGroup;
import com.solrinex.api.utils.UnitUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class FeedResponseLoader extends ApiLoader<FeedResponse> {

    public FeedResponseLoader(Context context, SolrinexApi api) {
        super(context, api);
    }

    protected abstract FeedResponse performCall() throws ApiException;

    @Override
    protected FeedResponse doLoadInBackground() throws Exception {
        FeedResponse response = performCall();
        if (response != null && mustCacheResponse()) {
            cacheFeedResponse(getContext(), response, isResponseTrusted());
        }

        // A cleaning failure never fails the load. Any Throwable, including one from a null
        // response, goes to ErrorUtils.pokeball, and the response is returned as it stands.
        try {
            long begin = System.currentTimeMillis();
            cleanResponse(getContext(), response);
            UnitUtils.took("cleanResponse", begin);
        } catch (Throwable e) {
            ErrorUtils.pokeball(e);
        }

        return response;
    }

    /**
     * Changes the response in place. Example: a story with user ids a and b, where b is missing
     * from the User cache, is removed. Premium-post pruning runs only when stories is non-empty;
     * it then drops each premium post for which FeedResponseController.findStory finds no
     * remaining story.
     */
    public static void cleanResponse(Context context, FeedResponse response) {
        CacheService<User> userCache = CacheUtils.getCache(context, User.class);

        List<Story> stories = response.getStories();
        if (!CollectionUtils.empty(stories)) {
            // remove orphan stories
            for (Story story : new ArrayList<Story>(stories)) {
                for (String userId : new ArrayList<String>(story.getUserIds())) {
                    User user = userCache.get(userId);
                    if (user == null) {
                        stories.remove(story);
                        break;
                    }
                }
            }

            // remove premium posts without story
            List<Post> posts = response.getPosts();
            if (!CollectionUtils.empty(posts)) {
                List<Post> premiumPosts = response.findPremiumPosts();
                if (!CollectionUtils.empty(premiumPosts)) {
                    for (Post premiumPost : premiumPosts) {
                        Story story = FeedResponseController.findStory(context, premiumPost, stories);
                        if (story == null) {
                            posts.remove(premiumPost);
                        }
                    }
                }
            }
        }
    }

    /**
     * Skips caching once the loader has been abandoned.
     */
    protected boolean mustCacheResponse() {
        return !isAbandoned();
    }

    protected boolean isResponseTrusted() {
        return false;
    }

    /**
     * Does nothing when the context or response is null. Posts, users, premium categories, groups
     * and contents are upserted with the trusted flag, while stories and comments go through
     * saveAll without it.
     */
    public static void cacheFeedResponse(Context applicationContext, FeedResponse feedResponse, boolean trusted) {
        if (applicationContext != null && feedResponse != null) {
            long begin = System.currentTimeMillis();

            CacheUtils.upsaveSwaping(applicationContext, Post.class, feedResponse.getPosts(), trusted);
            CacheUtils.upsaveSwaping(applicationContext, User.class, feedResponse.getUsers(), trusted);
            CacheUtils.saveAll(applicationContext, Story.class, feedResponse.getStories());
            CacheUtils.saveAll(applicationContext, Comment.class, feedResponse.getComments());

            upsavePremiumCategories(applicationContext, feedResponse.getPremiumCategories(), trusted);

            upsavePremiumGroups(applicationContext, feedResponse.getPremiumGroups(), trusted);

            CacheUtils.upsaveSwaping(applicationContext, PremiumContent.class, feedResponse.getPremiumContents(), trusted);
            UnitUtils.took("cacheFeedResponse", begin);
        }
    }

    /**
     * Single-group form of upsavePremiumGroups; a null context or group is ignored.
     */
    public static void upsavePremiumGroup(Context applicationContext, PremiumGroup premiumGroup, boolean trusted) {
        if (applicationContext != null && premiumGroup != null) {
            CacheUtils.upsave(applicationContext, PremiumGroup.class, premiumGroup, trusted);
            CacheUtils.upsaveSwaping(applicationContext, PremiumContent.class, premiumGroup.getPremiumContents(), trusted);
        }
    }

    /**
     * The group cache is looked up once, and each group's own premium contents are upserted right
     * after that group.
     */
    public static void upsavePremiumGroups(Context applicationContext, List<PremiumGroup> premiumGroups, boolean trusted) {
        if (!CollectionUtils.empty(premiumGroups)) {
            CacheService<PremiumGroup> cache = CacheUtils.getCache(applicationContext, PremiumGroup.class);
            for (PremiumGroup premiumGroup : premiumGroups) {
                CacheUtils.upsave(cache, premiumGroup, trusted);
                CacheUtils.upsaveSwaping(applicationContext, PremiumContent.class, premiumGroup.getPremiumContents(), trusted);
            }
        }
    }

    /**
     * Categories are saved first, then each category's groups and their contents through
     * upsavePremiumGroups.
     */
    public static void upsavePremiumCategories(Context applicationContext, List<PremiumCategory> premiumCategories, boolean trusted) {
        if (!CollectionUtils.empty(premiumCategories)) {
            CacheUtils.upsaveSwaping(applicationContext, PremiumCategory.class, premiumCategories, trusted);

            for (PremiumCategory category : premiumCategories) {
                upsavePremiumGroups(applicationContext, category.getGroups(), trusted);
            }
        }
    }
}
