// Stand-in for the Ooyala Android SDK's EmbedTokenGenerator (Ooyala SDK 4.x, not served).
package com.ooyala.android;

import java.util.List;

public interface EmbedTokenGenerator {
    void getTokenForEmbedCodes(List<String> embedCodes, EmbedTokenGeneratorCallback callback);
}
