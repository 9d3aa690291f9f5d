package com.peltadex.activity.adapter;

/**
 * This interface provides the necessary functionality to indicate the ViewPager page positions with page icons.
 *
 */
public interface IconPagerAdapter {
	/**
	 * @return the resource id of the icon drawable associated to a specific page.
	 * @param index The position of the page.
	 */
	int getIconResId(final int index);
	/**
	 * @return the number of pages.
	 */
	int getCount();
}
