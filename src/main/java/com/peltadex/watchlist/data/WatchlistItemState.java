package com.peltadex.watchlist.data;

/**
 * Type used to describe the state of a Watchlist item.
 *
 * The item state is returned by [WatchlistRepository.getWatchlistItemState].
 */
public enum  WatchlistItemState {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes any ordinal
     * comparison.
     */
    ADDED,
    NOT_ADDED,
    CHANGING,
    CHANGE_FAILED,
    CHANGE_SUCCEEDED
}
