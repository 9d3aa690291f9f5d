// Stand-in for the Google Play In-app Billing v3 helper's Inventory (the TrivialDrive sample's IabHelper set that
// the older classes carried under com.peltadex.billing, not in the tree).
package com.peltadex.billing;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
    private final Map<String, Purchase> purchases = new HashMap<>();

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
