/*
 * Holds the file-level KotlinLogging logger, built from the empty lambda INSTANCE.
 */
package com.peltadex.watchlist.presentation;

import mu.KLogger;
import mu.KotlinLogging;

public final class WatchlistViewModelKt {
    private static final KLogger logger = KotlinLogging.INSTANCE.logger(WatchlistViewModelKt$logger$1.INSTANCE);
}
