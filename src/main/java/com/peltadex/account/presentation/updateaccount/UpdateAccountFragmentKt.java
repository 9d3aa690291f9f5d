/*
 * Holds the private static KLogger for the update-account fragment code, named through the logger
 * lambda.
 */
package com.peltadex.account.presentation.updateaccount;

import mu.KLogger;
import mu.KotlinLogging;

public final class UpdateAccountFragmentKt {
    private static final KLogger logger = KotlinLogging.INSTANCE.logger(UpdateAccountFragmentKt$logger$1.INSTANCE);
}
