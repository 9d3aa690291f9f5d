package com.peltadex.group;

import kotlin.e.a.a_2;
import kotlin.e.b.m;
import kotlin.u;

/**
 * Zero-argument lambda with an empty body; invoke always returns u.a.
 */
final class GroupViewModelKt$logger$1 extends m implements a_2 {
    public static final GroupViewModelKt$logger$1 INSTANCE = new GroupViewModelKt$logger$1();

    GroupViewModelKt$logger$1() {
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
