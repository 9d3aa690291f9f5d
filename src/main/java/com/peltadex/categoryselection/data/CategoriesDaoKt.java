/*
 * Holds one private static KLogger built from the no-op lambda's shared INSTANCE.
 */
package com.peltadex.categoryselection.data;

import mu.KLogger;
import mu.KotlinLogging;

public final class CategoriesDaoKt {

    private static final KLogger logger = KotlinLogging.INSTANCE.logger(CategoriesDaoKt$logger$1.INSTANCE);

}
