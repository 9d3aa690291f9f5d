package com.peltadex.home.presentation.views;

import i.a_2;
import i.c_2;

public final class HeaderCarouselKt {
  /**
   * Created once when this class loads and shared by every carousel.
   */
  static final a_2 logger = c_2.a.a(HeaderCarouselLogger.INSTANCE);
}
