// Stand-in for OneSignal 3.x's OSNotification (com.onesignal:OneSignal, not served).
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload payload;
}
