/*
 * Loads a page of the simple trending feed by passing the skip and limit values inherited from the
 * superclass straight to the API call.
 */
package com.peltadex.activity.loader;

import android.content.Context;

import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.feed.simple.FeedResponse;

public class TrendingListLoader extends FeedResponseLoader {

    public TrendingListLoader(Context context, SolrinexApi api) {
        super(context, api);
    }

    @Override
    protected FeedResponse performCall() throws ApiException {
        return getApi().getSimpleTrending(getSkip(), getLimit());
    }

}
