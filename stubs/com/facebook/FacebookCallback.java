// Stand-in for the Facebook SDK 4.x login API's FacebookCallback (facebook-android-sdk 4.x; the build takes the
// served 3.23.1 that the older classes need, which has no login package).
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
