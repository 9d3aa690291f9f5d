// Stand-in for the IMA SDK's AdError (com.google.ads.interactivemedia.v3:interactivemedia, not served).
package com.google.ads.interactivemedia.v3.api;

public final class AdError extends Exception {
    public AdError(String message) {
        super(message);
    }
}
