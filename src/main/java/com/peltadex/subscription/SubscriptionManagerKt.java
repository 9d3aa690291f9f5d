package com.peltadex.subscription;

import i.a_2;
import i.c_2;

public final class SubscriptionManagerKt {
    /**
     * Built once, when the class is initialised, from the shared lambda instance.
     */
    static final a_2 logger = c_2.a.a(SubscriptionManagerKt$logger$1.INSTANCE);
    static final String TAG = "SBTEST_TAG";
}
