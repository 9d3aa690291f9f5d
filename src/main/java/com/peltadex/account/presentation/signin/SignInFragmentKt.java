package com.peltadex.account.presentation.signin;

import i.Logger;
import i.LoggerFactory;

public final class SignInFragmentKt {
  /**
   * File-level logger, named through the SignInFragmentLogger class.
   */
  private static final Logger logger = LoggerFactory.Companion.create(SignInFragmentLogger.INSTANCE);
}
