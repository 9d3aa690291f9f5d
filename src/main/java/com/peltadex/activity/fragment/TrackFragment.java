/*
 * Base fragment that records an analytics page view for its section, either when started or when
 * it becomes visible to the user. Subclasses choose the section, an optional subsection and which
 * trigger applies. By default only the visibility trigger is on, and nothing is sent while
 * getSection returns null.
 */
package com.peltadex.activity.fragment;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.peltadex.api.helper.AnalyticsHelper;
import com.peltadex.utils.StringUtils;

public abstract class TrackFragment extends Fragment {

    @Override
    public void onStart() {
        super.onStart();
        if(trackOnStart()) {
            trackIfHasSection();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The old hint is read before super changes it, so only a hidden-to-visible change tracks,
        // and repeated true calls do not.
        boolean wasVisibleBefore = getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if(!wasVisibleBefore && isVisibleToUser && trackOnVisibleHintChange()) {
            trackIfHasSection();
        }
    }

    private void trackIfHasSection() {
        Activity activity = getActivity();
        if(activity != null) {
            String section = getSection();
            if(section != null) {
                String subSection = getSubSection();
                // An empty subsection falls back to the section; for example "plus-explore" with
                // no subsection sends ("plus-explore", "plus-explore").
                if(StringUtils.isEmpty(subSection)) {
                    subSection = section;
                }
                AnalyticsHelper.analytics(activity).pageViewWithValues(section, subSection);
            }
        }
    }

    public String getSection() {
        return null;
    }

    public String getSubSection() {
        return null;
    }

    protected boolean trackOnStart() {
        return false;
    }

    /**
     * Overriding this method to return false will cause tracking to happen only on start, and not on change to visible userhint
     */
    protected boolean trackOnVisibleHintChange() {
        return true;
    }
}
