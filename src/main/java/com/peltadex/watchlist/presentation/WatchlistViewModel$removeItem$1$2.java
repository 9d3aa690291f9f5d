package com.peltadex.watchlist.presentation;

import com.peltadex.commoncore.types.None;
import com.peltadex.tellycore.api.BasicResponse;

import kotlin.e.a.l_2;
import kotlin.e.b.m;
import kotlin.u;

/**
 * Removal success handler.
 */
final class WatchlistViewModel$removeItem$1$2 extends m implements l_2 {
    final WatchlistViewModel$removeItem$1 this$0;

    WatchlistViewModel$removeItem$1$2(WatchlistViewModel$removeItem$1 watchlistViewModel$removeItem$1) {
        this.this$0 = watchlistViewModel$removeItem$1;
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((BasicResponse) o);
        return u.a;
    }

    /**
     * Moves the id from pending to removed before signalling, so observers see both sets already
     * updated.
     */
    public final void invoke(BasicResponse success) {
        kotlin.e.b.l_2.c(success, "success");
        this.this$0.this$0.getRemovingItems().remove(this.this$0.$id);
        this.this$0.this$0.getRemovedItems().add(this.this$0.$id);
        this.this$0.this$0.getRemovingItemsChanged().postValue(None.Companion.getNone());
    }
}
