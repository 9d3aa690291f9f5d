/*
 * Success branch of a watchlist removal. It moves the id from the pending set to the removed set
 * and then posts a change signal; the server response itself is not read.
 */
package com.peltadex.watchlist.presentation;

import com.peltadex.commoncore.types.None;
import com.peltadex.tellycore.api.BasicResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class WatchlistViewModel$removeItem$1$2 extends Lambda implements Function1 {
    final WatchlistViewModel$removeItem$1 this$0;

    WatchlistViewModel$removeItem$1$2(WatchlistViewModel$removeItem$1 watchlistViewModel$removeItem$1) {
        super(1);
        this.this$0 = watchlistViewModel$removeItem$1;
    }

    @Override
    public Object invoke(Object o) {
        invoke((BasicResponse) o);
        return Unit.INSTANCE;
    }

    public final void invoke(BasicResponse success) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(success, "success");
        this.this$0.this$0.getRemovingItems().remove(this.this$0.$id);
        // Ids stay in this set for the view model's lifetime; adding the same id twice leaves a
        // single entry.
        this.this$0.this$0.getRemovedItems().add(this.this$0.$id);
        this.this$0.this$0.getRemovingItemsChanged().postValue(None.Companion.getNone());
    }
}
