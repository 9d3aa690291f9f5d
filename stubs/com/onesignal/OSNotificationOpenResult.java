// Stand-in for OneSignal 3.x's OSNotificationOpenResult (com.onesignal:OneSignal, not served).
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification;
    public OSNotificationAction action;
}
