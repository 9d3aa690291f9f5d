package com.peltadex.account;

import kotlin.e.a.a_2;
import kotlin.e.b.m;
import kotlin.u;

// Empty block handed to the logger factory; it does nothing when invoked.
final class AuthManagerLogger extends m implements a_2 {
    /**
     * The block holds no state, so one shared instance serves every caller.
     */
    public static final AuthManagerLogger INSTANCE = new AuthManagerLogger();

    AuthManagerLogger() {
        super(0);
    }

    @Override
    public Object invoke() {
        invoke_2();
        return u.a;
    }

    public final void invoke_2() {
    }
}
