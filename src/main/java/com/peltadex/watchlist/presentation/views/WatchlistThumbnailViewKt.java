package com.peltadex.watchlist.presentation.views;

import i.a_2;
import i.c_2;

public final class WatchlistThumbnailViewKt {
    /**
     * Built once when the class loads, from the empty supplier in
     * WatchlistThumbnailViewKt$logger$1.
     */
    static final a_2 logger = c_2.a.a(WatchlistThumbnailViewKt$logger$1.INSTANCE);
}
