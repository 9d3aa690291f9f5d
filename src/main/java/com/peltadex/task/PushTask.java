/*
 * Does push-related work in the background from an intent passed as an argument. It either
 * forwards an incoming cloud message to the push helper or obtains and stores a new cloud
 * messaging registration id. The int action argument picks the branch, and any other value,
 * including ACTION_UNKNOWN, fails. Everything after the null check runs inside a catch-all, so
 * errors thrown by either branch are reported and turned into a failed result. Examples are a
 * device without Play services or an empty registration id.
 */
package com.peltadex.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.peltadex.api.helper.GooglePlusHelper;
import com.peltadex.api.helper.PushHelper;
import com.peltadex.groundy.GroundyTask;
import com.peltadex.groundy.TaskResult;
import com.peltadex.utils.AppUtils;
import com.peltadex.utils.ErrorUtils;
import com.peltadex.utils.IntentUtils;
import com.peltadex.utils.L;
import com.peltadex.utils.StringUtils;

import java.io.IOException;

public class PushTask extends GroundyTask {

    private static final String TAG = "telly:pushTask";
    public static final String ACTION = "com.peltadex.extra.ACTION";
    public static final String INTENT = "com.peltadex.extra.INTENT";
    public static final int ACTION_UNKNOWN = 0;
    public static final int ACTION_HANDLE_PUSH = 2020;
    public static final int ACTION_INVALIDATE_REGISTRATION_ID = 1010;

    @Override
    protected boolean keepWifiOn() {
        return true;
    }

    @Override
    protected TaskResult doInBackground() {
        final Intent intent = (Intent) getArgs().getParcelable(INTENT);

        if (AppUtils.IN_DEVELOPMENT) {
            IntentUtils.dumpIntent(intent);
        }

        if (intent == null) {
            return failed();
        }
        final int action = getIntArg(ACTION);
        final TaskResult result;
        try {
            result = resolveAction(action, intent);
        } catch (Throwable pokemon) {
            ErrorUtils.pokeball(pokemon);
            return failed();
        }

        return result;
    }

    private TaskResult resolveAction(final int action, final Intent intent) throws Exception {
        final TaskResult result;
        switch (action) {
            case ACTION_INVALIDATE_REGISTRATION_ID: {
                result = invalidateRegistrationId(intent);
                break;
            }
            case ACTION_HANDLE_PUSH: {
                result = resolvePush(intent);
                break;
            }
            default: {
                result = failed();
            }
        }
        return result;
    }

    private TaskResult resolvePush(final Intent intent) {
        final GoogleCloudMessaging gcm = getGCM();
        final String messageType = gcm.getMessageType(intent);
        // Only plain data messages reach the push helper; other message types are treated as
        // success without being handled.
        if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
            final Bundle extras = IntentUtils.getExtrasOrEmpty(intent);
            PushHelper.getInstance().resolvePush(getContext(), extras);
        }

        return succeeded();
    }

    private TaskResult invalidateRegistrationId(final Intent intent) throws IOException {
        final PushHelper pushHelper = PushHelper.getInstance();
        final String action = intent.getAction();
        final Context context = getContext();
        final String cached = pushHelper.getCachedRegistrationId(context);
        //check if the invalidation is for this registration (id)...
        if ("com.google.android.c2dm.intent.REGISTRATION".equals(action)) {
            final String registrationId = intent.getStringExtra("registration_id");
            final String error = intent.getStringExtra("error");
            L.d(TAG, "GCM_REGISTRATION: registrationId = " + registrationId + ", error = " + error);
            if (StringUtils.isNotEmpty(registrationId) && registrationId.equals(cached)) {
                L.e(TAG, "GCM_REGISTRATION Trying to invalidate with same registration id.");
                return failed();
            }

        } else if (StringUtils.isNotEmpty(cached)) {
            L.e(TAG, "invalidateRegistrationId trying to invalidate with existent registration id = " + cached);
        }
        //get a new one
        final GoogleCloudMessaging gcm = getGCM();
        // register is a blocking network call; its IOException, like the empty-id check below,
        // ends in a failed result through doInBackground.
        final String regId = gcm.register("YOUR_GCM_SENDER_ID");
        if (StringUtils.isEmpty(regId)) {
            throw new IllegalStateException("Got empty registration id from GCM");
        }

        L.d(TAG, "Got regId " + regId);
        //store/cache
        pushHelper.storeRegistrationId(context, regId);
        return succeeded();
    }

    private GoogleCloudMessaging getGCM() {
        final Context context = getContext();
        // Both branches call this, so without Play services each one throws here and the task
        // fails through doInBackground's catch.
        if (!GooglePlusHelper.hasServices(context)) {
            throw new IllegalStateException("Trying to invalidate registration id without GPServices");
        }
        return GoogleCloudMessaging.getInstance(context);
    }
}
