/*
 * Base ViewPager adapter whose subclasses name the fragment class and the title for each page.
 * Fragments are created by class name, with optional per-position arguments from the ArgsProvider.
 * The varargs getItem finds a position's fragment through instantiateItem on the given ViewPager,
 * reusing the fragment already held for that position.
 */
package com.peltadex.activity.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.peltadex.activity.controller.navigation.ItemAdapter;

public abstract class DynamicFragmentPagerAdapter extends FragmentStatePagerAdapter implements ItemAdapter<Fragment> {

    private final ArgsProvider mArgsProvider;
    private final Activity mActivity;

    public DynamicFragmentPagerAdapter(final FragmentActivity activity, final ArgsProvider provider){
        super(activity.getSupportFragmentManager());
        mArgsProvider = provider;
        mActivity = activity;
    }

    @Override
    public Fragment getItem(final int position, Object... args) {
        // Exactly one ViewPager argument is required; an empty or different argument list throws.
        if(args == null || args.length != 1 || !(args[0] instanceof ViewPager)){
            throw new IllegalArgumentException("getCurrentItem must be provided of one and only one ViewPager argument");
        }
        final ViewPager viewPager = (ViewPager) args[0];
        return (Fragment) instantiateItem(viewPager, position);
    }

    @Override
    public Fragment getItem(final int position) {
        return Fragment.instantiate(mActivity, getFragmentClassName(position), getFragmentArgs(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions outside 0 to getCount() minus one give null without calling getTitle; with
        // three pages, position 3 returns null.
        return position < 0 || position >= getCount()? null : getTitle(position);
    }

    private Bundle getFragmentArgs(final int position){
        return mArgsProvider != null?  mArgsProvider.getFragmentArgs(position) : null;
    }

    public abstract String getFragmentClassName(final int position);
    public abstract String getTitle(final int position);
}
