/*
 * Holds one static KLogger, named through KotlinLogging from the DetailRepositoryKt$logger$1
 * lambda.
 */
package com.peltadex.videodetail.domain;

import mu.KotlinLogging;
import mu.KLogger;

public final class DetailRepositoryKt {
    private static final KLogger logger = KotlinLogging.INSTANCE.logger(DetailRepositoryKt$logger$1.INSTANCE);
}
