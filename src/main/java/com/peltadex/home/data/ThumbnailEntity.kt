/*
 * Pairs a thumbnail's ID and URL with whether it is on the watchlist.
 */
package com.peltadex.home.data

data class ThumbnailEntity(val id: String, val url: String, val isAddedToWatchList: Boolean)
