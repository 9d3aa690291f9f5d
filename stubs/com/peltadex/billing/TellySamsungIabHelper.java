// Stand-in for the older classes' TellySamsungIabHelper (their Samsung IAP helper beside the IabHelper set in
// com.peltadex.billing, not in the tree): only the subscription check its callers use.
package com.peltadex.billing;

public final class TellySamsungIabHelper {
    /** The Samsung item the subscription screen buys. */
    public static boolean isItemTellySubscription(String itemId) {
        return "telly_monthly_subscription".equals(itemId);
    }
}
