package com.peltadex.tellycore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class BranchIoUtilsKt$logger$1 extends Lambda implements Function0 {
    public static final BranchIoUtilsKt$logger$1 INSTANCE = new BranchIoUtilsKt$logger$1();

    BranchIoUtilsKt$logger$1() {
        super(0);
    }

    /**
     * The body is empty, so every call only returns Unit.INSTANCE, with no side effects.
     */
    @Override
    public Object invoke() {
        this.invokeBody();
        return Unit.INSTANCE;
    }

    public final void invokeBody() {
    }
}
