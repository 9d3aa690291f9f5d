/*
 * Adapts a Kotlin Function1 to the androidx.lifecycle Observer interface, so a plain function can
 * receive observed values through onChanged.
 */
package com.peltadex.watchlist.data;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

final class WatchlistRepositoryKt$sam$androidx_lifecycle_Observer$0
        implements Observer {
    private final Function1 function;

    WatchlistRepositoryKt$sam$androidx_lifecycle_Observer$0(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        // Each value goes to the wrapped function, and a null result throws because the result is
        // checked as non-null.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(value), "invoke(...)");
    }
}
