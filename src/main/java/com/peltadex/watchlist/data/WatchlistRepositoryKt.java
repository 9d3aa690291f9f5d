package com.peltadex.watchlist.data;

import mu.KLogger;
import mu.KotlinLogging;

/**
 * The logger is static, so it is built once when this class is initialized and shared by every
 * caller.
 */
public final class WatchlistRepositoryKt {
    // Logger for the watchlist data layer.
    private static final KLogger logger = KotlinLogging.INSTANCE.logger(WatchlistRepositoryKt$logger$1.INSTANCE);
}
