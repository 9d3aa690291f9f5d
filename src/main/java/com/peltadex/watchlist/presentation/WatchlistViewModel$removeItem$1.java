/*
 * Callback run when the removal use case finishes, capturing the view model and the item id. It
 * splits the Either result: the Failure side goes to the $1$1 handler and the BasicResponse side
 * goes to the $1$2 handler. Both handlers update the same view model sets and post the same change
 * signal.
 */
package com.peltadex.watchlist.presentation;

import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.tellycore.api.BasicResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class WatchlistViewModel$removeItem$1 extends Lambda implements Function1 {
    final String $id;
    final WatchlistViewModel this$0;

    WatchlistViewModel$removeItem$1(WatchlistViewModel watchlistViewModel, String str) {
        super(1);
        this.this$0 = watchlistViewModel;
        this.$id = str;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Either) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Either<? extends Failure, BasicResponse> it) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
        it.either(new WatchlistViewModel$removeItem$1$1(this), new WatchlistViewModel$removeItem$1$2(this));
    }
}
