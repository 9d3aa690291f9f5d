// Stand-in for OneSignal 3.x's OSNotificationPayload (com.onesignal:OneSignal, not served).
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public JSONObject additionalData;
    public String launchURL;
}
