package com.peltadex.watchlist.data;

import androidx.lifecycle.s;

import kotlin.e.a.l_2;

/**
 * The wrapped function is fixed at construction and runs once per onChanged call.
 */
final class WatchlistRepositoryKt$sam$androidx_lifecycle_Observer$0
        implements s {
    private final l_2 function;

    WatchlistRepositoryKt$sam$androidx_lifecycle_Observer$0(l_2 function) {
        this.function = function;
    }

    /**
     * Every change is passed on unchanged; the result then goes to kotlin.e.b.l_2.b with the label
     * "invoke(...)".
     */
    @Override
    public final void onChanged(Object value) {
        kotlin.e.b.l_2.b(this.function.invoke(value), "invoke(...)");
    }
}
