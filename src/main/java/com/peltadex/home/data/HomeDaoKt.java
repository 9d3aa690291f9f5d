package com.peltadex.home.data;

import mu.KLogger;
import mu.KotlinLogging;

/**
 * The logger field is package-private, so other classes in this package can share it.
 */
public final class HomeDaoKt {
    // The empty lambda's class is used to name the logger.
    static final KLogger logger = KotlinLogging.INSTANCE.logger(HomeDaoKt$logger$1.INSTANCE);
}
