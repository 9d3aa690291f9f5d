// Stand-in for OneSignal 3.x (com.onesignal:OneSignal, not served): no push service here, so nothing is
// registered and no notification is ever opened.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static void setSubscription(boolean enable) {
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public enum OSInFocusDisplayOption {None, InAppAlert, Notification}

    public static final class Builder {
        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            return this;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            return this;
        }

        public void init() {
        }
    }
}
