/*
 * Supplies the no-argument function KotlinLogging uses when creating the view model logger;
 * invoking it does nothing and returns Unit.
 */
package com.peltadex.tellycore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Empty configuration block for the logger.
 */
final class DbPersistedApiViewModelLoggerBlock
        extends Lambda implements Function0 {
    public Object invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }

    DbPersistedApiViewModelLoggerBlock() {
        // Arity 0, since the function takes no arguments.
        super(0);
    }

    public static final DbPersistedApiViewModelLoggerBlock INSTANCE
            = new DbPersistedApiViewModelLoggerBlock();
}
