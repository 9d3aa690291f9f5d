/*
 * Holds the shared logger for DbPersistedApiViewModel, created when this class loads.
 */
package com.peltadex.tellycore;

import mu.KLogger;
import mu.KotlinLogging;

public final class DbPersistedApiViewModelKt {
    static final KLogger logger = KotlinLogging.INSTANCE.logger(DbPersistedApiViewModelLoggerBlock.INSTANCE);
}
