package com.peltadex.account.presentation.resetpassword;

import i.Logger;
import i.LoggerFactory;

public final class ResetPasswordViewModelKt {
  /**
   * File-level logger, named through the ResetPasswordLogger class.
   */
  private static final Logger logger = LoggerFactory.Companion.create(ResetPasswordLogger.INSTANCE);
}
