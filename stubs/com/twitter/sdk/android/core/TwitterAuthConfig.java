// Stand-in for Twitter Kit 3.x's TwitterAuthConfig (twitter-core, not served).
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {
    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
    }
}
