/*
 * Supplies lazily the message persistData logs when the payload holds several content records, a
 * case that is logged while persisting continues with the first.
 */
package com.peltadex.videodetail.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function used through its single shared instance, so each log call allocates
 * nothing new.
 */
final class DetailDao$persistData$2 extends Lambda<Object> implements Function0<Object> {
    public static final DetailDao$persistData$2 INSTANCE = new DetailDao$persistData$2();

    DetailDao$persistData$2() {
        super(0);
    }

    @Override
    public final java.lang.Object invoke() {
        return "More than one data record in detail dao data";
    }
}
