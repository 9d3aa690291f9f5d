/*
 * Supplies lazily, as a log message, the text persistData logs when the detail payload has no
 * content records; one shared instance serves every call.
 */
package com.peltadex.videodetail.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function whose result is built only if the logger evaluates it, so a disabled
 * error level costs no string work.
 */
final class DetailDao$persistData$1 extends Lambda<Object> implements Function0<Object> {
    public static final DetailDao$persistData$1 INSTANCE = new DetailDao$persistData$1();

    DetailDao$persistData$1() {
        super(0);
    }

    @Override
    public final java.lang.Object invoke() {
        return "Empty detail dao data";
    }
}
