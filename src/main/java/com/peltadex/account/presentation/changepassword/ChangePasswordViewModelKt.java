/*
 * Builds a private kotlin-logging logger once at class load, named through the empty lambda
 * singleton.
 */
package com.peltadex.account.presentation.changepassword;

import mu.KLogger;
import mu.KotlinLogging;

public final class ChangePasswordViewModelKt {
	private static final KLogger logger = KotlinLogging.INSTANCE.logger(ChangePasswordViewModelKt$logger$1.INSTANCE);

}
