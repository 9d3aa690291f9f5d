/*
 * Creates one package-level KLogger the first time the class loads, by handing KotlinLogging an
 * empty function object.
 */
package com.peltadex.commoncore.platform;

import mu.KLogger;
import mu.KotlinLogging;

public final class EpoxyRefreshableFragmentKt {
    private static final KLogger logger;

    static {
        KLogger created;

        created = KotlinLogging.INSTANCE.logger(EpoxyRefreshableFragmentKt$logger$1.INSTANCE);
        logger = created;
    }
}
