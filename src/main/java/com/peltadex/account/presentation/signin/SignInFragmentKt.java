/*
 * Holds a file-level logger named after the SignInFragmentLogger lambda class.
 */
package com.peltadex.account.presentation.signin;

import mu.KLogger;
import mu.KotlinLogging;

public final class SignInFragmentKt {
  private static final KLogger logger = KotlinLogging.INSTANCE.logger(SignInFragmentLogger.INSTANCE);
}
