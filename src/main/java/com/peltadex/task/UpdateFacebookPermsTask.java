/*
 * Fetches the user's Facebook permissions and stores them in SessionHelper's cache; the task
 * succeeds whenever the call returns, and API errors propagate to the caller.
 */
package com.peltadex.task;

import com.peltadex.api.helper.SessionHelper;
import com.peltadex.groundy.TaskResult;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.response.feed.FacebookPermissionsResponse;

public class UpdateFacebookPermsTask extends ApiGroundyTask {

    @Override
    protected TaskResult doInBackground(SolrinexApi api) throws ApiException {
        FacebookPermissionsResponse perms = api.getFacebookPermissions();
        SessionHelper.updateCachedFacebookPermissions(getContext(), perms);
        return succeeded();
    }
}
