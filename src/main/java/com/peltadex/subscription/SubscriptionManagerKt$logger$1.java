package com.peltadex.subscription;

import kotlin.e.a.a_2;
import kotlin.e.b.m;
import kotlin.u;

final class SubscriptionManagerKt$logger$1 extends m implements a_2 {
    public static final SubscriptionManagerKt$logger$1 INSTANCE = new SubscriptionManagerKt$logger$1();

    SubscriptionManagerKt$logger$1() {
        super(0);
    }

    /**
     * The body does nothing, so every call only returns u.a, with no side effects.
     */
    @Override
    public Object invoke() {
        this.invokeBody();
        return u.a;
    }

    public final void invokeBody() {
    }
}
