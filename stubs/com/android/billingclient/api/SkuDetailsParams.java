// Stand-in for Play Billing 3.x's SkuDetailsParams (com.android.billingclient:billing, not served).
package com.android.billingclient.api;

import java.util.List;

/**
 * Both setters drop their arguments, so the params hold no product list or type.
 */
public final class SkuDetailsParams {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setSkusList(List<String> skus) {
            return this;
        }

        public Builder setType(String type) {
            return this;
        }

        public SkuDetailsParams build() {
            return new SkuDetailsParams();
        }
    }
}
