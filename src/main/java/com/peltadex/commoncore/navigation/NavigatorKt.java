/*
 * Holds the single file-level logger for the navigation package, created through KotlinLogging
 * with NavigatorLogger as its lambda.
 */
package com.peltadex.commoncore.navigation;

import mu.KLogger;
import mu.KotlinLogging;

public final class NavigatorKt {

    static final KLogger logger = KotlinLogging.INSTANCE.logger(NavigatorLogger.INSTANCE);

}
