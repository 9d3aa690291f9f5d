// Stand-in for Play Billing 3.x's Purchase (com.android.billingclient:billing, not served).
// Read from the store's JSON, as the real one; the stand-in client never returns one.
package com.android.billingclient.api;

import org.json.JSONException;

import java.util.List;

public class Purchase extends PurchaseHistoryRecord {
    public Purchase(String originalJson, String signature) throws JSONException {
        super(originalJson, signature);
    }

    /** 0 unspecified, 1 purchased, 2 pending. */
    public int getPurchaseState() {
        return json.optInt("purchaseState") == 4 ? 2 : json.optInt("purchaseState") == 0 ? 1 : 0;
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged", true);
    }

    public static class PurchasesResult {
        private final List<Purchase> purchases;

        PurchasesResult(List<Purchase> purchases) {
            this.purchases = purchases;
        }

        public List<Purchase> getPurchasesList() {
            return purchases;
        }
    }
}
