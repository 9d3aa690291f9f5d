// Stand-in for Google Sign-In's GoogleSignIn (com.google.android.gms:play-services-auth, not served): there are no
// Google Play services here, so every sign-in result is a failed task (ApiException, API_NOT_CONNECTED).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        Status status = new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google sign-in is not available");
        return Tasks.forException(new ApiException(status));
    }
}
