/*
 * An empty no-argument lambda with one shared instance; the logging library derives the
 * AppleTvViewModelKt logger's name from its class, and invoke runs nothing and returns Unit.
 */
package com.peltadex.account.presentation.appletv;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AppleTvViewModelKt$logger$1 extends Lambda<Unit> implements Function0<Unit> {
    public static final AppleTvViewModelKt$logger$1 INSTANCE = new AppleTvViewModelKt$logger$1();

    AppleTvViewModelKt$logger$1() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    public final void invokeVoid() {
    }
}
