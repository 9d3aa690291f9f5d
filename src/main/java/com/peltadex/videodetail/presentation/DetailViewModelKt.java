/*
 * Holds one KLogger for the package, created once when the class loads.
 */
package com.peltadex.videodetail.presentation;

import mu.KLogger;
import mu.KotlinLogging;

public final class DetailViewModelKt {
  static final KLogger logger = KotlinLogging.INSTANCE.logger(DetailViewModelKt$logger$1.INSTANCE);

}
