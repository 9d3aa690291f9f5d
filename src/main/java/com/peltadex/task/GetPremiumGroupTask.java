/*
 * Loads premium groups from one of three sources, chosen from the arguments: a premium search by
 * query, the user's recently watched items, or a regular premium group feed. For search and
 * recently watched, the feed's contents are wrapped in a synthetic group under the requested group
 * id before the feed is cached, so callers can read every source as groups. The task returns the
 * ids of the feed's groups in order. The static helpers build and recognise search group ids so
 * screens can tell a search group from a real one.
 */
package com.peltadex.task;

import android.os.Bundle;

import com.peltadex.R;
import com.peltadex.activity.loader.FeedResponseLoader;
import com.peltadex.groundy.TaskResult;
import com.peltadex.utils.CollectionUtils;
import com.peltadex.utils.StringUtils;
import com.solrinex.api.ApiException;
import com.solrinex.api.Constants;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.feed.simple.FeedResponse;
import com.solrinex.api.bean.premium.PremiumGroup;
import com.solrinex.api.utils.CollectionsUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Api task for getting premium groups
 */
public class GetPremiumGroupTask extends ApiGroundyTask {
    private static final String FAKE_ID_SEARCH_PREFIX = "premiumsearch_";

    @Override
    protected TaskResult doInBackground(SolrinexApi api) throws ApiException {
        // A task that is already being stopped returns a cancelled result before any network call.
        if (isQuitting()) {
            return cancelled();
        }

        final Bundle args = getArgs();
        final boolean isSearch = isSearchArgs(args);

        //from args
        final String groupId = getStringArg("com.peltadex.args.PREMIUM_GROUP_ID");
        final String query = getStringArg("com.peltadex.args.ARG_QUERY");

        // Recently watched is requested through a reserved group id rather than through a separate
        // argument.
        final boolean getRecentlyWatched = "recently_watched_fake_id".equals(groupId);

        final FeedResponse premiumFeed;
        if (isSearch) {
            premiumFeed = api.searchPremium(query, getSkip(), getLimit());
        } else if (getRecentlyWatched) {
            // This branch passes 0L for both parameters instead of the skip and limit used by the
            // other two sources.
            premiumFeed = api.getRecentlyWatched(0L, 0L);
        } else {
            premiumFeed = api.getPremiumGroupFeed(groupId, Constants.HierarchyLevel.ALL, getSkip(), getLimit());
        }
        // Injection happens before caching so the synthetic group is stored with the rest of the
        // response; the search group is titled with the query, the recently watched one with a
        // localized label.
        if (isSearch) {
            injectFakePremiumGroup(groupId, query, premiumFeed);
        } else if (getRecentlyWatched) {
            injectFakePremiumGroup(groupId, getContext().getString(R.string.recently_watched_lable), premiumFeed);
        }

        FeedResponseLoader.cacheFeedResponse(getContext(), premiumFeed, false);

        final List<PremiumGroup> premiumGroups = premiumFeed.getPremiumGroups();
        final ArrayList<String> premiumGroupsIds = new ArrayList<String>();
        for (final PremiumGroup premiumGroup : premiumGroups) {
            premiumGroupsIds.add(premiumGroup.getId());
        }

        return succeeded().add("com.peltadex.param.PREMIUM_GROUPS_IDS", (Serializable) premiumGroupsIds);
    }

    private final void injectFakePremiumGroup(final String groupId, final String query, final FeedResponse premiumFeed) {
        final PremiumGroup fake = new PremiumGroup();
        fake.setId(groupId);
        fake.setTitle(query);
        fake.setSlug(groupId);
        fake.setPremiumContents(premiumFeed.getPremiumContents());

        final List<PremiumGroup> premiumGroups = premiumFeed.getPremiumGroups();
        // The list returned by addIfNotThere is set back on the feed rather than relying on the
        // original list being changed.
        final List<PremiumGroup> added = CollectionsUtils.addIfNotThere(fake, premiumGroups);
        premiumFeed.setPremiumGroups(added);

    }

    @Override
    protected int preferredLimit() {
        return 21;
    }

    /**
     * Builds the id for search groups from the trimmed, US-lowercased query, so "  Drama " becomes
     * "premiumsearch_drama" and a null query yields just the prefix.
     */
    public static String fakeIdForSearch(final String query) {
        return FAKE_ID_SEARCH_PREFIX + StringUtils.toUsLowerCase(StringUtils.emptyIfNull(query).trim());
    }

    /**
     * Treats a bundle as a search when it has a non-empty query or a group id built by
     * fakeIdForSearch; a null bundle counts as empty and so is not a search.
     */
    public static boolean isSearchArgs(final Bundle givenArgs) {
        final Bundle args = CollectionUtils.emptyIfNull(givenArgs);
        final String query = args.getString("com.peltadex.args.ARG_QUERY");
        final String groupId = args.getString("com.peltadex.args.PREMIUM_GROUP_ID");
        return StringUtils.isNotEmpty(query) || isSearchId(groupId);
    }

    public static boolean isSearchId(final String groupId) {
        if (StringUtils.isEmpty(groupId)) {
            return false;
        }
        return groupId.startsWith(FAKE_ID_SEARCH_PREFIX);
    }
}
