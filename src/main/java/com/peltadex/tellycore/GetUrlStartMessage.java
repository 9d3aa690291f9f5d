package com.peltadex.tellycore;

import kotlin.e.a.a_2;
import kotlin.e.b.m;

/**
 * Supplies a fixed log text; stateless, so INSTANCE is shared.
 */
final class GetUrlStartMessage extends m<Object>
        implements a_2<Object> {
    public final Object invoke() {
        return "Using getUrl: ";
    }

    GetUrlStartMessage() {
        super(0);
    }

    public static final GetUrlStartMessage INSTANCE = new GetUrlStartMessage();
}
