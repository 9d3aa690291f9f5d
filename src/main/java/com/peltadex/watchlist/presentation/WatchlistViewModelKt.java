package com.peltadex.watchlist.presentation;

import i.a_2;
import i.c_2;

public final class WatchlistViewModelKt {
    /**
     * Created once, when this class is first loaded, from the shared empty block.
     */
    private static final a_2 logger = c_2.a.a(WatchlistViewModelKt$logger$1.INSTANCE);
}
