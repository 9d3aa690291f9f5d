/*
 * Follows or unfollows ENTITY_ID per the FOLLOW flag, and adds all arguments to the result so
 * receivers can match it to the request.
 */
package com.peltadex.task;

import com.peltadex.groundy.TaskResult;
import com.peltadex.utils.L;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;

public class FollowTask extends ApiGroundyTask {
  private static final String TAG = "telly:follow";

  @Override protected TaskResult doInBackground(SolrinexApi api) throws ApiException {
    String entityId = getStringArg(ENTITY_ID);
    boolean follow = getBooleanArg(FOLLOW);
    L.d(TAG, (follow ? "Following " : "Unfollowing ") + entityId);
    TaskResult result = boolToResult(follow ? api.follow(entityId) : api.unfollow(entityId));
    result.addAll(getArgs());
    return result;
  }
}
