// Stand-in for Play Billing 3.x's PurchaseHistoryResponseListener (com.android.billingclient:billing, not served).
package com.android.billingclient.api;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, java.util.List<PurchaseHistoryRecord> purchaseHistoryRecordList);
}
