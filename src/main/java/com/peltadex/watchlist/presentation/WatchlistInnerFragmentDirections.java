/*
 * Navigation directions for the inner watchlist fragment: its one action leads to the video detail
 * screen and carries no arguments.
 */
package com.peltadex.watchlist.presentation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.peltadex.R;

public class WatchlistInnerFragmentDirections {
    private WatchlistInnerFragmentDirections() {
    }

    public static NavDirections actionWatchlistFragmentToVideoDetailFragment() {
        return new ActionOnlyNavDirections(R.id.action_watchlist_fragment_to_video_detail_fragment);
    }
}
