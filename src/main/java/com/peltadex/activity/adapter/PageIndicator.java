package com.peltadex.activity.adapter;

import android.support.v4.view.ViewPager;

/**
 * Base interface for a ViewPager indicator, which is a small view that gives the user visual cues about the current, previous and next pages.
 * This can serve, for instance, as tabs or some specific representation of the ViewPager's current position in the view hierarchy.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
	
	/**
	 * Bind the indicator to a ViewPager.
	 * @param view ViewPager that is possessing the indicator
	 */
	void setViewPager(ViewPager view);

	/**
	 * Bind the indicator to a ViewPager.
	 * @param view ViewPager that is possessing the indicator
	 * @param initialPosition Initial position to the indicator, the {@link ViewPager.OnPageChangeListener#onPageSelected(int)} will be called with this value.
	 */
	void setViewPager(ViewPager view, int initialPosition);

	/**
	 * Set the current page of both the ViewPager and indicator.
	 */
	void setCurrentItem(int item);
	
	/**
	 * Bind an external {@link ViewPager.OnPageChangeListener} for which the event methods will be called whenever the internal ViewPager and this indicators has detected a change.
	 * @param listener External page change listener.
	 */
	void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
	
	/**
	 * Notify the indicator that the fragment list has changed.
	 */
	void notifyDataSetChanged();
}
