package com.peltadex.watchlist.presentation.views;

import kotlin.e.a.a_2;
import kotlin.e.b.m;
import kotlin.u;

/**
 * Stateless shared instance; invoke runs the empty doInvoke and always returns u.a.
 */
final class WatchlistThumbnailViewKt$logger$1 extends m implements a_2 {
    public static final WatchlistThumbnailViewKt$logger$1 INSTANCE = new WatchlistThumbnailViewKt$logger$1();

    WatchlistThumbnailViewKt$logger$1() {
        super(0);
    }

    @Override
    public Object invoke() {
        doInvoke();
        return u.a;
    }

    public final void doInvoke() {
    }
}
