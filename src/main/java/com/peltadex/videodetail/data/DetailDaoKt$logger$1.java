/*
 * Empty zero-argument function handed to KotlinLogging to create the detail DAO logger; calling it
 * does nothing and returns Unit.
 */
package com.peltadex.videodetail.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * kotlin-logging derives the logger name from the class of the function it is given, so this class
 * exists only to be passed in.
 */
final class DetailDaoKt$logger$1 extends Lambda implements Function0 {
    public static final DetailDaoKt$logger$1 INSTANCE = new DetailDaoKt$logger$1();

    DetailDaoKt$logger$1() {
        super(0);
    }

    @Override
    public java.lang.Object invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    public final void doInvoke() { }
}
