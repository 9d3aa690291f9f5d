/*
 * Holds a private static KLogger, created once when the class loads.
 */
package com.peltadex.group;

import mu.KLogger;
import mu.KotlinLogging;

public final class GroupViewModelKt {
    private static final KLogger logger = KotlinLogging.INSTANCE.logger(GroupViewModelKt$logger$1.INSTANCE);
}
