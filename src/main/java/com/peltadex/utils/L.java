/*
 * Thin wrapper over android.util.Log: the d overloads print only while AppUtils.IN_DEVELOPMENT is
 * true, whereas e, w and wtf always reach Log.
 */
package com.peltadex.utils;

import android.util.Log;

/**
 * Logging of the app; debug lines only in development.
 */
public class L {

    public static void d(String tag, String message) {
        // Passes a null throwable so the development check lives in the one overload below.
        d(tag, message, null);
    }

    public static void d(String tag, String message, Throwable tr) {
        if (AppUtils.IN_DEVELOPMENT) {
            Log.d(tag, message, tr);
        }
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable tr) {
        Log.e(tag, message, tr);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void wtf(String tag, String message, Throwable tr) {
        Log.wtf(tag, message, tr);
    }
}
