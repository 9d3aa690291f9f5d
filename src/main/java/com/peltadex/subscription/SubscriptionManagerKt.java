/*
 * Holds the subscription package's static logger and a string tag constant, both package-private.
 */
package com.peltadex.subscription;

import mu.KLogger;
import mu.KotlinLogging;

public final class SubscriptionManagerKt {
    static final KLogger logger = KotlinLogging.INSTANCE.logger(SubscriptionManagerKt$logger$1.INSTANCE);
    static final String TAG = "SBTEST_TAG";
}
