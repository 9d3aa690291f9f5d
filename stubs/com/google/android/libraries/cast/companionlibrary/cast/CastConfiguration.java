// Stand-in for the Cast Companion Library's CastConfiguration (ccl 2.x, not served; the app's callers named it
// d.b.b.c.a.a.a.g_2): which two features the obfuscated c()/b() enabled is not known; here they do nothing.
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
