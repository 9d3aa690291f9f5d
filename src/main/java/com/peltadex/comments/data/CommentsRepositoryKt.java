/*
 * Keeps a private static kotlin-logging logger, named through the CommentsRepositoryLogger
 * function object.
 */
package com.peltadex.comments.data;

import mu.KLogger;
import mu.KotlinLogging;

/*
 * Logging
 */
public final class CommentsRepositoryKt {
    private static final KLogger logger = KotlinLogging.INSTANCE.logger(CommentsRepositoryLogger.INSTANCE);
}
