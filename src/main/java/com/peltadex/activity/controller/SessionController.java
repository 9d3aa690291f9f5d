/*
 * Owns the SessionHelper for a context and runs logout across the app's services. logout turns off
 * push, cancels upload notifications, clears the database name and cache services, ends the
 * Facebook and app sessions, and last cancels all pending Groundy tasks.
 */
package com.peltadex.activity.controller;

import android.content.Context;

import com.facebook.FacebookHelper;
import com.peltadex.App;
import com.peltadex.api.helper.PushHelper;
import com.peltadex.api.helper.SessionHelper;
import com.peltadex.groundy.GroundyManager;
import com.peltadex.service.upload.NotificationHelper;
import com.solrinex.api.bean.Session;

public class SessionController {

    private static final String TAG = "telly:SC";

    private SessionHelper mSessionHelper;

    private Context mContext;

    public SessionController(Context context) {
        mContext = context;

        // Created once here and shared by getSessionHelper and getSession.
        mSessionHelper = SessionHelper.newInstance(mContext);
    }

    public SessionHelper getSessionHelper() {
        return mSessionHelper;
    }

    public Session getSession() {
        return mSessionHelper.getSession();
    }


    public void logout() {
        // disable push
        PushHelper.getInstance().setPushEnabled(mContext, false);
        // Cancel current upload notifications
        NotificationHelper.getInstance(mContext).cancelAllNotifications();

        // Clear the database name when the user logs out
        App.clearDatabaseName();

        // clear caches
        ((App) mContext.getApplicationContext()).clearCacheServices();

        // Local state is cleared before the sessions end, and pending tasks are cancelled only
        // afterwards.
        sessionLogout();

        // cancel pending tasks
        GroundyManager.cancelAll(mContext);
    }

    /**
     * Signs out of Facebook first, then the app session; being protected, subclasses can replace
     * this step.
     */
    protected void sessionLogout() {
        FacebookHelper.logout(mContext);
        mSessionHelper.logout();
    }
}
