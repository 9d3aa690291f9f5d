package com.peltadex.commoncore.platform;

import kotlin.e.a.a_2;
import kotlin.e.b.m;
import kotlin.u;

/**
 * Stateless, so the single INSTANCE can be shared by every caller.
 */
final class EpoxyRefreshableFragmentKt$logger$1 extends m implements a_2 {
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
        return u.a;
    }

    /**
     * Empty body, so invoking this has no side effects.
     */
    public final void invoke_2() {
    }
}
