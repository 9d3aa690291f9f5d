package com.peltadex.watchlist.presentation;

import kotlin.e.a.a_2;
import kotlin.e.b.m;
import kotlin.u;

/**
 * One stateless instance is shared, so this block can be handed over freely without allocating.
 */
final class WatchlistInnerFragmentKt$logger$1 extends m implements a_2 {
    public static final WatchlistInnerFragmentKt$logger$1 INSTANCE = new WatchlistInnerFragmentKt$logger$1();

    WatchlistInnerFragmentKt$logger$1() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Runs an empty body and returns the unit result.
        invokeBlock();
        return u.a;
    }

    public final void invokeBlock() {
    }
}
