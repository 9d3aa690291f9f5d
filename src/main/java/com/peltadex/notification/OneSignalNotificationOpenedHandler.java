/*
 * Reacts when the user opens a push notification delivered through OneSignal. It takes the action
 * type, the payload's extra JSON and the launch URL from the open result. It then asks a
 * DeepLinkHandler, built from the injected context, navigator, constants and auth manager, to
 * redirect. If that handler reports no redirect, the app's root screen is launched instead, so a
 * plain open whose data leads nowhere still lands on the root screen.
 */
package com.peltadex.notification;

import android.content.Context;

import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;
import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.tellycore.DeepLinkHandler;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class OneSignalNotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {

    private final Context appContext;
    private final Navigator navigator;
    private final AuthManager authManager;
    private final TellyConstants constants;

    public OneSignalNotificationOpenedHandler(Context appContext, Navigator navigator, AuthManager authManager, TellyConstants constants) {
        Intrinsics.checkParameterIsNotNull(appContext, "appContext");
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        Intrinsics.checkParameterIsNotNull(authManager, "authManager");
        Intrinsics.checkParameterIsNotNull(constants, "constants");
        this.appContext = appContext;
        this.navigator = navigator;
        this.authManager = authManager;
        this.constants = constants;
    }

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        // Only the Opened action type is acted on below; any other type, such as a button press,
        // returns without navigating.
        OSNotificationAction.ActionType action = result.action.type;
        OSNotificationPayload notification = result.notification.payload;
        JSONObject payload = notification.additionalData;

        // afterComplete is null: nothing runs after the deep link data is handled
        if (action == OSNotificationAction.ActionType.Opened &&
            !new DeepLinkHandler(appContext, navigator, constants, authManager, payload, notification.launchURL, null).performRedirect()){
            // Fallback, reached only when performRedirect returns false.
            navigator.launchRoot(appContext, true);
        }

    }
}
