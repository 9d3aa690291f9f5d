/*
 * Holds the package-level logger, created once at class load from the empty lambda singleton.
 */
package com.peltadex.tellycore.jwplayer;

import mu.KLogger;
import mu.KotlinLogging;

public final class PlayerWrapperFragmentKt {
  static final KLogger logger = KotlinLogging.INSTANCE.logger(PlayerWrapperFragmentKt$logger$1.INSTANCE);
}
