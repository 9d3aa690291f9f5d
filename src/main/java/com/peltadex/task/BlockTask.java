/*
 * Blocks or unblocks ENTITY_ID depending on the BLOCK flag, and copies all arguments into the
 * result so the receiver can tell which entity and action it refers to.
 */
package com.peltadex.task;

import com.peltadex.groundy.TaskResult;
import com.peltadex.utils.L;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;

public class BlockTask extends ApiGroundyTask {
  private static final String TAG = "telly:block";

  @Override protected TaskResult doInBackground(SolrinexApi api) throws ApiException {
    String entityId = getStringArg(ENTITY_ID);
    boolean block = getBooleanArg(BLOCK);
    L.d(TAG, (block ? "Blocking " : "Unblocking ") + entityId);
    TaskResult result = boolToResult(block ? api.block(entityId) : api.unblock(entityId));
    result.addAll(getArgs());
    return result;
  }
}
