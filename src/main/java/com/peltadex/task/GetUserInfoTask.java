/*
 * Fetches a user's profile by vanity URL or, when that is absent, by user id, and caches it. If
 * the request matches the signed-in user, by id or by vanity compared case-insensitively, it goes
 * to the server without an identifier and the result is saved as the current user. Any other user
 * goes into the user cache. The result carries the cached user's id.
 */
package com.peltadex.task;

import com.peltadex.api.helper.UsersHelper;
import com.peltadex.groundy.TaskResult;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.feed.Entity;
import com.solrinex.api.bean.feed.User;

public class GetUserInfoTask extends ApiGroundyTask {

    public static final String USER_ID = "com.peltadex.arg.USER_ID";
    public static final String VANITY_URL = "com.peltadex.arg.VANITY_URL";

    @Override
    protected TaskResult doInBackground(final SolrinexApi api) throws ApiException {
        final String vanityUrl = getStringArg(VANITY_URL);
        final String userId = getStringArg(USER_ID);

        final User current = UsersHelper.obtainCurrentComplex(getContext());
        final String currentId = current.getId();
        final String currentVanity = current.getVanityUrl();

        //whether the requested user is the current one
        final boolean currentUser = (currentId != null && currentId.equalsIgnoreCase(userId)) ||
                (currentVanity != null && currentVanity.equalsIgnoreCase(vanityUrl));

        final Entity user;

        // The vanity URL wins when both arguments are given; with neither, no call is made and the
        // task fails.
        if (vanityUrl != null) {
            final String vanityForServer = currentUser ? null : vanityUrl;
            user = api.getInfo(vanityForServer);
        } else if (userId != null) {
            final String userIdForServer = currentUser ? null : userId;
            user = api.getInfoById(userIdForServer);
        } else {
            user = null;
        }

        final TaskResult result;
        //when no such user found, just fail immediately, no result given
        if (user == null) {
            result = failed();
        } else {
            // The returned entity is cast to User, so the API must return that type here.
            final User complex = (User) user;
            final com.solrinex.api.bean.feed.simple.User simple = currentUser ?
                    UsersHelper.saveCurrent(getContext(), complex) :
                    UsersHelper.cache(getContext(), complex, true);

            result = succeeded().add(USER_ID, simple.getId());
        }

        return result;
    }
}
