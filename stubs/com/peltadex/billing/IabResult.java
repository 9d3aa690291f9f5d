// Stand-in for the Google Play In-app Billing v3 helper's IabResult (the TrivialDrive sample's IabHelper set that
// the older classes carried under com.peltadex.billing, not in the tree).
package com.peltadex.billing;

public class IabResult {
    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return response == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }
}
