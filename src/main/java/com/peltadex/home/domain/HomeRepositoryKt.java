package com.peltadex.home.domain;

import i.Logger;
import i.Logging;

/**
 * The logger is private, so only this class can log through it.
 */
public final class HomeRepositoryKt {
    // The empty lambda's class is used to name the logger.
    private static final Logger logger = Logging.INSTANCE.create(HomeRepositoryKt$logger$1.INSTANCE);
}
