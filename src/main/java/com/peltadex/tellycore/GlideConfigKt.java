/*
 * Shared logger for GlideConfig's loader, created when this class loads.
 */
package com.peltadex.tellycore;

import mu.KLogger;
import mu.KotlinLogging;

public final class GlideConfigKt {
    static final KLogger logger = KotlinLogging.INSTANCE.logger(GlideConfigLoggerBlock.INSTANCE);
}
