/*
 * Runs a fixed tab bar in the action bar, with one fragment per tab. The tabs view is inflated at
 * the current position and reports taps through onTabSelected, which feeds setCurrentPosition.
 * syncViews then moves the tabs when they are out of step and calls the fragment ensurer for each
 * position, marking only the new one as selected. One adapter supplies the tab data, fragment
 * request ids, the fragments and the section names.
 */
package com.peltadex.activity.controller.navigationimp;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import com.peltadex.R;
import com.peltadex.activity.controller.navigation.ItemAdapter;
import com.peltadex.activity.controller.navigation.SectionAdapter;
import com.peltadex.activity.view.NavigationTabs;
import com.peltadex.utils.FragmentUtils;

public class FixedTabsNavController extends TrackAdapterNavigationController<Fragment>
    implements NavigationTabs.OnTabSelectedListener {

    private final FragmentUtils.FragmentEnsurer mFragmentEnsurer;
    private final FixedTabsAdapter mAdapter;

    /**
     * Null until onCreateNavigationView runs, which is why syncViews checks it before use.
     */
    private NavigationTabs mNavigationTabs;

    public FixedTabsNavController(FixedTabsAdapter adapter,
                                  FragmentUtils.FragmentEnsurer fragmentEnsurer, int defaultPosition) {
        super(defaultPosition, adapter);
        mAdapter = adapter;
        mFragmentEnsurer = fragmentEnsurer;
    }

    @Override
    protected View onCreateNavigationView(LayoutInflater inflater) {
        // Built at the current position so the tabs match a position restored from saved state.
        mNavigationTabs = createFixedTabs(inflater, mAdapter, this, getCurrentPosition());
        return mNavigationTabs;
    }

    @Override
    public void onTabSelected(int position, int prevPosition) {
        setCurrentPosition(position);
    }

    private void switchTo(int to) {
        int count = mAdapter.getCount();
        // Visits every position, not just the old and new ones, so each fragment gets its selected
        // flag; with 3 tabs and to = 1 the flags are false, true, false.
        for (int i = 0; i < count; i++) {
            final boolean selected = (to == i);
            mFragmentEnsurer.ensureFragment(mAdapter.getRequestId(i), selected, mAdapter.animate(i), true);
        }
    }

    @Override
    protected void syncViews(int oldPosition, int newPosition) {
        // Skips setCurrentTab when the tabs already show the position, which is the case when the
        // change came from a tap.
        if (mNavigationTabs != null && mNavigationTabs.getCurrentTab() != newPosition) {
            mNavigationTabs.setCurrentTab(newPosition);
        }
        switchTo(newPosition);
    }

    /**
     * The adapter is set before the current tab so the index exists, and the listener is attached
     * last, after the initial setCurrentTab.
     */
    static NavigationTabs createFixedTabs(LayoutInflater inflater, NavigationTabs.TabAdapter adapter,
                                          NavigationTabs.OnTabSelectedListener listener, int currentPosition) {
        final NavigationTabs navigationTabs = (NavigationTabs) inflater
                .inflate(R.layout.navigation_tabs, null);
        navigationTabs.setAdapter(adapter);
        navigationTabs.setCurrentTab(currentPosition);
        navigationTabs.setOnTabSelectedListener(listener);
        return navigationTabs;
    }

    /**
     * Combines tab data, fragment request ids, fragments by position and section names in one
     * adapter object.
     */
    public interface FixedTabsAdapter extends NavigationTabs.TabAdapter,
            FragmentUtils.RequestAdapter, ItemAdapter<Fragment>, SectionAdapter {

    }

}
