/*
 * Keeps a username and key-value data, and hands each handled exception to L.e along with a
 * message built from both.
 */
package com.peltadex.error;

import com.peltadex.utils.L;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports handled exceptions, with the custom data put before them, to the log.
 */
public class ErrorReporter {

    private static final String TAG = "telly:ErrorReporter";
    private final Map<String, String> mCustomData = new HashMap<String, String>();
    private String mUsername;

    /**
     * The data sits in a HashMap, so putting an existing key replaces its earlier value rather
     * than adding a second entry.
     */
    public void putCustomData(String key, String value) {
        mCustomData.put(key, value);
    }

    public void setUsername(String username) {
        mUsername = username;
    }

    public void handleException(Throwable throwable) {
        // The message uses the map's toString; before any setter is called it reads user=null
        // data={}.
        L.e(TAG, "user=" + mUsername + " data=" + mCustomData, throwable);
    }

    public boolean didCrashOnLastLoad() {
        return false;
    }
}
