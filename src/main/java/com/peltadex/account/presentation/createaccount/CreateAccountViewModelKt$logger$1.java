/*
 * Supplies an empty no-argument function whose only shown use is as the argument to the logger
 * lookup in CreateAccountViewModelKt.
 */
package com.peltadex.account.presentation.createaccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CreateAccountViewModelKt$logger$1 extends Lambda implements Function0 {
    public static final CreateAccountViewModelKt$logger$1 INSTANCE = new CreateAccountViewModelKt$logger$1();

    CreateAccountViewModelKt$logger$1() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeBody();
        return Unit.INSTANCE;
    }

    /**
     * The body is empty, so invoke always yields Unit.
     */
    public final void invokeBody() {
    }
}
