package com.peltadex.home.presentation;

import mu.KLogger;
import mu.KotlinLogging;

/**
 * Package-private, so other classes in this package share this one logger.
 */
public final class HomeFragmentKt {
    // The empty lambda's class is used to name the logger.
    static final KLogger logger = KotlinLogging.INSTANCE.logger(HomeFragmentKt$logger$1.INSTANCE);
}
