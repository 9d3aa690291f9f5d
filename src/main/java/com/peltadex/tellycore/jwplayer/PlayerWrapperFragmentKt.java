package com.peltadex.tellycore.jwplayer;

import i.Logger;
import i.LoggerFactory;

/**
 * Created once, when this class is first loaded, from the no-op lambda below.
 */
public final class PlayerWrapperFragmentKt {
  static final Logger logger = LoggerFactory.Companion.logger(PlayerWrapperFragmentKt$logger$1.INSTANCE);
}
