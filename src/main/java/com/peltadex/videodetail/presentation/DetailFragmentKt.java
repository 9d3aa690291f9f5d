/*
 * Holds one KLogger for the package, built once when the class loads.
 */
package com.peltadex.videodetail.presentation;

import mu.KLogger;
import mu.KotlinLogging;

public final class DetailFragmentKt {
  static final KLogger logger = KotlinLogging.INSTANCE.logger(DetailFragmentKt$logger$1.INSTANCE);

}
