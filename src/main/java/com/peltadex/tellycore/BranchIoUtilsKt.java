/*
 * Holds the tellycore logger that the Branch share listener uses for errors.
 */
package com.peltadex.tellycore;

import mu.KLogger;
import mu.KotlinLogging;

public final class BranchIoUtilsKt {
    static final KLogger logger = KotlinLogging.INSTANCE.logger(BranchIoUtilsKt$logger$1.INSTANCE);
}
