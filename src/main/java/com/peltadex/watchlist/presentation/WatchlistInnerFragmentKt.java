package com.peltadex.watchlist.presentation;

import i.a_2;
import i.c_2;

public final class WatchlistInnerFragmentKt {
    /**
     * Package-visible, unlike the sibling loggers, so other classes here can reach it.
     */
    static final a_2 logger = c_2.a.a(WatchlistInnerFragmentKt$logger$1.INSTANCE);
}
