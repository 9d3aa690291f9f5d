package com.peltadex;

import android.app.IntentService;
import android.content.Intent;

import com.peltadex.api.helper.PushHelper;

/**
 * Registers the device for push messages, off the main thread.
 */
public class RegistrationIntentService extends IntentService {

    public RegistrationIntentService() {
        super("RegistrationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        PushHelper.handleInBg(this, new Intent(PushHelper.ACTION_FORCE_INVALIDATE_REGID));
    }
}
