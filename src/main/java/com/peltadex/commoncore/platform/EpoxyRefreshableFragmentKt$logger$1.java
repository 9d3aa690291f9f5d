/*
 * Holds one shared no-argument function object that EpoxyRefreshableFragmentKt passes to
 * KotlinLogging, which derives the logger name from the function's class; calling it does nothing
 * and returns Unit.
 */
package com.peltadex.commoncore.platform;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EpoxyRefreshableFragmentKt$logger$1 extends Lambda implements Function0 {
    public static final EpoxyRefreshableFragmentKt$logger$1 INSTANCE;

    static {
        INSTANCE = new EpoxyRefreshableFragmentKt$logger$1();
    }

    EpoxyRefreshableFragmentKt$logger$1() {
        super(0);
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
    }
}
