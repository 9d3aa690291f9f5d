/*
 * Failure branch of a watchlist removal. It reports the item_removing_failed string resource
 * through the view model's handleFailure and does not pass on the incoming failure's details. It
 * then drops the id from the pending set and posts a change signal, so observers redraw the item
 * as no longer pending.
 */
package com.peltadex.watchlist.presentation;

import com.peltadex.R;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.types.None;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class WatchlistViewModel$removeItem$1$1 extends Lambda implements Function1 {
    final WatchlistViewModel$removeItem$1 this$0;

    WatchlistViewModel$removeItem$1$1(WatchlistViewModel$removeItem$1 watchlistViewModel$removeItem$1) {
        super(1);
        this.this$0 = watchlistViewModel$removeItem$1;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Failure) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Failure failure) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(failure, "failure");
        this.this$0.this$0.handleFailure(new Failure.ResourceMessageFailure(R.string.item_removing_failed));
        // Removing the id is what lets the same item be retried, because removeItem adds it back
        // to the pending set.
        this.this$0.this$0.getRemovingItems().remove(this.this$0.$id);
        this.this$0.this$0.getRemovingItemsChanged().postValue(None.Companion.getNone());
    }
}
