package com.peltadex.commoncore.view;

import mu.KLogger;
import mu.KotlinLogging;

public final class ToolbarBuilderKt {

  /**
   * Logger shared within the package, named by kotlin-logging from the empty function object's
   * class.
   */
  static final KLogger logger = KotlinLogging.INSTANCE.logger(ToolbarBuilderKt$logger$1.INSTANCE);
}
