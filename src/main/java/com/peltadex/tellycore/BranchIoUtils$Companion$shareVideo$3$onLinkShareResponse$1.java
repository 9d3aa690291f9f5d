package com.peltadex.tellycore;

import io.branch.referral.i_2;

import kotlin.e.a.a_2;
import kotlin.e.b.m;

final class BranchIoUtils$Companion$shareVideo$3$onLinkShareResponse$1 extends m<Object> implements a_2<Object> {
    final i_2 error;

    BranchIoUtils$Companion$shareVideo$3$onLinkShareResponse$1(i_2 error) {
        super(0);
        this.error = error;
    }

    /**
     * The error's text is built only when invoke() runs, not when this object is created.
     */
    @Override
    public final Object invoke() {
        return this.error.toString();
    }
}
