/*
 * Creates one private static KLogger for this package from the no-op lambda's INSTANCE.
 */
package com.peltadex.categoryselection.presentation;

import mu.KLogger;
import mu.KotlinLogging;

public final class CategoriesViewModelKt {

    private static final KLogger logger = KotlinLogging.INSTANCE.logger(CategoriesViewModelKt$logger$1.INSTANCE);

}
