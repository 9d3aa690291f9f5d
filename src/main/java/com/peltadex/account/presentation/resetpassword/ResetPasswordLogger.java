package com.peltadex.account.presentation.resetpassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Empty lambda whose class is used to name the file-level logger.
final class ResetPasswordLogger extends Lambda implements Function0 {
  /**
   * Single shared instance. Only its class matters, so invoke does nothing and returns Unit.
   */
  public static final ResetPasswordLogger INSTANCE = new ResetPasswordLogger();
  ResetPasswordLogger() {
    super(0);
  }

  public final void invokeNothing() {
  }

  @Override
  public Object invoke() {
    invokeNothing();
    return Unit.INSTANCE;
  }
}
