/*
 * Loads the story feed for the signed-in user, paged by skip and limit, and falls back to a fixed
 * user id when the session is missing or invalid.
 */
package com.peltadex.activity.loader;

import android.content.Context;

import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.Session;
import com.solrinex.api.bean.feed.simple.FeedResponse;

public class MyTellyListLoader extends FeedResponseLoader {

    /**
     * Feed owner used when there is no valid session, so a story feed is still requested.
     */
    private static final String PLACEHOLDER_USER_ID = "54593ba94a43140b5a8b4584";

    public MyTellyListLoader(Context context, SolrinexApi api) {
        super(context, api);
    }


    @Override
    protected FeedResponse performCall() throws ApiException {
        SolrinexApi api = getApi();

        Session session = api.getValues().getSession();
        boolean sessionValid = session != null && session.isValid();
        // The user id is read only after validity is confirmed.
        String sessionUserId = sessionValid ? session.getUser().getId() : PLACEHOLDER_USER_ID;

        return api.getStoryFeed(sessionUserId, getSkip(), getLimit());
    }
}
