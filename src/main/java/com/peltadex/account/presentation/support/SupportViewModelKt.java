/*
 * Holds one static KLogger, built through KotlinLogging, for the support view-model code.
 */
package com.peltadex.account.presentation.support;

import mu.KLogger;
import mu.KotlinLogging;

import kotlin.Unit;

public final class SupportViewModelKt {
    private static final KLogger logger = KotlinLogging.INSTANCE.logger(() -> Unit.INSTANCE);
}
