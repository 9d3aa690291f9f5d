/*
 * Holds the file-level KotlinLogging logger, built from the empty lambda INSTANCE.
 */
package com.peltadex.watchlist.presentation;

import mu.KLogger;
import mu.KotlinLogging;

public final class WatchlistFragmentKt {
    private static final KLogger logger = KotlinLogging.INSTANCE.logger(WatchlistFragmentKt$logger$1.INSTANCE);
}
