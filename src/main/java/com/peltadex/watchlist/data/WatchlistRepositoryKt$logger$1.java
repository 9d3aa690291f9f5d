/*
 * Empty no-argument lambda that WatchlistRepositoryKt passes to KotlinLogging.logger, which names
 * the logger after this lambda's class.
 */
package com.peltadex.watchlist.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class WatchlistRepositoryKt$logger$1 extends Lambda implements Function0 {

    /**
     * One shared instance is enough, since the lambda captures nothing.
     */
    public static final WatchlistRepositoryKt$logger$1 INSTANCE = new WatchlistRepositoryKt$logger$1();

    WatchlistRepositoryKt$logger$1() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Callers get Unit; the body does nothing.
        this.invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
    }
}
