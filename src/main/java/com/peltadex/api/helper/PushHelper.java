/*
 * Process-wide singleton for push notifications. It stores and version-checks the registration ID,
 * links a push alias to the signed-in account, and turns incoming push payloads into notifications
 * and analytics events. handleInBg classifies broadcast intents and queues a PushTask with an
 * action code, dropping repeated or night-time pushes first. resolvePush shows nothing while
 * mPushEnabled is false. Only setPushEnabled or autoSetPushEnabled can set that flag, so one of
 * them must run in this process before pushes display.
 */
package com.peltadex.api.helper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.peltadex.R;
import com.peltadex.groundy.Groundy;
import com.peltadex.service.upload.NotificationHelper;
import com.peltadex.task.PushTask;
import com.peltadex.task.UpdatePushAliasTask;
import com.peltadex.utils.CollectionUtils;
import com.peltadex.utils.IOUtils;
import com.peltadex.utils.IntentUtils;
import com.peltadex.utils.L;
import com.peltadex.utils.StringUtils;
import com.solrinex.api.bean.Session;

import java.util.Calendar;

public class PushHelper {

    public static final String AVATAR_URL_KEY = "avatar";
    public static final String THUMB_URL_KEY = "thumb";
    public static final String GA_KEY = "ga";
    public static final String GUID_KEY = "guid";
    public static final String PUSH_ID_KEY = "push_id";
    public static final String WATCH_VIDEO_VALUE = "WATCH_VIDEO";

    /**
     * The registration ID and the version code it was stored under live in their own private
     * preferences file.
     */
    private static final String GCM_PREFS_NAME = "gcm_config";
    private static final String KEY_REG_ID = "reg_id";
    private static final String KEY_APP_VCODE = "app_vcode";
    public static final String ACTION_GCM_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    public static final String ACTION_GCM_REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";
    public static final String ACTION_FORCE_INVALIDATE_REGID = "com.tely.intent.FORCE_INVALIDATE_REGID";
    public static final String ALERT_KEY = "alert";

    private static final String TAG = "telly:PushHelper";
    private static final String ALIAS_START = "android";
    private static final PushHelper sInstance = new PushHelper();
    private static final char SEPARATOR = '-';
    /**
     * Extras of the last received push, shared by all callers; isDuplicated compares against it
     * and then replaces it.
     */
    private static Bundle sLastPush;
    private boolean mPushEnabled;

    public static PushHelper getInstance() {
        return sInstance;
    }

    /**
     * Returns null when no usable registration ID is cached; otherwise returns "android-2.26.0-"
     * followed by the ID.
     */
    public String getAlias(Context ctx) {
        return obtainAlias(getCachedRegistrationId(ctx));
    }

    public void setPushEnabled(Context context, boolean enabled) {
        setPushEnabledInternal(context, null, enabled);
    }

    /**
     * Without a valid session push is switched off. Otherwise the user's "push_notifications"
     * preference decides, falling back to its declared default.
     */
    public void autoSetPushEnabled(Context context) {
        SessionHelper sessionHelper = SessionHelper.newInstance(context);
        Session currentSession = sessionHelper.getSession();
        if (currentSession.isValid()) {
            boolean userEnabled = sessionHelper.getPreferences().getBoolean("push_notifications",
                    SessionHelper.PreferenceKeys.getDefaultBoolean("push_notifications"));
            setPushEnabledInternal(context, currentSession, userEnabled);
        } else {
            setPushEnabledInternal(context, currentSession, false);
        }
    }

    /**
     * The flag is set before the alias update is queued, so local display follows the new setting
     * whatever the queued task later does.
     */
    private void setPushEnabledInternal(Context context, Session session, boolean enabled) {
        mPushEnabled = enabled;
        L.d(TAG, "setPushEnabledInternal " + (enabled ? "ENABLED" : "DISSABLED"));
        associateWithAccount(context, session, enabled);
    }

    private void associateWithAccount(Context context, Session session, boolean associate) {
        // The token is read from a separate "pushToken" preferences file. When it is missing or
        // empty, nothing is sent at all.
        String token = context.getApplicationContext().getSharedPreferences("pushToken", 0).getString("pushToken", "");
        if (!token.equals("")) {
            // A null session argument means the current session is looked up here.
            Session currentSession = session;
            if (currentSession == null) {
                currentSession = SessionHelper.newInstance(context).getSession();
            }

            if (currentSession != null && currentSession.isValid()) {
                Bundle args = new Bundle();
                args.putString("token", currentSession.getToken());

                String versionName = "2.26.0";
                // For token "abc" the alias is "android-2.26.0-abc". The same string is either
                // added to or removed from the account, depending on associate.
                String alias = ALIAS_START + SEPARATOR + versionName + SEPARATOR + token;
                if (associate) {
                    args.putString("put_urbanairship_alias", alias);
                } else {
                    args.putString("delete_urbanairship_alias", alias);
                }
                // Queued as a background task carrying the session token; this method does not
                // wait for it.
                Groundy.create(UpdatePushAliasTask.class)
                        .args(args)
                        .queueUsing(context);
            } else {
                L.e(TAG, "Can't (dis)associate with account as current session is invalid");
            }
        }

    }

    /**
     * Pushes are dropped, in this order, when push is disabled, when the payload is empty, or when
     * the alert is missing or only whitespace.
     */
    public void resolvePush(Context context, Bundle pushData) {
        if (!mPushEnabled) {
            L.e(TAG, "Push is disabled, ignoring resolvePush...");
            return;
        }

        if (CollectionUtils.empty(pushData)) {
            L.e(TAG, "No extras given");
            return;
        }

        String alert = pushData.getString(ALERT_KEY);
        if (StringUtils.isEmpty(alert)) {
            L.e(TAG, "No alert given");
            return;
        }

        alert = alert.trim();
        if (StringUtils.isEmpty(alert)) {
            L.e(TAG, "Alert was just spaces");
            return;
        }

        // fixUrlForExtra edits the given bundle in place and returns it. So extras is pushData
        // itself, with its avatar and thumbnail URLs rewritten.
        Bundle extras = fixUrlForExtra(AVATAR_URL_KEY, pushData);
        extras = fixUrlForExtra(THUMB_URL_KEY, extras);
        NotificationHelper notificationHelper = NotificationHelper.getInstance(context);
        notificationHelper.showPushNotification(alert, extras);
        trackReceive(context, alert, extras.getString(GA_KEY));
    }

    /**
     * A non-empty "ga" label replaces the alert as the event label.
     */
    private static void trackReceive(Context context, String alert, String eventLabel) {
        if (StringUtils.isNotEmpty(eventLabel)) {
            alert = eventLabel;
        }

        AnalyticsHelper.event(context, context.getString(R.string.ga_pushTrackingId), "push", "receive", alert);
    }

    /**
     * Missing or empty values are left untouched. Other values are passed through
     * StringUtils.prependIfNotThere with "http:" and written back under the same key.
     */
    private static Bundle fixUrlForExtra(String key, Bundle pushData) {
        String thumbUrl = pushData.getString(key);
        if (StringUtils.isNotEmpty(thumbUrl)) {
            thumbUrl = StringUtils.prependIfNotThere("http:", thumbUrl);
            pushData.putString(key, thumbUrl);
        }
        return pushData;
    }

    public static void handleInBg(Context context, Intent intent) {
        if (intent != null && !StringUtils.isEmpty(intent.getAction())) {
            String action = intent.getAction();
            int what;
            // Only a replacement of this app's own package counts. The data string is compared,
            // ignoring case, with "package:" plus the package name.
            if (Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
                String myUri = "package:" + context.getPackageName();
                if (myUri.equalsIgnoreCase(intent.getDataString())) {
                    what = 1010;
                } else {
                    return;
                }
            } else if (ACTION_GCM_REGISTRATION.equals(action) || ACTION_FORCE_INVALIDATE_REGID.equals(action)) {
                what = 1010;
            } else if (ACTION_GCM_RECEIVE.equals(action)) {
                what = 2020;
                // Filtering happens here, before any task is queued, so a dropped push never
                // reaches PushTask.
                if (isDuplicated(intent) || isBedTime()) {
                    L.d(TAG, "Not handling push as it is duplicated or bed time");
                    return;
                }
            } else {
                // Unrecognised actions are still queued, with code 0.
                what = 0;
            }

            Bundle groundyArgs = new Bundle(1);
            groundyArgs.putParcelable("com.peltadex.extra.INTENT", intent);
            groundyArgs.putInt("com.peltadex.extra.ACTION", what);
            Groundy.create(PushTask.class)
                    .args(groundyArgs)
                    .queueUsing(context);
        }
    }

    /**
     * Stores the registration ID and the app versionCode in the application's
     * {@code SharedPreferences}.
     *
     * @param context application's context.
     * @param regId   registration ID
     */
    public void storeRegistrationId(Context context, String regId) {
        // Empty IDs are ignored. The stored version code is what getCachedRegistrationId compares
        // against. After storing, the alias is re-associated with the account at once.
        if (!StringUtils.isEmpty(regId)) {
            final SharedPreferences prefs = getGcmPreferences(context);
            int appVersion = 4600062;
            L.d(TAG, "Saving regId on app version " + appVersion);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(KEY_REG_ID, regId);
            editor.putInt(KEY_APP_VCODE, appVersion);
            IOUtils.commit(editor, "storeRegistrationId");
            associateWithAccount(context, null, true);
        }
    }

    public String getCachedRegistrationId(Context context) {
        final SharedPreferences prefs = getGcmPreferences(context);
        String registrationId = prefs.getString(KEY_REG_ID, "");
        if (registrationId.isEmpty()) {
            L.d(TAG, "Registration not found.");
            registrationId = "";
        } else {
            // A registration ID stored by a different app version is discarded.
            int registeredVersion = prefs.getInt(KEY_APP_VCODE, Integer.MIN_VALUE);
            int currentVersion = 4600062;
            // Because a missing version code reads as Integer.MIN_VALUE, an ID stored without one
            // is also treated as absent.
            if (registeredVersion != currentVersion) {
                L.d(TAG, "App version changed.");
                registrationId = "";
            }
        }
        return registrationId;
    }

    private static SharedPreferences getGcmPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(
                GCM_PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static String obtainAlias(String regId) {
        return StringUtils.isEmpty(regId) ? null : buildAlias(regId);
    }

    private static String buildAlias(String regId) {
        String versionName = "2.26.0";
        return ALIAS_START + SEPARATOR + versionName + SEPARATOR + regId;
    }

    private static boolean isDuplicated(Intent intent) {
        if (intent == null) {
            return false;
        }

        // The current extras always replace the stored ones, so only two identical pushes in a row
        // count as a duplicate. An identical push that arrives after a different one passes.
        Bundle lastPush = sLastPush;
        Bundle current = new Bundle(IntentUtils.getExtrasOrEmpty(intent));
        sLastPush = current;

        return CollectionUtils.equalsContent(lastPush, current);
    }

    /**
     * Uses the device's local time. For example, a push at 06:30 gives hour 6, which is below 7,
     * so it is dropped.
     */
    private static boolean isBedTime() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        return hour < 7 || hour > 23;
    }

}
