/*
 * Holds the private static KLogger for the update-account view-model code.
 */
package com.peltadex.account.presentation.updateaccount;

import mu.KLogger;
import mu.KotlinLogging;

public final class UpdateAccountViewModelKt {
    private static final KLogger logger = KotlinLogging.INSTANCE.logger(UpdateAccountViewModelKt$logger$1.INSTANCE);
}
