/*
 * Holds the logger HeaderCarousel uses for its debug index messages.
 */
package com.peltadex.home.presentation.views;

import mu.KLogger;
import mu.KotlinLogging;

public final class HeaderCarouselKt {
  static final KLogger logger = KotlinLogging.INSTANCE.logger(HeaderCarouselLogger.INSTANCE);
}
