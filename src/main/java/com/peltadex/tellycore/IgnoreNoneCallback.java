/*
 * Success branch for Either.either in onStatusChanged. It accepts the None value and does nothing,
 * so only failures get extra handling, though a null argument still fails the not-null check. A
 * single shared instance serves every call.
 */
package com.peltadex.tellycore;

import com.peltadex.commoncore.types.None;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IgnoreNoneCallback extends Lambda
        implements Function1 {
    public Object invoke(Object none) {
        this.invoke((None) none);
        return Unit.INSTANCE;
    }

    public final void invoke(None none) {
        Intrinsics.checkNotNullParameter(none, "<anonymous parameter 0>");
    }

    IgnoreNoneCallback() {
        super(1);
    }

    public static final IgnoreNoneCallback INSTANCE = new IgnoreNoneCallback();
}
