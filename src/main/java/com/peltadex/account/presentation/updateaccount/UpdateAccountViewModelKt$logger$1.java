package com.peltadex.account.presentation.updateaccount;

import kotlin.e.a.a_2;
import kotlin.e.b.m;
import kotlin.u;

final class UpdateAccountViewModelKt$logger$1 extends m implements a_2 {
    /**
     * Holds no state, so one shared instance is enough and none is created per use.
     */
    public static final UpdateAccountViewModelKt$logger$1 INSTANCE = new UpdateAccountViewModelKt$logger$1();

    UpdateAccountViewModelKt$logger$1() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeUnit();
        return u.a;
    }

    // Body intentionally empty; the lambda only serves to create the logger.
    public final void invokeUnit() {}
}
