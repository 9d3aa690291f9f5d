/*
 * Shows the push notification settings page in the feed web activity: onCreate gives the
 * notifications-settings URL from UrlBuilder to setFirstLoadUrl and sets the screen title.
 */
package com.peltadex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.peltadex.R;
import com.peltadex.activity.fragment.web.UrlBuilder;

public class PushNotificationsActivity extends BaseFeedWebActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UrlBuilder builder = new UrlBuilder(this);
        setFirstLoadUrl(builder.buildNotificationsSettingsUrl());
        setTitle(R.string.push_notifications);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public static void start(Context context){
        // A null context is ignored and no activity is started.
        if(context != null){
            Intent intent = new Intent(context, PushNotificationsActivity.class);
            context.startActivity(intent);
        }
    }
}
