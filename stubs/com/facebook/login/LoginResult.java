// Stand-in for the Facebook SDK 4.x login API's LoginResult (facebook-android-sdk 4.x; the build takes the served
// 3.23.1 that the older classes need, which has no login package).
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
