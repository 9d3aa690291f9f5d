/*
 * Loads one page of user search results by passing the stored query, together with the skip and
 * limit values supplied by the superclass, to the API's searchUsers call.
 */
package com.peltadex.activity.loader;

import android.content.Context;

import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.feed.simple.FeedResponse;

public class SearchUsersLoader extends FixedLimitLoader {

    private final String mQuery;

    public SearchUsersLoader(Context context, SolrinexApi api, String query) {
        super(context, api);
        mQuery = query;
    }

    @Override
    protected FeedResponse performCall() throws ApiException {
        return getApi().searchUsers(mQuery, getSkip(), getLimit());
    }
}
