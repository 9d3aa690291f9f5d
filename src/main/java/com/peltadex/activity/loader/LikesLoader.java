/*
 * Fetches the people who liked a post in fixed 42-item pages; unlike the follower loaders it keeps
 * the untrusted caching default.
 */
package com.peltadex.activity.loader;

import android.content.Context;

import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.feed.simple.FeedResponse;

public class LikesLoader extends FixedLimitLoader {

    private final String mPostId;

    public LikesLoader(Context context, SolrinexApi api, String postId) {
        super(context, api);
        mPostId = postId;
    }

    @Override
    protected FeedResponse performCall() throws ApiException {
        return getApi().getPeopleWhoLiked(mPostId, getSkip(), getLimit());
    }
}
