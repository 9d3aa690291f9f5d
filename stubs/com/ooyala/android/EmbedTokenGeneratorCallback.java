// Stand-in for the Ooyala Android SDK's EmbedTokenGeneratorCallback (Ooyala SDK 4.x, not served).
package com.ooyala.android;

public interface EmbedTokenGeneratorCallback {
    void setEmbedToken(String token);
}
