/*
 * Holds one file-level KLogger, obtained from KotlinLogging and keyed off the empty function
 * object.
 */
package com.peltadex.account.presentation.createaccount;

import mu.KLogger;
import mu.KotlinLogging;

public final class CreateAccountViewModelKt {
    private static final KLogger logger = KotlinLogging.INSTANCE.logger(CreateAccountViewModelKt$logger$1.INSTANCE);
}
