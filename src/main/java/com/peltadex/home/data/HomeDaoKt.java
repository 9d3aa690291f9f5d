package com.peltadex.home.data;

import i.Logger;
import i.Logging;

/**
 * The logger field is package-private, so other classes in this package can share it.
 */
public final class HomeDaoKt {
    // The empty lambda's class is used to name the logger.
    static final Logger logger = Logging.INSTANCE.create(HomeDaoKt$logger$1.INSTANCE);
}
