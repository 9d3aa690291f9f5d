// Stand-in for Google Mobile Ads' PublisherAdRequest (play-services-ads 17-19, not served).
package com.google.android.gms.ads.doubleclick;

import java.util.List;

public final class PublisherAdRequest {
    public static final class Builder {
        /**
         * Targeting is dropped; the built request carries none.
         */
        public Builder addCustomTargeting(String key, String value) {
            return this;
        }

        public Builder addCustomTargeting(String key, List<String> values) {
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
