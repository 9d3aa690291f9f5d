/*
 * Ties the navigation position to a ViewPager. The constructor rejects a null pager and registers
 * this controller as the pager's page listener, and onActivityCreated attaches the adapter once
 * the base class has restored the position. A selected page feeds setCurrentPosition and is then
 * forwarded, together with scroll events, to an optional outside listener. buildGetItemArgs passes
 * the pager to getItem, so back presses reach the page's item.
 */
package com.peltadex.activity.controller.navigationimp;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.peltadex.activity.controller.navigation.ItemAdapter;

public abstract class PagerNavigationController<T, S extends PagerAdapter & ItemAdapter<T>>
        extends TrackAdapterNavigationController<T> implements ViewPager.OnPageChangeListener {

    protected final ViewPager mPager;
    protected final S mAdapter;

    /**
     * Optional second listener. The pager's own listener slot holds this controller, so outside
     * code registers here instead.
     */
    protected ViewPager.OnPageChangeListener mPageChangeListener;

    protected PagerNavigationController(int defaultPosition, ViewPager pager, S adapter) {
        super(defaultPosition, adapter);
        mPager = pager;
        if (mPager == null) {
            throw new NullPointerException("You must provide a valid ViewPager");
        }
        mAdapter = adapter;
        // setOnPageChangeListener replaces any listener already set on the pager.
        mPager.setOnPageChangeListener(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        super.onActivityCreated(activity, savedInstanceState);
        mPager.setAdapter(mAdapter);
    }

    @Override
    protected Object buildGetItemArgs(int position) {
        return mPager;
    }

    public void offScreen(int inCache) {
        // A value of 0 or below is ignored and the pager keeps its current limit.
        if (mPager != null && inCache > 0) {
            mPager.setOffscreenPageLimit(inCache);
        }
    }

    @Override
    protected void syncViews(int oldPosition, int newPosition) {
        // Skipped when the pager already shows the position, as after a swipe that reached
        // onPageSelected; otherwise it scrolls there with animation.
        if (mPager != null && mPager.getCurrentItem() != newPosition) {
            mPager.setCurrentItem(newPosition, true);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mPageChangeListener = listener;
    }

    @Override
    public void onPageSelected(int position) {
        // The position is updated before forwarding, so the outside listener already sees the new
        // getCurrentPosition.
        setCurrentPosition(position);
        if (mPageChangeListener != null) {
            mPageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPageChangeListener != null) {
            mPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mPageChangeListener != null) {
            mPageChangeListener.onPageScrollStateChanged(state);
        }
    }
}
