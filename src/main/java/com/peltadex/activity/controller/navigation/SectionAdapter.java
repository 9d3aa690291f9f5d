package com.peltadex.activity.controller.navigation;

/**
 * Maps a position to a section name, which TrackAdapterNavigationController uses to name tracked
 * page views.
 */
public interface SectionAdapter {
    String getSectionForPosition(int position);
}
