package com.peltadex.tellycore;

import kotlin.e.a.a_2;
import kotlin.e.b.m;
import kotlin.u;

/**
 * Empty configuration block for the logger.
 */
final class GlideConfigLoggerBlock
        extends m implements a_2 {
    /**
     * The logger setup block does nothing, so it adds no settings.
     */
    public Object invoke() {
        this.doNothing();
        return u.a;
    }

    public final void doNothing() {
    }

    GlideConfigLoggerBlock() {
        super(0);
    }

    public static final GlideConfigLoggerBlock INSTANCE
            = new GlideConfigLoggerBlock();
}
