package com.peltadex.account.presentation.appletv;

import i.Logger;
import i.LoggerFactory;

public final class AppleTvFragmentKt {
    /**
     * Set up once, when the class loads; the lambda it is given is a no-op.
     */
    private static final Logger logger = LoggerFactory.factory.create(AppleTvFragmentKt$logger$1.INSTANCE);
}
