/*
 * Gives each visible child a card-segment background: first, middle or last, or single when only
 * one child is visible. The constructor installs a private ChildBackgroundHandler as the real
 * hierarchy-change listener. It recomputes every background on each add, each remove and each
 * visibility dispatch. A listener set from outside is kept aside and called after the recompute.
 * Hidden children are skipped, so the positions are counted among visible children only.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.peltadex.R;

public class FakeCardLayout extends LinearLayout {

    private ChildBackgroundHandler mChildBackgroundHandler;

    private ViewGroup.OnHierarchyChangeListener mOnHierarchyChangeListener;

    public FakeCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mChildBackgroundHandler = new ChildBackgroundHandler();
        // Calls super because the override below only stores the outer listener; this keeps the
        // handler as the listener the framework calls.
        super.setOnHierarchyChangeListener(mChildBackgroundHandler);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
    }

    @Override
    protected boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params, boolean preventRequestLayout) {
        return super.addViewInLayout(child, index, params, preventRequestLayout);
    }

    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        // The listener is stored, not installed: the handler forwards add and remove events to it
        // after updating the backgrounds.
        mOnHierarchyChangeListener = listener;
    }

    @Override
    protected void dispatchVisibilityChanged(View changedView, int visibility) {
        // Backgrounds are recomputed before the visibility change is passed on to the children.
        mChildBackgroundHandler.onChildViewVisibilityChanged(changedView, visibility);
        super.dispatchVisibilityChanged(changedView, visibility);
    }

    /**
     * Counts only children whose visibility is VISIBLE, so INVISIBLE and GONE children both count
     * as hidden, matching the loop in updateBackgrounds.
     */
    protected int getVisibleChildrenCount() {
        int count = 0;

        final int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View v = getChildAt(i);
            if ((v != null) && (v.getVisibility() == VISIBLE)) {
                count++;
            }
        }

        return (count);
    }


    private class ChildBackgroundHandler implements ViewGroup.OnHierarchyChangeListener {
        private Drawable mBgFirst;
        private Drawable mBgMiddle;
        private Drawable mBgLast;
        private Drawable mBgSingle;

        /**
         * The four drawables are loaded once per layout, and the same instance goes to every child
         * at that position.
         */
        ChildBackgroundHandler() {
            Resources res = getResources();

            mBgFirst = res.getDrawable(R.drawable.list_item_first_no_shadow);
            mBgMiddle = res.getDrawable(R.drawable.list_item_middle_no_shadow);
            mBgLast = res.getDrawable(R.drawable.list_item_last_no_shadow);
            mBgSingle = res.getDrawable(R.drawable.list_item_single_no_shadow);
        }

        @Override
        public void onChildViewAdded(View parent, View child) {
            updateBackgrounds();

            if (mOnHierarchyChangeListener != null) {
                mOnHierarchyChangeListener.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            updateBackgrounds();

            if (mOnHierarchyChangeListener != null) {
                mOnHierarchyChangeListener.onChildViewRemoved(parent, child);
            }
        }

        public void onChildViewVisibilityChanged(View changedView, int visibility) {
            updateBackgrounds();
        }

        private void updateBackgrounds() {
            final int visibleChildCount = getVisibleChildrenCount();
            final int count = getChildCount();
            // position among visible children only, so hidden ones don't shift first/last
            int visibleIndex = 0;
            for (int i = 0; i < count; i++) {
                final View cur = getChildAt(i);
                if ((cur != null) && (cur.getVisibility() == View.VISIBLE)) {
                    final Drawable bg = getBgFor(visibleIndex, visibleChildCount);
                    // Skips the setter when the child already holds this drawable, so its
                    // background is not reset for nothing.
                    if (!bg.equals(cur.getBackground())) {
                        cur.setBackgroundDrawable(bg);
                    }
                    visibleIndex++;
                }
            }
        }

        private Drawable getBgFor(int childIndex, int visibleChildCount) {
            // Single takes priority over first and last, so with 1 visible child, index 0 gets the
            // single drawable. With 4 visible children, indices 0, 1, 2 and 3 map to first,
            // middle, middle and last.
            return (visibleChildCount == 1) ? mBgSingle : ((childIndex == 0) ? mBgFirst : ((childIndex == visibleChildCount - 1) ? mBgLast : mBgMiddle));
        }

    }
}
