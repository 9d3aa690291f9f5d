package com.peltadex.notification;

import android.content.Context;

import com.onesignal.O;
import com.onesignal.Q;
import com.onesignal.S;
import com.onesignal.na;
import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.tellycore.DeepLinkHandler;

import kotlin.e.b.l_2;

import org.json.JSONObject;

/**
 * Receives notification-open callbacks and sends the user to the deep-link target, or to the root
 * screen if that fails.
 */
public final class OneSignalNotificationOpenedHandler implements na.j_2 {

    private final Context appContext;
    private final Navigator navigator;
    private final AuthManager authManager;
    private final TellyConstants constants;

    public OneSignalNotificationOpenedHandler(Context appContext, Navigator navigator, AuthManager authManager, TellyConstants constants) {
        l_2.c(appContext, "appContext");
        l_2.c(navigator, "navigator");
        l_2.c(authManager, "authManager");
        l_2.c(constants, "constants");
        this.appContext = appContext;
        this.navigator = navigator;
        this.authManager = authManager;
        this.constants = constants;
    }

    @Override
    public void notificationOpened(Q result) {
        l_2.c(result, "result");
        O.a_2 action = result.b.a;
        S notification = result.a.d;
        JSONObject payload = notification.f;

        // the trailing arguments let the remaining constructor parameter take its default value
        if (action == O.a_2.Opened &&
            !new DeepLinkHandler(appContext, navigator, constants, authManager, payload, notification.k, null, 64, null).performRedirect()){
            // The root screen opens only when the action is Opened and performRedirect() returns
            // false. Any other action type does nothing.
            navigator.launchRoot(appContext, true);
        }

    }
}
