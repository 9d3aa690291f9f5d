package com.peltadex.home.presentation;

import i.Logger;
import i.Logging;

/**
 * The logger is private, so only this class can log through it.
 */
public final class HomeViewModelKt {
    // The empty lambda's class is used to name the logger.
    private static final Logger logger = Logging.INSTANCE.create(HomeViewModelKt$logger$1.INSTANCE);
}
