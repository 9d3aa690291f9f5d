package com.peltadex.home.presentation;

import i.Logger;
import i.Logging;

/**
 * Package-private, so other classes in this package share this one logger.
 */
public final class HomeFragmentKt {
    // The empty lambda's class is used to name the logger.
    static final Logger logger = Logging.INSTANCE.create(HomeFragmentKt$logger$1.INSTANCE);
}
