// Stand-in for GCM's GoogleCloudMessaging (com.google.android.gms:play-services-gcm, not served): there are no
// Google Play services here: registering fails and no message is ever received.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;

public class GoogleCloudMessaging {
    public static final String MESSAGE_TYPE_MESSAGE = "gcm";

    public static GoogleCloudMessaging getInstance(Context context) {
        return new GoogleCloudMessaging();
    }

    public String getMessageType(Intent intent) {
        return intent.getStringExtra("message_type") == null ? MESSAGE_TYPE_MESSAGE : intent.getStringExtra("message_type");
    }

    public String register(String... senderIds) throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
