package com.peltadex.watchlist.data;

import i.a_2;
import i.c_2;

/**
 * The logger is static, so it is built once when this class is initialized and shared by every
 * caller.
 */
public final class WatchlistRepositoryKt {
    // Logger for the watchlist data layer.
    private static final a_2 logger = c_2.a.a(WatchlistRepositoryKt$logger$1.INSTANCE);
}
