package com.peltadex.watchlist.presentation;

import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.tellycore.api.BasicResponse;

import kotlin.e.a.l_2;
import kotlin.e.b.m;
import kotlin.u;

/**
 * Handles the result for one removal and keeps the id so both branches can clear it.
 */
final class WatchlistViewModel$removeItem$1 extends m implements l_2 {
    final String $id;
    final WatchlistViewModel this$0;

    WatchlistViewModel$removeItem$1(WatchlistViewModel watchlistViewModel, String str) {
        this.this$0 = watchlistViewModel;
        this.$id = str;
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Either) o);
        return u.a;
    }

    public final void invoke(Either<? extends Failure, BasicResponse> it) {
        kotlin.e.b.l_2.c(it, "it");
        // The first handler runs on failure, the second on success.
        it.either(new WatchlistViewModel$removeItem$1$1(this), new WatchlistViewModel$removeItem$1$2(this));
    }
}
