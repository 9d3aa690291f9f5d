// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served): keys and logs are dropped.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(String key, String value) {
    }

    public void log(String message) {
    }
}
