/*
 * Sends the profile fields to the edit call and succeeds when it returns a session.
 */
package com.peltadex.task;

import com.peltadex.groundy.TaskResult;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.Session;

public class EditProfileTask extends ApiGroundyTask {
  @Override protected TaskResult doInBackground(SolrinexApi api) throws ApiException {
    // These keys are plain string literals rather than the shared constants, so callers must put
    // the same literals in the args.
    String vanityUrl = getStringArg("vanity_url");
    String name = getStringArg("name");
    String location = getStringArg("location");
    String site = getStringArg("site");
    String bio = getStringArg("bio");
    Session session = api.editProfile(vanityUrl, name, location, site, bio);
    return boolToResult(session != null);
  }
}
