package com.peltadex.watchlist.data;

import kotlin.e.a.a_2;
import kotlin.e.b.m;
import kotlin.u;

final class WatchlistRepositoryKt$logger$1 extends m implements a_2 {

    /**
     * One shared instance; it holds no fields.
     */
    public static final WatchlistRepositoryKt$logger$1 INSTANCE = new WatchlistRepositoryKt$logger$1();

    WatchlistRepositoryKt$logger$1() {
        super(0);
    }

    /**
     * invoke_2 has an empty body, so invoke only returns u.a.
     */
    @Override
    public Object invoke() {
        this.invoke_2();
        return u.a;
    }

    public final void invoke_2() {
    }
}
