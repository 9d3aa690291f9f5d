// Stand-in for Google auth's GoogleAuthException (com.google.android.gms:play-services-auth-base, not served).
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {
    public GoogleAuthException(String message) {
        super(message);
    }
}
