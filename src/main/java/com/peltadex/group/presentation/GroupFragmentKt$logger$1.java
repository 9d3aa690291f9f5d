/*
 * A function object that takes no arguments, runs an empty body and returns Unit; its single
 * shared INSTANCE is handed to KotlinLogging to name and build the logger.
 */
package com.peltadex.group.presentation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class GroupFragmentKt$logger$1 extends Lambda implements Function0 {
    public static final GroupFragmentKt$logger$1 INSTANCE = new GroupFragmentKt$logger$1();

    GroupFragmentKt$logger$1() {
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
