/*
 * Supplies default behaviour for NavigationController: it holds the activity from
 * onActivityCreated until onActivityDestroyed, saves no state, leaves back presses unhandled, and
 * reports no section and an unknown position. onConfigureNavigation inflates the subclass's view
 * with the action bar's themed context, then installs it as the action bar custom view or passes
 * it to onConfigureNavigationView.
 */
package com.peltadex.activity.controller.navigation;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;

public abstract class BaseNavigationController implements NavigationController {

    /**
     * Null before onActivityCreated and after onActivityDestroyed, and getActivity returns null
     * during those times.
     */
    private Activity mActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivity = activity;
    }

    @Override
    public void onSaveState(Bundle inOutState) {

    }

    @Override
    public void onActivityDestroyed() {
        mActivity = null;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public String getSectionName() {
        return null;
    }

    protected final Activity getActivity() {
        return mActivity;
    }

    @Override
    public void onConfigureNavigation(ActionBar actionBar) {
        // Inflating with the themed context lets the view take the action bar's theme rather than
        // the activity's.
        final View navView = onCreateNavigationView(LayoutInflater.from(actionBar.getThemedContext()));
        if (useInActionBar()) {
            actionBar.setCustomView(navView);
            actionBar.setDisplayShowCustomEnabled(true);
        } else {
            onConfigureNavigationView(navView);
        }
    }

    @Override
    public int getCurrentPosition() {
        return NavigationController.UNKNOWN_POSITION;
    }

    protected boolean useInActionBar() {
        return true;
    }

    /**
     * Subclasses whose useInActionBar returns false must override this, because the default
     * throws.
     */
    protected void onConfigureNavigationView(View navView) {
        throw new RuntimeException("If you don't want to use custom view in actionbar make sure to " +
                "override onConfigureNavigationView(View)");
    }

    protected abstract View onCreateNavigationView(LayoutInflater inflater);
}
