/*
 * Holds one static KotlinLogging logger for the ads DAO code.
 */
package com.peltadex.ads.jwads.data;

import mu.KLogger;
import mu.KotlinLogging;

public final class JWAdsDaoKt {
    private static final KLogger logger = KotlinLogging.INSTANCE.logger(JWAdsDaoKt$logger$1.INSTANCE);
}
