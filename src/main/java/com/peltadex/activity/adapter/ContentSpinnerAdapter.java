/*
 * Serves as both the spinner's list adapter and the callback set used to swap content fragments
 * when a spinner entry is chosen. On the spinner side, each row shows a title from a string array
 * with an optional start icon. On the fragment side, the position is the request id, there is a
 * single container, transitions fade, and nothing goes on the back stack. Fragments are found
 * again by the tag that getTag gives for a position, so the same tag must be used when they are
 * added.
 */
package com.peltadex.activity.adapter;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltadex.R;
import com.peltadex.activity.controller.navigationimp.SpinnerNavigationController;
import com.peltadex.utils.FragmentUtils;
import com.peltadex.utils.ViewUtils;

public abstract class ContentSpinnerAdapter extends BaseAdapter implements SpinnerNavigationController.SpinnerNavAdapter, FragmentUtils.FragmentEnsurerCallbacks {

    private final FragmentManager mFragmentManager;
    private final int mContainerId;
    private final LayoutInflater mLayoutInflater;

    private final int[] mIcons;
    private final String[] mSections;
    private final String[] mTitles;

    /**
     * The titles array sets the item count, so sectionsArr and the icon array need at least one
     * entry per title; getView and getSectionForPosition index them without bounds checks.
     */
    public ContentSpinnerAdapter(FragmentActivity activity, LayoutInflater layoutInflater, int containerId, String[] sectionsArr, int strArrayResId, int iconArrayResId){

        mSections = sectionsArr;
        mFragmentManager = activity.getSupportFragmentManager();
        mContainerId = containerId;
        mLayoutInflater = layoutInflater;
        final Resources resources = activity.getResources();
        mTitles = resources.getStringArray(strArrayResId);
        // An icon resource id of 0 leaves mIcons null, and rows are then drawn with no start icon.
        if(iconArrayResId != 0){
            final TypedArray collapsedIds = resources.obtainTypedArray(iconArrayResId);
            mIcons = ViewUtils.typedArrayIdToIntArray(collapsedIds);
            // Avoid memory leaks!
            collapsedIds.recycle();
        } else{
            mIcons = null;
        }
    }

    @Override
    public int getRequestId(int position) {
        return position;
    }

    @Override
    public boolean animate(int ensureRequestId) {
        return true;
    }

    @Override
    public int getEnterAnimation(int ensureRequestId) {
        return android.R.anim.fade_in;
    }

    @Override
    public int getExitAnimation(int ensureRequestId) {
        return android.R.anim.fade_out;
    }

    @Override
    public int getContainerId(int requestId) {
        return mContainerId;
    }

    /**
     * @param position
     * @param extra not used, any argument can be passed
     * {@inheritDoc}
     */
    @Override
    public Fragment getItem(int position, Object... extra) {
        // Returns null when no fragment with that tag has been added to the support fragment
        // manager.
        return mFragmentManager.findFragmentByTag(getTag(position));
    }

    @Override
    public boolean addToBackStack(int ensureRequestId) {
        return false;
    }

    @Override
    public int getPopEnterAnimation(int requestId) {
        return 0;
    }

    @Override
    public int getPopExitAnimation(int requestId) {
        return 0;
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public String getItem(int position) {
        // Returns the title text, not a fragment; the fragment lookup is the varargs getItem
        // above.
        return mTitles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getDropDownView(final int position, View view, ViewGroup viewGroup) {
        return getView(position, view, viewGroup, true);
    }

    @Override
    public View getView(final int position, final View view, ViewGroup viewGroup) {
        return getView(position, view, viewGroup, false);
    }

    /**
     * The closed spinner and its drop-down share this binding. A recycled view is reused as is,
     * and a new one is inflated from spinner_item, whose root must be a TextView for the cast
     * below.
     */
    private View getView(final int position, View view, ViewGroup viewGroup, final boolean ddmenu){
        if(view == null){
            view = mLayoutInflater.inflate(R.layout.spinner_item, null);
        }

        TextView textView = (TextView) view;
        ViewUtils.ensureLayoutDirection(textView);
        textView.setText(mTitles[position]);
        // 0 is passed as the start drawable when no icon array was given.
        int start = 0;
        if (mIcons != null) {
            start = mIcons[position];
        }
        ViewUtils.setCompoundDrawablesRelativeWithIntrinsicBounds(textView, start, 0, 0, 0);

        return view;
    }

    @Override
    public String getSectionForPosition(int position) {
        return mSections[position];
    }
}
