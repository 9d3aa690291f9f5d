/*
 * Holds a file-level KotlinLogging logger created from the shared no-op function.
 */
package com.peltadex.account.presentation;

import mu.KLogger;
import mu.KotlinLogging;

public final class SignFragmentKt {
   private static final KLogger logger;

   static {
      logger = KotlinLogging.INSTANCE.logger(NoOpAction.INSTANCE);
   }
}
