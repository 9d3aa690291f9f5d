// Stand-in for the Ooyala Android SDK's PlayerDomain (Ooyala SDK 4.x, not served).
package com.ooyala.android;

public class PlayerDomain {
    public PlayerDomain(String domain) {
    }
}
