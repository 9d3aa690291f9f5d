package com.peltadex.task;

import android.os.Bundle;

import com.peltadex.groundy.TaskResult;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.handler.SettingsRequestEnhancer;

import java.util.Set;

/**
 * Task that takes the bundle arguments and uses them as keys and values to determine what elements need to be changed
 * in the user's settings.
 */
public class UpdateSettingsTask extends ApiGroundyTask {
    @Override
    protected TaskResult doInBackground(SolrinexApi api) throws ApiException {
        Bundle params = getArgs();
        TaskResult result;
        // A missing or empty bundle fails without calling the API. Otherwise every key in the
        // bundle is sent as a setting, so callers must put only settings in it.
        if (params != null && params.size() >= 1) {
            SettingsRequestEnhancer settingsRequestEnhancer = new SettingsRequestEnhancer();
            Set<String> keys = params.keySet();
            for (String key : keys) {
                // The value is passed on as whatever object the bundle holds, with no conversion.
                settingsRequestEnhancer.addSetting(key, params.get(key));
            }
            api.updateSettings(settingsRequestEnhancer);
            result = succeeded();
        } else {
            result = failed();
        }
        return result;
    }

}
