// Stand-in for Twitter Kit 3.x's DefaultLogger (twitter-core, not served).
package com.twitter.sdk.android.core;

public class DefaultLogger {
    public DefaultLogger(int logLevel) {
    }
}
