/*
 * KotlinLogging receives this function and takes the DAO logger's name from its class; invoking it
 * does nothing and returns Unit.
 */
package com.peltadex.ads.jwads.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class JWAdsDaoKt$logger$1 extends Lambda implements Function0 {
    public static final JWAdsDaoKt$logger$1 INSTANCE = new JWAdsDaoKt$logger$1();

    JWAdsDaoKt$logger$1() {
        super(0);
    }

    public final void doInvoke() {
    }

    @Override
    public Object invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }
}
