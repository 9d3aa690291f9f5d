/*
 * Stateless function object taking no arguments that does nothing and yields Unit;
 * HomeRepositoryKt hands its one shared instance to KotlinLogging to get a logger.
 */
package com.peltadex.home.domain;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HomeRepositoryKt$logger$1 extends Lambda implements Function0 {
    public static final HomeRepositoryKt$logger$1 INSTANCE = new HomeRepositoryKt$logger$1();

    HomeRepositoryKt$logger$1() {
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
