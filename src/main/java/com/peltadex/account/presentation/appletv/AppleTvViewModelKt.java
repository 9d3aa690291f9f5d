/*
 * Builds a private kotlin-logging logger once at class load, named through the empty lambda
 * singleton.
 */
package com.peltadex.account.presentation.appletv;

import mu.KLogger;
import mu.KotlinLogging;

public final class AppleTvViewModelKt {
    private static final KLogger logger = KotlinLogging.INSTANCE.logger(AppleTvViewModelKt$logger$1.INSTANCE);
}
