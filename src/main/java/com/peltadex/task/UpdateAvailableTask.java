/*
 * Reports an update when the server's latest version differs, ignoring case, from the version
 * string built in here; a null answer also counts as different. Both versions travel in the
 * result.
 */
package com.peltadex.task;

import com.peltadex.groundy.TaskResult;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;

public class UpdateAvailableTask extends ApiGroundyTask {

    @Override
    protected TaskResult doInBackground(SolrinexApi api) throws ApiException {
        String latest = api.latestVersion();
        boolean hasUpdate = !"2.26.0".equalsIgnoreCase(latest);
        TaskResult taskResult = boolToResult(hasUpdate);
        taskResult.add("com.peltadex.param.CURRENT_VERSION", "2.26.0");
        taskResult.add("com.peltadex.param.LATEST_VERSION", latest);
        return taskResult;
    }
}
