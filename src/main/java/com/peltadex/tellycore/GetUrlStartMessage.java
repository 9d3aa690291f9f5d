/*
 * Lazy message supplier passed to the logger at the start of getUrl; every call yields the same
 * fixed text.
 */
package com.peltadex.tellycore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GetUrlStartMessage extends Lambda<Object>
        implements Function0<Object> {
    public final Object invoke() {
        return "Using getUrl: ";
    }

    GetUrlStartMessage() {
        super(0);
    }

    public static final GetUrlStartMessage INSTANCE = new GetUrlStartMessage();
}
