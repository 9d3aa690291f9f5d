package com.peltadex.tellycore;

import kotlin.e.a.a_2;
import kotlin.e.b.m;
import kotlin.u;

final class DbPersistedApiRepositoryKt$logger$1 extends m implements a_2 {
    public static final DbPersistedApiRepositoryKt$logger$1 INSTANCE = new DbPersistedApiRepositoryKt$logger$1();

    DbPersistedApiRepositoryKt$logger$1() {
        super(0);
    }

    /**
     * The body is empty, so every call only returns u.a and has no side effects.
     */
    @Override
    public Object invoke() {
        this.invokeBody();
        return u.a;
    }

    public final void invokeBody() {
    }
}
