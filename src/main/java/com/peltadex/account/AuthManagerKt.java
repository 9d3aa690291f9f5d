/*
 * Holds a package-wide logger created once at class initialization.
 */
package com.peltadex.account;

import mu.KLogger;
import mu.KotlinLogging;

public final class AuthManagerKt {
    static final KLogger logger = KotlinLogging.INSTANCE.logger(AuthManagerLogger.INSTANCE);
}
