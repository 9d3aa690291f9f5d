/*
 * Fetches Facebook friends as a feed in fixed 42-item pages; isResponseTrusted returns true, so
 * the cache upserts get the trusted flag set.
 */
package com.peltadex.activity.loader;

import android.content.Context;

import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.feed.simple.FeedResponse;

public class FacebookFriendsLoader extends FixedLimitLoader {

    public FacebookFriendsLoader(Context context, SolrinexApi api) {
        super(context, api);
    }

    @Override
    protected FeedResponse performCall() throws ApiException {
        return getApi().findFacebookFriends(getSkip(), getLimit());
    }

    @Override
    protected boolean isResponseTrusted() {
        return true;
    }
}
