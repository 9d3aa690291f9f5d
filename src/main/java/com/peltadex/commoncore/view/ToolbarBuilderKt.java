package com.peltadex.commoncore.view;

import i.a_2;
import i.c_2;

public final class ToolbarBuilderKt {

  /**
   * Built once when the class loads and shared as a static field.
   */
  static final a_2 logger = c_2.a.a(ToolbarBuilderKt$logger$1.INSTANCE);
}
