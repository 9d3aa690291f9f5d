/*
 * Holds watchlist entries as thumbnail view data in two orderings, plus a per-item state map keyed
 * by string.
 */
package com.peltadex.watchlist.presentation

import com.peltadex.tellycore.baseviewdata.ThumbnailWithTitleViewData
import com.peltadex.watchlist.data.WatchlistItemState

data class WatchlistViewData(
    val itemsByTitle: List<ThumbnailWithTitleViewData>,
    val itemsByDate: List<ThumbnailWithTitleViewData>,
    val itemsStates: Map<String, WatchlistItemState>)
