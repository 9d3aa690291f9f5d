package com.peltadex.tellycore;

import i.a_2;
import i.c_2;

public final class GlideConfigKt {
    /**
     * One logger for GlideConfig code, built once when this class is initialized.
     */
    static final a_2 logger = c_2.a.a(GlideConfigLoggerBlock.INSTANCE);
}
