/*
 * An empty no-argument lambda with one shared instance; the logging library derives the
 * SignViewModelKt logger's name from this lambda's class, and invoke runs nothing and returns
 * Unit.
 */
package com.peltadex.account.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SignViewModelKt$logger$1 extends Lambda<Unit> implements Function0<Unit> {
    public static final SignViewModelKt$logger$1 INSTANCE = new SignViewModelKt$logger$1();

    SignViewModelKt$logger$1() {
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
