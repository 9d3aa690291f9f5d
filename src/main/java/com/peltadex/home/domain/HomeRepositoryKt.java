package com.peltadex.home.domain;

import mu.KLogger;
import mu.KotlinLogging;

/**
 * The logger is private, so only this class can log through it.
 */
public final class HomeRepositoryKt {
    // The empty lambda's class is used to name the logger.
    private static final KLogger logger = KotlinLogging.INSTANCE.logger(HomeRepositoryKt$logger$1.INSTANCE);
}
