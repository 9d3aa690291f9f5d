/*
 * No-argument function given to KotlinLogging when creating GlideConfig's logger; invoking it has
 * no effect and returns Unit.
 */
package com.peltadex.tellycore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Empty configuration block for the logger.
 */
final class GlideConfigLoggerBlock
        extends Lambda implements Function0 {
    public Object invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }

    GlideConfigLoggerBlock() {
        super(0);
    }

    public static final GlideConfigLoggerBlock INSTANCE
            = new GlideConfigLoggerBlock();
}
