package com.peltadex.watchlist.presentation;

import com.peltadex.R;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.types.None;

import kotlin.e.a.l_2;
import kotlin.e.b.m;
import kotlin.u;

/**
 * Removal failure handler.
 */
final class WatchlistViewModel$removeItem$1$1 extends m implements l_2 {
    final WatchlistViewModel$removeItem$1 this$0;

    WatchlistViewModel$removeItem$1$1(WatchlistViewModel$removeItem$1 watchlistViewModel$removeItem$1) {
        this.this$0 = watchlistViewModel$removeItem$1;
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Failure) o);
        return u.a;
    }

    /**
     * Shows a fixed removal-failed message instead of the given failure, then clears the pending
     * id without marking it removed.
     */
    public final void invoke(Failure failure) {
        kotlin.e.b.l_2.c(failure, "failure");
        this.this$0.this$0.handleFailure(new Failure.ResourceMessageFailure(R.string.item_removing_failed));
        this.this$0.this$0.getRemovingItems().remove(this.this$0.$id);
        this.this$0.this$0.getRemovingItemsChanged().postValue(None.Companion.getNone());
    }
}
