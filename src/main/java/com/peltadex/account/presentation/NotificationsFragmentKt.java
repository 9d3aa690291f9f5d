/*
 * Holds one private static KLogger, created through KotlinLogging when the class loads.
 */
package com.peltadex.account.presentation;

import mu.KLogger;
import mu.KotlinLogging;

import kotlin.Unit;

public final class NotificationsFragmentKt {
    private static final KLogger logger = KotlinLogging.INSTANCE.logger(() -> Unit.INSTANCE);
}
