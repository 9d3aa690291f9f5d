/*
 * Contract for a navigation controller: lifecycle callbacks tied to the hosting activity, action
 * bar setup, state saving, and the current position and section name. Back presses arrive through
 * OnBackPressedListener.
 */
package com.peltadex.activity.controller.navigation;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

public interface NavigationController extends OnBackPressedListener {

    /**
     * Returned while no position is known; it equals AdapterNavigationController.INVALID_POSITION.
     */
    int UNKNOWN_POSITION = -1;

    int getCurrentPosition();

    String getSectionName();

    void onConfigureNavigation(ActionBar actionBar);

    void onActivityCreated(Activity activity, Bundle savedInstanceState);

    void onSaveState(Bundle inOutState);

    void onActivityDestroyed();

    interface PreferredPositionProvider {
        int getPreferredPosition();
    }

    interface CurrentPositionProvider {
        int getCurrentPosition();
    }
}
