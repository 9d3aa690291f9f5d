/*
 * Static helpers shared by the controllers: they store and read the current position in a Bundle
 * under one key, and pass a back press on to an object only when it is an OnBackPressedListener.
 */
package com.peltadex.activity.controller.navigation;

import android.os.Bundle;

public class Common {

    public static final String CURRENT_POSITION_KEY = "com.peltadex.key.CURRENT_POSITION";

    public static void savePosition(Bundle outState, int currentPosition) {
        if (outState != null) {
            outState.putInt(CURRENT_POSITION_KEY, currentPosition);
        }
    }

    public static int obtainPosition(Bundle inState, int defaultPosition) {
        final int position;
        // A null bundle or a bundle without the key yields defaultPosition, so a first launch
        // starts at the default.
        if (inState != null && inState.containsKey(CURRENT_POSITION_KEY)) {
            position = inState.getInt(CURRENT_POSITION_KEY, defaultPosition);
        } else {
            position = defaultPosition;
        }
        return position;
    }

    public static boolean handleBackPressed(Object target) {
        boolean backActionHandled = false;
        // A null target or one that is not a listener reports the press as not handled.
        if (target instanceof OnBackPressedListener) {
            backActionHandled = ((OnBackPressedListener) target).onBackPressed();
        }
        return backActionHandled;
    }
}
