// Stand-in for the Appsee SDK's Appsee (session recording, not served): nothing is recorded.
package com.appsee;

public final class Appsee {
    public static void start(String apiKey) {
    }
}
