/*
 * Supplies an empty no-argument function whose only shown use is as the argument to the logger
 * lookup in CreateAccountFragmentKt.
 */
package com.peltadex.account.presentation.createaccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CreateAccountFragmentKt$logger$1 extends Lambda implements Function0 {
    /**
     * One shared instance serves every caller because the function captures no state.
     */
    public static final CreateAccountFragmentKt$logger$1 INSTANCE = new CreateAccountFragmentKt$logger$1();

    CreateAccountFragmentKt$logger$1() {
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
