/*
 * Extends the tab row so that it mirrors a ViewPager in both directions. Binding registers this
 * view as the pager's page listener and builds the tabs from the pager's adapter through
 * TabViewPagerAdapter. A page selected in the pager selects the matching tab, and a tab selected
 * by the user moves the pager. mSelectingFromTab is set only while the pager is being moved from a
 * tab, so the resulting onPageSelected does not push the same index back into the tabs. Every page
 * callback is then forwarded to the listener set through setOnPageChangeListener.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.peltadex.R;
import com.peltadex.activity.adapter.IconPagerAdapter;
import com.peltadex.activity.adapter.PageIndicator;
import com.peltadex.utils.ViewUtils;

public class NavigationTabsPager extends NavigationTabs implements PageIndicator {
    private static final CharSequence EMPTY_TITLE = "";

    private ViewPager.OnPageChangeListener mListener;
    private ViewPager mViewPager;
    /**
     * True only during the pager setCurrentItem call made from onTabSelected.
     */
    private boolean mSelectingFromTab;

    public NavigationTabsPager(final Context context) {
        this(context, null);
    }

    public NavigationTabsPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // A page selection caused by choosing a tab leaves the tabs as they are, so no reselect
        // is reported.
        if (!mSelectingFromTab) {
            // For a pager-driven change, selecting the tab runs onTabSelected, whose pager call
            // targets the page already shown.
            setCurrentItem(position);
        }
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Rebinding the same pager does nothing. A different one first detaches the old pager's
        // listener and empties the tabs.
        if (mViewPager != view) {
            if (mViewPager != null) {
                mViewPager.setOnPageChangeListener(null);
                setAdapter(null);
            }
            // Throws if the pager has no adapter, before the new pager is stored or registered.
            final TabViewPagerAdapter adapter = new TabViewPagerAdapter(view.getAdapter());
            mViewPager = view;
            view.setOnPageChangeListener(this);
            setAdapter(adapter);
        }
    }

    @Override
    protected void onTabSelected(int newIndex, int oldIndex) {
        super.onTabSelected(newIndex, oldIndex);
        // Index -1, from an emptied or missing adapter, is not sent to the pager.
        if (newIndex != INVALID_INDEX && mViewPager != null) {
            mSelectingFromTab = true;
            try {
                mViewPager.setCurrentItem(newIndex);
            } finally {
                mSelectingFromTab = false;
            }
        }
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        // Goes through setCurrentTab, which also moves the pager by way of onTabSelected.
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        // A pager must be bound before an item can be selected.
        if (mViewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        setCurrentTab(item);
    }

    private static class TabViewPagerAdapter implements TabAdapter {
        private LayoutInflater mLayoutInflater;
        private final PagerAdapter mAdapter;
        private final IconPagerAdapter mIconAdapter;

        public TabViewPagerAdapter(final PagerAdapter adapter) {
            if (adapter == null) {
                throw new IllegalStateException("ViewPager does not have adapter instance.");
            }
            mAdapter = adapter;
            if (adapter instanceof IconPagerAdapter) {
                mIconAdapter = (IconPagerAdapter) adapter;
            } else {
                mIconAdapter = null;
            }
        }

        @Override
        public View getView(Context context, int index) {
            // The inflater is created lazily from the first context passed in and then reused.
            if (mLayoutInflater == null) {
                mLayoutInflater = LayoutInflater.from(context);
            }

            // A null page title becomes the empty title. An icon id of 0, or an adapter that is
            // not an IconPagerAdapter, leaves the tab as text only.
            CharSequence title = mAdapter.getPageTitle(index);
            if (title == null) {
                title = EMPTY_TITLE;
            }
            final int iconResId = mIconAdapter != null? mIconAdapter.getIconResId(index) : 0;

            final TextView view = (TextView) mLayoutInflater.inflate(R.layout.tab_view, null);
            ViewUtils.ensureLayoutDirection(view);
            view.setText(title);
            if (iconResId != 0) {
                ViewUtils.setCompoundDrawablesRelativeWithIntrinsicBounds(view, iconResId, 0, 0, 0);
            }
            return view;
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }
    }
}
