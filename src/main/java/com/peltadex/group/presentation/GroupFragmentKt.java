/*
 * Holds a package-visible static KLogger, created once when the class loads.
 */
package com.peltadex.group.presentation;

import mu.KLogger;
import mu.KotlinLogging;

public final class GroupFragmentKt {
    static final KLogger logger = KotlinLogging.INSTANCE.logger(GroupFragmentKt$logger$1.INSTANCE);
}
