package com.peltadex.activity.fragment;

import com.peltadex.api.bus.Events;

/**
 * An extension of {@code TrackFragment} which registers the fragment on the activity with the event bus when in
 * {@code onResume} and unregisters in {@code onPause}
 * 
 */
public class BusFragment extends TrackFragment {

    @Override
    public void onResume() {
        super.onResume();
        // Events reach the fragment only between onResume and onPause.
        register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        unregister(this);
    }

    protected void register(final Object object) {
        Events.register(getActivity(), object);
    }

    protected void unregister(final Object object) {
        Events.unregister(getActivity(), object);
    }

    public boolean isUserVisible() {
        // Visible only when not hidden and the user-visible hint is true.
        return !isHidden() && getUserVisibleHint();
    }
}
