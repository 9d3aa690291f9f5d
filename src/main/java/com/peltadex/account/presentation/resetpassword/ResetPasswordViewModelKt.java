/*
 * Holds a file-level logger named after the ResetPasswordLogger lambda class.
 */
package com.peltadex.account.presentation.resetpassword;

import mu.KLogger;
import mu.KotlinLogging;

public final class ResetPasswordViewModelKt {
  private static final KLogger logger = KotlinLogging.INSTANCE.logger(ResetPasswordLogger.INSTANCE);
}
