/*
 * Tab adapter that shows each fixed tab's content as a fragment in one container. It answers the
 * fragment-ensurer callbacks with fixed choices: the request id is the tab position, forward
 * switches fade in and out, pop animations are 0, and nothing goes on the back stack. Tab titles
 * and icons come from the string and icon array resources passed to the parent.
 */
package com.peltadex.activity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.peltadex.activity.controller.navigationimp.FixedTabsNavController;
import com.peltadex.activity.view.NavigationTabs;
import com.peltadex.utils.FragmentUtils;

public abstract class ContentFixedTabsAdapter extends NavigationTabs.ResourceArrayTabAdapter
        implements FixedTabsNavController.FixedTabsAdapter, FragmentUtils.FragmentEnsurerCallbacks {

    private final FragmentManager mFragmentManager;
    private final int mContainerId;

    public ContentFixedTabsAdapter(FragmentActivity activity, int containerId, int stringArrayId, int iconArrayId) {
        super(activity, stringArrayId, iconArrayId);
        mFragmentManager = activity.getSupportFragmentManager();
        mContainerId = containerId;
    }

    @Override
    public int getRequestId(int position) {
        return position;
    }

    @Override
    public boolean animate(int ensureRequestId) {
        return true;
    }

    @Override
    public int getEnterAnimation(int ensureRequestId) {
        return android.R.anim.fade_in;
    }

    @Override
    public int getExitAnimation(int ensureRequestId) {
        return android.R.anim.fade_out;
    }

    @Override
    public int getPopEnterAnimation(int ensureRequestId) {
        return 0;
    }

    @Override
    public int getPopExitAnimation(int ensureRequestId) {
        return 0;
    }

    @Override
    public int getContainerId(int ensureRequestId) {
        return mContainerId;
    }

    @Override
    public Fragment getItem(int position, Object... args) {
        String tag = getTag(position);
        // Only looks up a fragment already in the manager under the tab's tag, and returns null
        // when none has been added yet. The args are ignored.
        return mFragmentManager.findFragmentByTag(tag);
    }

    @Override
    public boolean addToBackStack(int ensureRequestId) {
        return false;
    }
}
