/*
 * Holds one KLogger for the package, created once in the static initializer.
 */
package com.peltadex.comments.presentation.views;

import mu.KLogger;
import mu.KotlinLogging;

public final class WriteCommentViewKt {
   static final KLogger logger;

   static {
      logger = KotlinLogging.INSTANCE.logger(WriteCommentViewKt$logger$1.INSTANCE);
   }
}
