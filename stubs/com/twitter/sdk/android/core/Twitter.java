// Stand-in for Twitter Kit 3.x's Twitter (com.twitter.sdk.android:twitter-core, not served): nothing to set up.
package com.twitter.sdk.android.core;

public class Twitter {
    public static void initialize(TwitterConfig config) {
    }
}
