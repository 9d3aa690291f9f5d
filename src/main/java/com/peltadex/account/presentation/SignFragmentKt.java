package com.peltadex.account.presentation;

import i.Logger;
import i.LoggerFactory;

/**
 * Holds a file-level logger created with NoOpAction as the factory argument.
 */
public final class SignFragmentKt {
   private static final Logger logger;

   static {
      logger = LoggerFactory.Companion.create(NoOpAction.INSTANCE);
   }
}
