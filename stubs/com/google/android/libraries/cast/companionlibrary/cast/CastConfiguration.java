// Stand-in for the Cast Companion Library's CastConfiguration (ccl 2.x, not served): there are no Cast devices
// here, so the lock screen and debug options do nothing.
package com.google.android.libraries.cast.companionlibrary.cast;

public class CastConfiguration {
    public static class Builder {
        public Builder(String applicationId) {
        }

        public Builder enableLockScreen() {
            return this;
        }

        public Builder enableDebug() {
            return this;
        }

        public CastConfiguration build() {
            return new CastConfiguration();
        }
    }
}
