/*
 * Empty no-argument function object, shared as the single INSTANCE, from which the watchlist
 * fragment's logger is built; invoking it does nothing and returns Unit.
 */
package com.peltadex.watchlist.presentation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class WatchlistFragmentKt$logger$1 extends Lambda implements Function0 {
    public static final WatchlistFragmentKt$logger$1 INSTANCE = new WatchlistFragmentKt$logger$1();

    WatchlistFragmentKt$logger$1() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeBlock();
        return Unit.INSTANCE;
    }

    public final void invokeBlock() {
    }
}
