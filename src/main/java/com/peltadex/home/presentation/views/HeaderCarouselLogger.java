package com.peltadex.home.presentation.views;

import kotlin.e.a.a_2;
import kotlin.e.b.m;
import kotlin.u;

/**
 * A single shared instance. invoke runs the empty invokeVoid and returns u.a.
 */
final class HeaderCarouselLogger extends m implements a_2 {
  public static final HeaderCarouselLogger INSTANCE = new HeaderCarouselLogger();

  @Override
  public Object invoke() {
    invokeVoid();
    return u.a;
  }

  public final void invokeVoid() {
  }

  HeaderCarouselLogger() {
    super(0);
  }
}
