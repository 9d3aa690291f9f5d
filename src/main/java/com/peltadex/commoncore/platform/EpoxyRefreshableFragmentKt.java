package com.peltadex.commoncore.platform;

import i.a_2;
import i.c_2;

/**
 * Holds a private static logger that is built once, when the class is first initialized.
 */
public final class EpoxyRefreshableFragmentKt {
    private static final a_2 logger;

    static {
        a_2 created;

        // Passes the shared singleton rather than a new instance.
        created = c_2.a.a(EpoxyRefreshableFragmentKt$logger$1.INSTANCE);
        logger = created;
    }
}
