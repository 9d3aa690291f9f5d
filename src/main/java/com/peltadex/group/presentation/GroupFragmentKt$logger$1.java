package com.peltadex.group.presentation;

import kotlin.e.a.a_2;
import kotlin.e.b.m;
import kotlin.u;

/**
 * Zero-argument lambda with an empty body; invoke always returns u.a.
 */
final class GroupFragmentKt$logger$1 extends m implements a_2 {
    public static final GroupFragmentKt$logger$1 INSTANCE = new GroupFragmentKt$logger$1();

    GroupFragmentKt$logger$1() {
        super(0);
    }

    @Override
    public Object invoke() {
        invoke_2();
        return u.a;
    }

    public final void invoke_2() {
    }
}
