/*
 * Function object with no parameters that does nothing and returns Unit; HomeFragmentKt gives its
 * one shared instance to KotlinLogging to get a logger.
 */
package com.peltadex.home.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HomeFragmentKt$logger$1 extends Lambda implements Function0 {
    public static final HomeFragmentKt$logger$1 INSTANCE = new HomeFragmentKt$logger$1();

    HomeFragmentKt$logger$1() {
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
