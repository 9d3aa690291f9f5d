/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.peltadex.watchlist.data;

public final class WatchlistApiDataKt {}
