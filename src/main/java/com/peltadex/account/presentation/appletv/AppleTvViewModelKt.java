package com.peltadex.account.presentation.appletv;

import i.Logger;
import i.LoggerFactory;

public final class AppleTvViewModelKt {
    /**
     * Created once, at class load, with a lambda that does nothing.
     */
    private static final Logger logger = LoggerFactory.factory.create(AppleTvViewModelKt$logger$1.INSTANCE);
}
