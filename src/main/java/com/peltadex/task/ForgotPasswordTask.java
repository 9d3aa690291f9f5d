/*
 * Requests a password reset for the "identity" argument. It fails without an API call when that
 * argument is missing, and succeeds only when the reply says an email was sent.
 */
package com.peltadex.task;

import com.peltadex.groundy.TaskResult;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.response.feed.ForgotPasswordResponse;

public class ForgotPasswordTask extends ApiGroundyTask {
    @Override protected TaskResult doInBackground(SolrinexApi api) throws ApiException {
        String username = getStringArg("identity");

        if (username != null) {
            ForgotPasswordResponse response = api.forgotPassword(username);
            return boolToResult(response != null && response.isEmailSent());
        } else {
            return failed();
        }
    }
}
