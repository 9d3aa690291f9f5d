package com.peltadex.tellycore;

import kotlin.e.a.a_2;
import kotlin.e.b.m;
import kotlin.u;

/**
 * Empty configuration block for the logger.
 */
final class DbPersistedApiViewModelLoggerBlock
        extends m implements a_2 {
    /**
     * The block given when the logger is built does nothing, so it adds no settings of its own.
     */
    public Object invoke() {
        this.doNothing();
        return u.a;
    }

    public final void doNothing() {
    }

    DbPersistedApiViewModelLoggerBlock() {
        super(0);
    }

    public static final DbPersistedApiViewModelLoggerBlock INSTANCE
            = new DbPersistedApiViewModelLoggerBlock();
}
