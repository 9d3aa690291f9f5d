/*
 * Holds one private static KLogger, created through KotlinLogging once when the class is loaded.
 */
package com.peltadex.comments.presentation;

import mu.KLogger;
import mu.KotlinLogging;

public final class CommentsViewModelKt {
    private static final KLogger logger = KotlinLogging.INSTANCE.logger(CommentsViewModelKt$logger$1.INSTANCE);
}
