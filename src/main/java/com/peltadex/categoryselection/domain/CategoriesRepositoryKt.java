/*
 * Creates one private static KLogger for this package from the no-op lambda's INSTANCE.
 */
package com.peltadex.categoryselection.domain;

import mu.KLogger;
import mu.KotlinLogging;

public final class CategoriesRepositoryKt {

    private static final KLogger logger = KotlinLogging.INSTANCE.logger(CategoriesRepositoryKt$logger$1.INSTANCE);

}
