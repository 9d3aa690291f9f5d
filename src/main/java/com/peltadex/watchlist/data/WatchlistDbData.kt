/*
 * Pairs two lists of watchlist content entities, one named by title and one by position.
 */
package com.peltadex.watchlist.data

import com.peltadex.tellycore.database.entities.WatchlistContentEntity

data class WatchlistDbData(
    val itemsByTitle: List<WatchlistContentEntity>,
    val itemsByPosition: List<WatchlistContentEntity>
)
