/*
 * Adds analytics page views to adapter navigation. After each setCurrentPosition call whose
 * requested value differs from the previous position, and while an activity is attached, the
 * section name of the current position is sent to AnalyticsHelper. Names come from the adapter
 * only when it implements SectionAdapter; otherwise they are null and nothing is tracked.
 */
package com.peltadex.activity.controller.navigationimp;

import android.app.Activity;

import com.peltadex.activity.controller.navigation.AdapterNavigationController;
import com.peltadex.activity.controller.navigation.ItemAdapter;
import com.peltadex.activity.controller.navigation.NavigationController;
import com.peltadex.activity.controller.navigation.SectionAdapter;
import com.peltadex.api.helper.AnalyticsHelper;

public abstract class TrackAdapterNavigationController<T> extends AdapterNavigationController<T> {

    private final SectionAdapter mSectionAdapter;

    protected TrackAdapterNavigationController(int defaultPosition, ItemAdapter<T> adapter) {
        super(defaultPosition, adapter);

        if (adapter instanceof SectionAdapter) {
            mSectionAdapter = (SectionAdapter) adapter;
        } else {
            mSectionAdapter = null;
        }
    }

    @Override
    public String getSectionName() {
        final int position = getCurrentPosition();
        if (position == NavigationController.UNKNOWN_POSITION) {
            // Throws while the position is still -1, that is, before the first setCurrentPosition.
            throw new RuntimeException("getSectionName must only be called post onActivityCreated");
        }
        final String sectionName;
        if (mSectionAdapter != null) {
            sectionName = mSectionAdapter.getSectionForPosition(position);
        } else {
            sectionName = null;
        }
        return sectionName;
    }

    @Override
    public void setCurrentPosition(int newPosition) {
        final int oldPosition = getCurrentPosition();
        super.setCurrentPosition(newPosition);
        // Compares against the requested value, not the stored one. With an old position of 0 and
        // a default of 0, a request of -1 leaves the position at 0 but still tracks.
        if (oldPosition != newPosition) {
            trackSection();
        }
    }

    private void trackSection() {
        final Activity activity = getActivity();
        // No activity exists before onActivityCreated or after onActivityDestroyed.
        // onActivityCreated sets the activity before choosing the first position, so that first
        // position is tracked.
        if (activity != null) {
            final String sectionName = getSectionName();
            if (sectionName != null) {
                // The section name is passed as both arguments.
                AnalyticsHelper.analytics(activity).pageViewWithValues(sectionName, sectionName);
            }
        }
    }
}
