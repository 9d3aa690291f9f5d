/*
 * Keeps the selected position of an item-based navigation, restores it from the saved Bundle when
 * the activity is created and writes it back on save. onActivityCreated chooses a start position
 * with getTargetPosition, which falls back to the default when the saved value lies outside the
 * adapter's range. setCurrentPosition stores each new value and calls the abstract syncViews so
 * subclasses can update their widgets. Back presses go to the item at the current position, and
 * count as handled only when that item is an OnBackPressedListener that consumes them.
 */
package com.peltadex.activity.controller.navigation;

import android.app.Activity;
import android.os.Bundle;

public abstract class AdapterNavigationController<T> extends BaseNavigationController {
    public static final int INVALID_POSITION = -1;

    private final ItemAdapter<T> mItemAdapter;
    private final int mDefaultPosition;

    /**
     * Starts at -1, the same value as UNKNOWN_POSITION, so getCurrentPosition reports unknown
     * until onActivityCreated sets a position.
     */
    private int mCurrentPosition = INVALID_POSITION;

    protected AdapterNavigationController(int defaultPosition, ItemAdapter<T> itemAdapter) {
        mDefaultPosition = defaultPosition;
        mItemAdapter = itemAdapter;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        super.onActivityCreated(activity, savedInstanceState);
        setCurrentPosition(getTargetPosition(savedInstanceState));
    }

    @Override
    public void onSaveState(Bundle inOutState) {
        super.onSaveState(inOutState);
        Common.savePosition(inOutState, mCurrentPosition);
    }

    protected final int getTargetPosition(Bundle inState) {
        final int defaultPosition = getDefaultPosition();
        int position = Common.obtainPosition(inState, defaultPosition);
        int count = mItemAdapter == null ? 0 : mItemAdapter.getCount();
        // A null adapter gives a count of 0, so every saved value is rejected; with 3 items a
        // saved 5 becomes the default. The default itself is not range checked.
        if (position < 0 || position >= count) {
            position = defaultPosition;
        }
        return position;
    }

    protected int getDefaultPosition() {
        return mDefaultPosition;
    }

    @Override
    public boolean onBackPressed() {
        final boolean backHandled;
        // Guards getItem against an unset position and against a position past the adapter's
        // current count.
        if (mItemAdapter != null && mCurrentPosition != NavigationController.UNKNOWN_POSITION &&
                mCurrentPosition < mItemAdapter.getCount()) {
            final T item = mItemAdapter.getItem(mCurrentPosition, buildGetItemArgs(mCurrentPosition));
            backHandled = Common.handleBackPressed(item);
        } else {
            backHandled = super.onBackPressed();
        }
        return backHandled;
    }

    protected Object buildGetItemArgs(int position) {
        return null;
    }

    @Override
    public final int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void setCurrentPosition(int newPosition) {
        // Negative input, for example -1, is replaced by the default; values past the item count
        // are not checked here.
        if (newPosition < 0) {
            newPosition = mDefaultPosition;
        }
        // An equal position skips syncViews, so selecting the current item again does nothing.
        if (newPosition != mCurrentPosition) {
            final int oldPosition = mCurrentPosition;
            mCurrentPosition = newPosition;
            syncViews(oldPosition, newPosition);
        }
    }

    protected abstract void syncViews(int oldPosition, int newPosition);
}
