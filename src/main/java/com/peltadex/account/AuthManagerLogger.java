package com.peltadex.account;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Empty block handed to the logger factory; it does nothing when invoked.
final class AuthManagerLogger extends Lambda implements Function0 {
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
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
    }
}
