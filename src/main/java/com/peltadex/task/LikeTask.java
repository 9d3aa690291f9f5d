/*
 * Likes or unlikes the post whose id is in the arguments, depending on the boolean argument, and
 * maps the API's true or false reply to a success or failure result.
 */
package com.peltadex.task;

import com.peltadex.groundy.TaskResult;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;

public class LikeTask extends ApiGroundyTask {
    @Override
    protected TaskResult doInBackground(SolrinexApi api) throws ApiException {
        final String postId = getStringArg("com.peltadex.param.POST_ID");
        final boolean like = getBooleanArg("com.peltadex.param.LIKE");

        final boolean result = like ? api.like(postId) : api.unlike(postId);
        return boolToResult(result);
    }
}
