/*
 * A zero-argument lambda whose body does nothing, shared through a single INSTANCE. When it is
 * passed to KotlinLogging.logger(), the library names the logger from this lambda's class.
 */
package com.peltadex.account.presentation.updateaccount;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class UpdateAccountFragmentKt$logger$1 extends Lambda implements Function0 {
    public static final UpdateAccountFragmentKt$logger$1 INSTANCE = new UpdateAccountFragmentKt$logger$1();

    UpdateAccountFragmentKt$logger$1() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeUnit();
        return Unit.INSTANCE;
    }

    // Body intentionally empty; the lambda only serves to create the logger.
    public final void invokeUnit() {}
}
