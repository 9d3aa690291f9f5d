/*
 * Holds a private static KLogger, created once when the class loads.
 */
package com.peltadex.group.domain;

import mu.KLogger;
import mu.KotlinLogging;

public final class GroupRepositoryKt {
    private static final KLogger logger = KotlinLogging.INSTANCE.logger(GroupRepositoryKt$logger$1.INSTANCE);
}
