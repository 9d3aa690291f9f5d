/*
 * Pairs a content ID with its watchlist state.
 */
package com.peltadex.home.data

import com.peltadex.watchlist.data.WatchlistItemState

data class WatchlistContentItem(val contentId: String, val state: WatchlistItemState)
