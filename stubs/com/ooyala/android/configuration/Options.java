// Stand-in for the Ooyala Android SDK's Options (Ooyala SDK 4.x, not served).
package com.ooyala.android.configuration;

public class Options {
    public static class Builder {
        public Builder setUseExoPlayer(boolean useExoPlayer) {
            return this;
        }

        public Options build() {
            return new Options();
        }
    }
}
