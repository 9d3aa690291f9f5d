// Stand-in for OneSignal 3.x's OSNotificationAction (com.onesignal:OneSignal, not served).
package com.onesignal;

public class OSNotificationAction {
    public ActionType type;

    public enum ActionType {Opened, ActionTaken}
}
