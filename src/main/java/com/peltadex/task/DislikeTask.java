/*
 * Dislikes or undislikes the POST_ID post according to the DISLIKE flag, and succeeds when the API
 * returns true.
 */
package com.peltadex.task;

import com.peltadex.groundy.TaskResult;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;

public class DislikeTask extends ApiGroundyTask {
  @Override protected TaskResult doInBackground(SolrinexApi api) throws ApiException {
    String guid = getStringArg(POST_ID);
    return boolToResult(getBooleanArg(DISLIKE) ? api.dislike(guid) : api.undislike(guid));
  }
}
