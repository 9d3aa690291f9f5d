/*
 * Fetches the users that the given user id follows, in fixed 42-item pages. isResponseTrusted
 * returns true, so cached posts, users and premium items are upserted with the trusted flag set.
 */
package com.peltadex.activity.loader;

import android.content.Context;

import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.feed.simple.FeedResponse;

public class FollowingLoader extends FixedLimitLoader {

    private final String mUserId;

    public FollowingLoader(Context context, SolrinexApi api, String userId) {
        super(context, api);
        mUserId = userId;
    }

    @Override
    protected FeedResponse performCall() throws ApiException {
        return getApi().getSimpleFollowing(mUserId, getSkip(), getLimit());
    }

    @Override
    protected boolean isResponseTrusted() {
        return true;
    }

}
