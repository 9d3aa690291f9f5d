/*
 * Lazily creates one process-wide instance; get ignores its context and is synchronized so only
 * one instance results. addWindow maps each activity's decor view to its title in a WeakHashMap,
 * so entries vanish once their views are collected.
 */
package com.peltadex.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.WeakHashMap;

/**
 * Keeps the development build's activity windows for the hierarchy viewer.
 */
public class ViewServer {

    private static ViewServer sServer;
    private final WeakHashMap<View, String> mWindows = new WeakHashMap<View, String>();

    public static synchronized ViewServer get(Context context) {
        if (sServer == null) {
            sServer = new ViewServer();
        }
        return sServer;
    }

    public void addWindow(Activity activity) {
        mWindows.put(activity.getWindow().getDecorView(), activity.getTitle().toString());
    }
}
