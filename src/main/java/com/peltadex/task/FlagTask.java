/*
 * Flags either a post or a user. A non-empty GUID takes precedence and calls flagPost; otherwise a
 * non-empty ENTITY_ID calls flagUser.
 */
package com.peltadex.task;

import android.os.Bundle;

import com.peltadex.groundy.TaskResult;
import com.peltadex.utils.StringUtils;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;

public class FlagTask extends ApiGroundyTask {
  @Override protected TaskResult doInBackground(SolrinexApi api) throws ApiException {
    String guid = getStringArg(ApiGroundyTask.GUID);
    String id = getStringArg(ApiGroundyTask.ENTITY_ID);
    // With neither argument set, no call is made and the task fails.
    boolean result = false;
    if (StringUtils.isNotEmpty(guid)) {
      result = api.flagPost(guid);
    } else if (StringUtils.isNotEmpty(id)) {
      result = api.flagUser(id);
    }
    return boolToResult(result);
  }

  public static Bundle buildPostArgs(String guid) {
    Bundle bundle = new Bundle(1);
    bundle.putString(GUID, guid);
    return bundle;
  }

  /**
   * The handle is stored under ENTITY_ID, and doInBackground passes it to flagUser as is.
   */
  public static Bundle buildUserArgs(String handle) {
    Bundle bundle = new Bundle(1);
    bundle.putString(ENTITY_ID, handle);
    return bundle;
  }
}
