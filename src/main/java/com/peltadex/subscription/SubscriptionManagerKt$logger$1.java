/*
 * No-argument function object whose invoke runs an empty body and returns Unit.INSTANCE. Its
 * shared INSTANCE is handed to KotlinLogging when the subscription package logger is created.
 */
package com.peltadex.subscription;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SubscriptionManagerKt$logger$1 extends Lambda implements Function0 {
    public static final SubscriptionManagerKt$logger$1 INSTANCE = new SubscriptionManagerKt$logger$1();

    SubscriptionManagerKt$logger$1() {
        super(0);
    }

    @Override
    public Object invoke() {
        this.invokeBody();
        return Unit.INSTANCE;
    }

    public final void invokeBody() {
    }
}
