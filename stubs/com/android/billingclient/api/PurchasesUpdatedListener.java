// Stand-in for Play Billing 3.x's PurchasesUpdatedListener (com.android.billingclient:billing, not served).
package com.android.billingclient.api;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, java.util.List<Purchase> purchases);
}
