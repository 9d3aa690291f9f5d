/*
 * Fetches a single post's feed response from the API using the GUID given at construction, and
 * sends no skip or limit with the request.
 */
package com.peltadex.activity.loader;

import android.content.Context;

import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.feed.simple.FeedResponse;

public class SinglePostLoader extends FeedResponseLoader {
    private final String mGuid;

    public SinglePostLoader(Context context, SolrinexApi api, String guid) {
        super(context, api);
        mGuid = guid;
    }

    @Override
    protected FeedResponse performCall() throws ApiException {
        return getApi().getPostInfoByGuid(mGuid);
    }
}
