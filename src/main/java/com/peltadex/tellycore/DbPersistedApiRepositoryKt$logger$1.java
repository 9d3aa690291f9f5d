package com.peltadex.tellycore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class DbPersistedApiRepositoryKt$logger$1 extends Lambda implements Function0 {
    public static final DbPersistedApiRepositoryKt$logger$1 INSTANCE = new DbPersistedApiRepositoryKt$logger$1();

    DbPersistedApiRepositoryKt$logger$1() {
        super(0);
    }

    /**
     * The body is empty, so every call only returns Unit.INSTANCE and has no side effects.
     */
    @Override
    public Object invoke() {
        this.invokeBody();
        return Unit.INSTANCE;
    }

    public final void invokeBody() {
    }
}
