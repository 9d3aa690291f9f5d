/*
 * Supplies an empty no-argument function to KotlinLogging, which derives the logger's name from
 * its class; calling it does nothing and returns Unit.
 */
package com.peltadex.home.presentation.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class HeaderCarouselLogger extends Lambda implements Function0 {
  public static final HeaderCarouselLogger INSTANCE = new HeaderCarouselLogger();

  @Override
  public Object invoke() {
    invokeVoid();
    return Unit.INSTANCE;
  }

  public final void invokeVoid() {
  }

  HeaderCarouselLogger() {
    super(0);
  }
}
