package com.peltadex.tellycore;

import i.a_2;
import i.c_2;

public final class DbPersistedApiRepositoryKt {
    /**
     * Created once, when the class is initialised, from the shared lambda instance.
     */
    static final a_2 logger = c_2.a.a(DbPersistedApiRepositoryKt$logger$1.INSTANCE);
}
