/*
 * Holds one private static logger, named from the empty lambda SearchFragmentKt$logger$1.
 */
package com.peltadex.search.presentation;

import mu.KLogger;
import mu.KotlinLogging;

public final class SearchFragmentKt {
    private static final KLogger logger = KotlinLogging.INSTANCE.logger(SearchFragmentKt$logger$1.INSTANCE);
}
