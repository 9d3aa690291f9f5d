/*
 * Deletes the post whose id is under POST_ID and echoes the arguments in the result; buildArgs
 * makes the one-entry argument Bundle.
 */
package com.peltadex.task;

import android.os.Bundle;

import com.peltadex.groundy.TaskResult;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;

public class DeleteTask extends ApiGroundyTask {
  @Override protected TaskResult doInBackground(SolrinexApi api) throws ApiException {
    String guid = getStringArg(POST_ID);
    boolean result = api.deletePost(guid);
    return boolToResult(result).addAll(getArgs());
  }

  public static Bundle buildArgs(String guid) {
    Bundle bundle = new Bundle(1);
    bundle.putString(ApiGroundyTask.POST_ID, guid);
    return bundle;
  }
}
