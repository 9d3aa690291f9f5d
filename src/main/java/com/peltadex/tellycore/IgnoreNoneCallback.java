package com.peltadex.tellycore;

import com.peltadex.commoncore.types.None;

import kotlin.e.b.l_2;
import kotlin.e.b.m;
import kotlin.u;

/**
 * Success branch for onStatusChanged: a None status needs no action. Stateless, so INSTANCE is
 * shared.
 */
final class IgnoreNoneCallback extends m
        implements kotlin.e.a.l_2 {
    public Object invoke(Object none) {
        this.invoke((None) none);
        return u.a;
    }

    public final void invoke(None none) {
        l_2.c(none, "<anonymous parameter 0>");
    }

    IgnoreNoneCallback() {
        super(1);
    }

    public static final IgnoreNoneCallback INSTANCE = new IgnoreNoneCallback();
}
