/*
 * Supplies lazily the message persistData logs when the first content record has no id, just
 * before it returns without writing anything.
 */
package com.peltadex.videodetail.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function reached only through INSTANCE, so every logged case shares one object.
 */
final class DetailDao$persistData$3 extends Lambda<Object> implements Function0<Object> {
    public static final DetailDao$persistData$3 INSTANCE = new DetailDao$persistData$3();

    DetailDao$persistData$3() {
        super(0);
    }

    @Override
    public final java.lang.Object invoke() {
        return "No id detail dao data";
    }
}
