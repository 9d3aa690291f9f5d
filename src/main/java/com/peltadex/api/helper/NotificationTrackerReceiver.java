/*
 * Handles taps on notifications that wrap a target intent. It records an analytics event,
 * relaunches the wrapped intent as an activity or a service, and cancels the originating
 * notification when a cancel ID is supplied. Intents lacking the wrapped-intent extra are ignored
 * entirely.
 */
package com.peltadex.api.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.peltadex.service.upload.NotificationHelper;
import com.peltadex.utils.IntentUtils;
import com.peltadex.utils.L;

public class NotificationTrackerReceiver extends BroadcastReceiver {

    private static final String TAG = "telly:notificationTrackerReceiver";
    public static final String EXTRA_ORIGINAL_INTENT = "com.peltadex.extra.ORIGINAL_INTENT";
    public static final String EXTRA_ALERT = "com.peltadex.extra.EXTRA_ALERT";
    public static final String EXTRA_PUSH_ID = "com.peltadex.extra.PUSH_ID";
    public static final String EXTRA_CANCEL_ID = "com.peltadex.extra.CANCEL_ID";
    public static final String EXTRA_NORMAL_NOTIFICATION = "com.peltadex.extra.EXTRA_NORMAL_NOTIFICATION";
    public static final int INVALID_CANCEL_ID = -1;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.hasExtra(EXTRA_ORIGINAL_INTENT)) {
            String alert = intent.getStringExtra(EXTRA_ALERT);
            String pushId = intent.getStringExtra(EXTRA_PUSH_ID);
            AnalyticsHelper analyticsHelper = AnalyticsHelper.analytics(context);
            // A push alert takes priority. The normal-notification flag is checked only when no
            // alert is present, so one tap logs at most one event.
            if (!TextUtils.isEmpty(alert)) {
                analyticsHelper.pushOpen(context, alert, pushId);
            } else if (intent.getBooleanExtra(EXTRA_NORMAL_NOTIFICATION, false)) {
                analyticsHelper.eventWithValues("entry", "opened", "notification", null);
            }

            Intent originalIntent =  intent.getParcelableExtra(EXTRA_ORIGINAL_INTENT);
            PackageManager pm = context.getPackageManager();
            if (IntentUtils.isTargetActivity(pm, originalIntent)) {
                // Needed because a receiver's context is not an Activity, and starting an activity
                // from it requires a new task.
                originalIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Launch failures are logged instead of thrown, so the notification cancel below
                // still runs.
                try {
                    context.startActivity(originalIntent);
                } catch (Exception e) {
                    L.wtf(TAG, "Activity from intent could not be launched: "+originalIntent, e);
                }
            } else if (IntentUtils.isTargetService(pm, originalIntent)) {
                try {
                    context.startService(originalIntent);
                } catch (Exception e) {
                    L.wtf(TAG, "Service from intent could not be launched: "+originalIntent,e);
                }
            }

            // A missing extra yields -1, which means there is nothing to cancel.
            int cancelId = intent.getIntExtra(EXTRA_CANCEL_ID, INVALID_CANCEL_ID);
            if (cancelId != INVALID_CANCEL_ID) {
                NotificationHelper helper = NotificationHelper.getInstance(context);
                helper.cancelById(cancelId);
            }
        }
    }
}
