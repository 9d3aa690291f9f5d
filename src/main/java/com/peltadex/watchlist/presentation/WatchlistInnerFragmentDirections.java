package com.peltadex.watchlist.presentation;

import b.p.a_2;
import b.p.o;

import com.peltadex.R;

public class WatchlistInnerFragmentDirections {
    private WatchlistInnerFragmentDirections() {
    }

    /**
     * Built from the action id alone, so no arguments go along.
     */
    public static o actionWatchlistFragmentToVideoDetailFragment() {
        return new a_2(R.id.action_watchlist_fragment_to_video_detail_fragment);
    }
}
