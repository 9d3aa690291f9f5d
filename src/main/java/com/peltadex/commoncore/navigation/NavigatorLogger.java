package com.peltadex.commoncore.navigation;

import kotlin.e.a.a_2;
import kotlin.e.b.m;
import kotlin.u;

/**
 * A stateless single instance. invoke() has no side effects and always returns u.a.
 */
final class NavigatorLogger extends m implements a_2 {

    public static final NavigatorLogger INSTANCE = new NavigatorLogger();


    @Override
    public Object invoke() {
        invokeInternal();
        return u.a;
    }

    // The logger is created without any extra configuration.
    public final void invokeInternal() {
    }

    NavigatorLogger() {
        super(0);
    }
}
