/*
 * Fetches a user's profile feed using ApiLoader's skip and limit, so the page size defaults to 20
 * and can be changed. Posts and users are cached under the untrusted default.
 */
package com.peltadex.activity.loader;

import android.content.Context;

import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.feed.simple.FeedResponse;

public class ProfileListLoader extends FeedResponseLoader {

    private final String mUserId;

    public ProfileListLoader(Context context, SolrinexApi api, String userId) {
        super(context, api);
        mUserId = userId;
    }

    @Override
    protected FeedResponse performCall() throws ApiException {
        SolrinexApi api = getApi();
        int skip = getSkip();
        int limit = getLimit();
        return api.getUserProfile(mUserId, skip, limit);
    }
}
