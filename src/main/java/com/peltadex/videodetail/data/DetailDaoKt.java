/*
 * Holds the package-level logger that DetailDao uses to report unusable detail payloads.
 */
package com.peltadex.videodetail.data;

import mu.KLogger;
import mu.KotlinLogging;

public final class DetailDaoKt {
    static final KLogger logger = KotlinLogging.INSTANCE.logger(DetailDaoKt$logger$1.INSTANCE);
}
