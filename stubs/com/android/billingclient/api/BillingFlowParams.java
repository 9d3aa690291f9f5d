// Stand-in for Play Billing 3.x's BillingFlowParams (com.android.billingclient:billing, not served).
package com.android.billingclient.api;

/**
 * setSkuDetails drops its argument, so the built params name no product.
 */
public final class BillingFlowParams {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setSkuDetails(SkuDetails skuDetails) {
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams();
        }
    }
}
