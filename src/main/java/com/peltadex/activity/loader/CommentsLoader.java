/*
 * Fetches a post's comments feed using ApiLoader's skip and limit, so the page size defaults to 20
 * and can be changed; caching keeps the untrusted default.
 */
package com.peltadex.activity.loader;

import android.content.Context;

import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.feed.simple.FeedResponse;

public class CommentsLoader extends FeedResponseLoader {

    private final String mPostId;

    public CommentsLoader(Context context, SolrinexApi api, String postId) {
        super(context, api);
        mPostId = postId;
    }

    @Override
    protected FeedResponse performCall() throws ApiException {
        return getApi().getComments(mPostId, getSkip(), getLimit());
    }
}
