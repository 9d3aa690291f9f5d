/*
 * Lazy message supplier for the share listener's error log. It captures the BranchError and, when
 * invoked, returns that error's toString(), so the message text is built only when the logger asks
 * for it.
 */
package com.peltadex.tellycore;

import io.branch.referral.BranchError;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BranchIoUtils$Companion$shareVideo$3$onLinkShareResponse$1 extends Lambda<Object> implements Function0<Object> {
    final BranchError error;

    BranchIoUtils$Companion$shareVideo$3$onLinkShareResponse$1(BranchError error) {
        super(0);
        this.error = error;
    }

    @Override
    public final Object invoke() {
        return this.error.toString();
    }
}
