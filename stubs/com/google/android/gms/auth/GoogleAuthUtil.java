// Stand-in for Google auth's GoogleAuthUtil (com.google.android.gms:play-services-auth-base, not served): there
// are no Google Play services here, so no token can be had.
package com.google.android.gms.auth;

import android.content.Context;

public final class GoogleAuthUtil {
    public static String getToken(Context context, String accountName, String scope) throws GoogleAuthException {
        throw new GoogleAuthException("GooglePlayServicesNotAvailable");
    }

    public static void invalidateToken(Context context, String token) {
    }
}
