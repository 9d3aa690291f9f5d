/*
 * Holds the package-visible KotlinLogging logger for the inner watchlist fragment, built from the
 * empty lambda.
 */
package com.peltadex.watchlist.presentation;

import mu.KLogger;
import mu.KotlinLogging;

public final class WatchlistInnerFragmentKt {
    static final KLogger logger = KotlinLogging.INSTANCE.logger(WatchlistInnerFragmentKt$logger$1.INSTANCE);
}
