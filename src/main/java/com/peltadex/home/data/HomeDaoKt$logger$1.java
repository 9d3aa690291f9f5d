/*
 * Zero-argument function whose body does nothing and returns Unit; HomeDaoKt passes its single
 * shared instance to KotlinLogging when building its logger.
 */
package com.peltadex.home.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HomeDaoKt$logger$1 extends Lambda implements Function0 {
    public static final HomeDaoKt$logger$1 INSTANCE = new HomeDaoKt$logger$1();

    HomeDaoKt$logger$1() {
        super(0);
    }

    public final void invokeLogger() {
    }

    @Override
    public Object invoke() {
        invokeLogger();
        return Unit.INSTANCE;
    }
}
