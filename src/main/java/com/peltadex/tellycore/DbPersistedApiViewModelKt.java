package com.peltadex.tellycore;

import i.a_2;
import i.c_2;

public final class DbPersistedApiViewModelKt {
    /**
     * One logger for every DbPersistedApiViewModel, built once when this class is initialized.
     */
    static final a_2 logger = c_2.a.a(DbPersistedApiViewModelLoggerBlock.INSTANCE);
}
