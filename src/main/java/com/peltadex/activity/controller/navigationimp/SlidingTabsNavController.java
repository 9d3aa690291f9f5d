/*
 * Pager navigation whose sliding tab strip sits in a container in the activity layout, not in the
 * action bar. The public constructors look up the container and the pager by id in the activity,
 * and the base class throws if the pager is missing. Because useInActionBar returns false,
 * onConfigureNavigation hands the tabs to onConfigureNavigationView, which empties the container
 * and places the tabs in it. The tabs are bound to the pager and use this controller as their page
 * listener. By default every page is kept loaded offscreen.
 */
package com.peltadex.activity.controller.navigationimp;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.R;
import com.peltadex.activity.controller.navigation.ItemAdapter;
import com.peltadex.activity.view.NavigationSlidingTabs;
import com.peltadex.utils.ViewUtils;

public class SlidingTabsNavController<S extends PagerAdapter & ItemAdapter<Fragment>>
        extends PagerNavigationController<Fragment, S> {

    private final ViewGroup mNavContainer;
    /**
     * When true, the offscreen page limit is set to the page count once the adapter is attached; 4
     * pages give a limit of 4.
     */
    private final boolean mOffscreenAll;

    private NavigationSlidingTabs mSlidingTabs;

    public SlidingTabsNavController(Activity activity, S pagerAdapter, int defaultPosition) {
        // offscreenAll defaults to true.
        this(activity, pagerAdapter, defaultPosition, true);
    }

    public SlidingTabsNavController(Activity activity, S pagerAdapter, int defaultPosition, boolean offscreenAll) {
        this((ViewGroup) activity.findViewById(R.id.secondary_navigation_container),
                (ViewPager) activity.findViewById(R.id.fragment_pager), pagerAdapter, defaultPosition,
                offscreenAll);
    }

    protected SlidingTabsNavController(ViewGroup navContainer, ViewPager pager, S pagerAdapter, int defaultPosition,
                                       boolean offscreenAll) {
        super(defaultPosition, pager, pagerAdapter);
        mNavContainer = navContainer;
        mOffscreenAll = offscreenAll;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        super.onActivityCreated(activity, savedInstanceState);
        if (mOffscreenAll) {
            // Runs after super has attached the adapter. The count goes straight to the pager, so
            // it skips the greater-than-zero check in offScreen.
            mPager.setOffscreenPageLimit(mAdapter.getCount());
        }
    }

    @Override
    protected View onCreateNavigationView(LayoutInflater inflater) {
        mSlidingTabs = createSlidingPagerTabs(inflater, mPager, this, getCurrentPosition());
        return mSlidingTabs;
    }

    @Override
    protected void onConfigureNavigationView(View navView) {
        // Clears earlier content so that configuring again does not stack a second tab strip.
        mNavContainer.removeAllViews();
        ViewUtils.setParent(navView, mNavContainer);
    }

    @Override
    protected boolean useInActionBar() {
        return false;
    }

    /**
     * Call only after the navigation view exists, because mSlidingTabs stays null until
     * onCreateNavigationView.
     */
    public void notifyDataSetChanged() {
        mSlidingTabs.notifyDataSetChanged();
    }

    static NavigationSlidingTabs createSlidingPagerTabs(LayoutInflater inflater, ViewPager viewPager,
                                                        ViewPager.OnPageChangeListener listener, int position) {
        final NavigationSlidingTabs slidingTabs = (NavigationSlidingTabs) inflater
                .inflate(R.layout.navigation_pager_tabs, null);
        // The controller becomes the tabs' page listener, so page selections still reach
        // setCurrentPosition through onPageSelected.
        slidingTabs.setOnPageChangeListener(listener);
        slidingTabs.setViewPager(viewPager, position);
        return slidingTabs;
    }

    /**
     * Shows or hides the whole container that holds the tabs.
     */
    public void setShowNavBar(boolean visible) {
        ViewUtils.setVisible(mNavContainer, visible);
    }
}
