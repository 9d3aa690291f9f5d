/*
 * Keeps a record, by position, of the fragments the pager currently has instantiated, so callers
 * can fetch a live page's fragment with obtainFragment. Entries are added in instantiateItem and
 * dropped in destroyItem before the parent destroys the page.
 */
package com.peltadex.activity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

public abstract class ObtainableFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private SparseArray<Fragment> mObtainedFragments;

    public ObtainableFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
        mObtainedFragments =  new SparseArray<Fragment>();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mObtainedFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        mObtainedFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment obtainFragment(final int index){
        // Returns null for any position whose fragment is not currently instantiated.
        return mObtainedFragments.get(index);
    }
}
