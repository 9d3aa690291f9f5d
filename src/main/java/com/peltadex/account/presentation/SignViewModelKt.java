/*
 * Creates the package's kotlin-logging logger once, at class load, from the empty lambda
 * singleton.
 */
package com.peltadex.account.presentation;

import mu.KLogger;
import mu.KotlinLogging;

public final class SignViewModelKt {
    static final KLogger logger = KotlinLogging.INSTANCE.logger(SignViewModelKt$logger$1.INSTANCE);
}
