/*
 * No-argument lambda with an empty body, kept as one shared instance and passed to KotlinLogging,
 * which uses it to name a logger.
 */
package com.peltadex.watchlist.presentation.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class WatchlistThumbnailViewKt$logger$1 extends Lambda implements Function0 {
    public static final WatchlistThumbnailViewKt$logger$1 INSTANCE = new WatchlistThumbnailViewKt$logger$1();

    WatchlistThumbnailViewKt$logger$1() {
        super(0);
    }

    @Override
    public Object invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    /**
     * Left empty because only the lambda's class is needed, and invoke returns Unit after calling
     * it.
     */
    public final void doInvoke() {
    }
}
