/*
 * Registers a purchase subscription with the backend from a purchase token and subscription id,
 * retrying the call up to three times. It reports the server's validity flag under
 * SUBSCRIPTION_VALID. A task that is quitting fails without calling the server.
 */
package com.peltadex.task;

import com.peltadex.groundy.TaskResult;
import com.peltadex.utils.ErrorUtils;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.premium.SubscriptionResponse;

public class RegisterSubscriptionTask extends ApiGroundyTask {

    public static final String SUBSCRIPTION_VALID = "com.peltadex.result.SUBSCRIPTION_VALID";

    public static final String PURCHASE_TOKEN = "com.peltadex.arg.PURCHASE_TOKEN";
    public static final String PURCHASE_SUBSCRIPTION_ID = "com.peltadex.arg.PURCHASE_SUBSCRIPTION_ID";

    @Override
    protected TaskResult doInBackground(SolrinexApi api) throws ApiException {
        final String purchaseToken = getStringArg(PURCHASE_TOKEN);
        final String subscriptionId = getStringArg(PURCHASE_SUBSCRIPTION_ID);

        SubscriptionResponse response = null;

        // retry up to 3 times
        boolean success = false;
        int strike = 0;
        Exception lastException = null;
        if (!isQuitting()) {
            // Each null reply or exception adds a strike and the loop runs again, so three
            // exceptions in a row end the loop with strike at 3; each exception is reported before
            // the retry.
            while (!success && strike < 3) {
                if (isQuitting()) {
                    return failed();
                }
                try {
                    response = api.addSubscription(purchaseToken, subscriptionId);
                    if (response != null) {
                        success = true;
                    } else {
                        success = false;
                        strike++;
                    }
                } catch (Exception e) {
                    // try again
                    ErrorUtils.report(e);
                    lastException = e;
                    strike++;
                }
            }
            if (null == response) {
                // The cause is the most recent exception, or null if all three attempts returned
                // null.
                throw new ApiException("Unable to register subscription after 3 tries", lastException);
            } else {
                return succeeded().add(SUBSCRIPTION_VALID, response.isValid());
            }
        } else {
            return failed();
        }

    }
}
