package com.peltadex.videodetail.presentation;

import i.a_2;
import i.c_2;

public final class DetailViewModelKt {
  /**
   * File-level logger, created once at class initialisation from a lambda that does nothing.
   */
  static final a_2 logger = c_2.a.a(DetailViewModelKt$logger$1.INSTANCE);

}
