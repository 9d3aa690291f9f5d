/*
 * Holds a file-level KLogger built from that lambda singleton.
 */
package com.peltadex.watchlist.presentation.views;

import mu.KLogger;
import mu.KotlinLogging;

public final class WatchlistThumbnailViewKt {
    static final KLogger logger = KotlinLogging.INSTANCE.logger(WatchlistThumbnailViewKt$logger$1.INSTANCE);
}
