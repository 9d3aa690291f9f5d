package com.peltadex.activity.adapter;

import android.os.Parcelable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * A fragment state pager adapter that saves no state: its pages are built again from the feed.
 */
public abstract class NoStateFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public NoStateFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
