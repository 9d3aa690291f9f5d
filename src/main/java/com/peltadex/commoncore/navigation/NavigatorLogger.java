/*
 * No-argument lambda handed to KotlinLogging for the navigation logger. Invoking it does nothing
 * and returns Unit, so only the object itself matters to the logger factory.
 */
package com.peltadex.commoncore.navigation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NavigatorLogger extends Lambda implements Function0 {

    public static final NavigatorLogger INSTANCE = new NavigatorLogger();


    @Override
    public Object invoke() {
        invokeInternal();
        return Unit.INSTANCE;
    }

    // The logger is created without any extra configuration.
    public final void invokeInternal() {
    }

    NavigatorLogger() {
        // Arity 0 matches Function0.
        super(0);
    }
}
