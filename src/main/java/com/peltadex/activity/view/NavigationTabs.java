/*
 * A horizontal row of tab views built from a TabAdapter, tracking one selected index and reporting
 * selections and reselections. setAdapter and notifyDataSetChanged rebuild every tab view, clamp
 * the stored index into the new range and then tell the data-set listener. Clicks and direct calls
 * go through setCurrentTab, which either updates each child's selected state and reports a change,
 * or reports a reselect of the same index. Subclasses get the protected onTabSelected and
 * onTabReselected hooks before the listeners are called. Layout direction is pinned to
 * left-to-right while mForcedLtr is true; it is set true at construction and not reassigned in
 * this class.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltadex.R;
import com.peltadex.utils.ViewUtils;

public class NavigationTabs extends LinearLayout {
    /**
     * The value indexOfChild returns for a view that is not a child; the same -1 also stands for
     * no selection.
     */
    public static final int INVALID_INDEX = -1;

    private boolean mForcedLtr = true;
    private TabAdapter mAdapter;
    private OnTabReselectedListener mTabReselectedListener;
    private OnTabSelectedListener mOnTabSelectedListener;
    private DataSetListener mDataSetListener;

    /**
     * Shared by every tab. It maps the clicked view back to its index, so clicking the tab already
     * selected reports a reselect.
     */
    private final View.OnClickListener mTabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int tabIndex = indexOfChild(view);
            if (tabIndex == INVALID_INDEX) {
                throw new IllegalStateException("Clicked children not contained by this NavigationTabs");
            }
            setCurrentTab(tabIndex);
        }
    };

    /**
     * -1 until a tab is chosen; it stores whatever index setCurrentTab receives.
     */
    private int mSelectedTabIndex = -1;

    public NavigationTabs(final Context context) {
        this(context, null);
    }

    public NavigationTabs(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }

    public void setOnTabReselectedListener(final OnTabReselectedListener listener) {
        mTabReselectedListener = listener;
    }

    public void setOnTabSelectedListener(final OnTabSelectedListener listener) {
        mOnTabSelectedListener = listener;
    }

    private void addTab(final int index) {
        final Context context = getContext();
        final View tabView = mAdapter.getView(context, index);
        tabView.setFocusable(true);
        tabView.setOnClickListener(mTabClickListener);

        // Zero width with weight 1 makes the tabs share the row's width equally.
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        addView(tabView, layoutParams);
    }

    public final void setAdapter(final TabAdapter adapter) {
        mAdapter = adapter;
        notifyDataSetChanged();
    }

    /**
     * Rebuilds all tab views from the adapter; with no adapter the row is left empty and the
     * selection is set to -1.
     */
    public final void notifyDataSetChanged() {
        removeAllViews();
        final TabAdapter adapter = mAdapter;
        if (adapter == null) {
            setCurrentTab(-1);
            return;
        }

        final int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            addTab(i);
        }

        int index = mSelectedTabIndex;
        // Clamps the old index. A count of 0 gives -1, a selection of 5 with count 3 gives 2, and
        // no selection with count 3 gives 0.
        if (count < 1) {
            index = -1;
        } else if (mSelectedTabIndex >= count) {
            index = count - 1;
        } else if (mSelectedTabIndex == -1) {
            index = 0;
        }
        // A changed index goes through setCurrentTab so the listeners hear of it. An unchanged one
        // only restores the selected flags on the new views, avoiding a reselect event.
        if (index != mSelectedTabIndex) {
            setCurrentTab(index);
        } else {
            for (int i = 0; i < count; i++) {
                getChildAt(i).setSelected(i == index);
            }
        }

        requestLayout();

        // The listener runs after the views are added and a layout is requested.
        if (mDataSetListener != null) {
            mDataSetListener.onChanged();
        }
    }

    /**
     * There is no range check: an index with no matching child deselects every tab but is still
     * stored and reported.
     */
    public final void setCurrentTab(int index) {
        final int oldIndex = mSelectedTabIndex;
        mSelectedTabIndex = index;
        if (oldIndex != index) {
            final int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View tabView = getChildAt(i);
                final boolean isSelected = (i == index);
                tabView.setSelected(isSelected);
            }
            // Hooks and listeners run only after the child selection states are updated.
            notifyTabChanged(index, oldIndex);
        } else {
            notifyTabReselected(index);
        }
    }

    public final int getCurrentTab() {
        return mSelectedTabIndex;
    }

    private void notifyTabReselected(final int index) {
        onTabReselected(index);
        if (mTabReselectedListener != null) {
            mTabReselectedListener.onTabReselected(index);
        }
    }

    private void notifyTabChanged(final int newIndex, final int oldIndex) {
        onTabSelected(newIndex, oldIndex);
        if (mOnTabSelectedListener != null) {
            mOnTabSelectedListener.onTabSelected(newIndex, oldIndex);
        }
    }

    protected void onTabSelected(final int newIndex, final int oldIndex) {
    }

    protected void onTabReselected(final int index) {
    }

    /**
     * Sets the listener notified when the tabs data set changes
     * @param listener Listener to receive data set change notifications
     */
    public void setDataSetListener(final DataSetListener listener) {
        mDataSetListener = listener;
    }

    @Override
    public int getLayoutDirection() {
        return mForcedLtr? LAYOUT_DIRECTION_LTR: super.getLayoutDirection();
    }

    @Override
    public void setLayoutDirection(final int direction) {
        // Direction requests are ignored while left-to-right is forced.
        if (!mForcedLtr) {
            super.setLayoutDirection(direction);
        }
    }

    public interface TabAdapter {
        public int getCount();
        public View getView(final Context context, final int index);
    }

    /**
     * Simple class to return tabs view
     */
    public static class ResourceArrayTabAdapter implements TabAdapter {
        /**
         * Titles and optional icon ids are both indexed by tab position; the number of titles sets
         * the tab count.
         */
        private LayoutInflater mLayoutInflater;
        private final String[] mTitles;
        private final int[] mIcons;

        public ResourceArrayTabAdapter(final Context context, final int titlesResId, final int iconsResId) {
            mLayoutInflater = LayoutInflater.from(context);

            final Resources resources = context.getResources();
            mTitles = resources.getStringArray(titlesResId);

            // An id of 0 means no icon array. Otherwise the typed array's resource ids are copied
            // into ints and the array is recycled.
            if (iconsResId != 0) {
                final TypedArray typedArray = resources.obtainTypedArray(iconsResId);
                mIcons = ViewUtils.typedArrayIdToIntArray(typedArray);
                typedArray.recycle();
            } else {
                mIcons = null;
            }
        }

        @Override
        public View getView(Context context, int index) {
            // Each call inflates a new tab_view, which must be a TextView, with no parent.
            final TextView view = (TextView) mLayoutInflater.inflate(R.layout.tab_view, null);
            ViewUtils.ensureLayoutDirection(view);
            view.setText(mTitles[index]);
            if (mIcons != null) {
                // Icons are read with the same index as titles, so the icon array needs at least
                // as many entries as there are titles.
                final int iconResId = mIcons[index];
                ViewUtils.setCompoundDrawablesRelativeWithIntrinsicBounds(view, iconResId, 0, 0, 0);
            }

            return view;
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }
    }

    public interface OnTabReselectedListener {
        public void onTabReselected(final int index);
    }

    public interface OnTabSelectedListener {
        public void onTabSelected(final int newIndex, final int oldIndex);
    }

    public interface DataSetListener {
        public void onChanged();
    }
}
