/*
 * Static routing from navigation requests to activities and their intents. getMainActivityClass
 * returns MainActivity and canHasCarousel returns false for every context; SearchActivity reads
 * the latter as its tablet-UI flag. Profile and single-post requests are passed to those
 * activities' own start and intent builders.
 */
package com.peltadex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.peltadex.R;
import com.peltadex.activity.alt.PeopleActivity;
import com.peltadex.activity.alt.ProfileActivity;
import com.peltadex.activity.alt.SinglePostActivity;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.SessionHelper;

/**
 * Helper class to handle navigation.
 */
public class Navigation {

    public static Class<? extends Activity> getMainActivityClass(Context context) {
        return MainActivity.class;
    }

    public static boolean canHasCarousel(Context context) {
        return false;
    }

    public static boolean startProfile(Context context, Events.OpenProfile event) {
        ProfileActivity.start(context, event.getUserId(), event.getVanityUrl());
        return true;
    }

    public static Intent buildStartProfileIntent(Context context, String userId, String vanityUrl) {
        return ProfileActivity.buildStartIntent(context, userId, vanityUrl);
    }

    public static boolean startSinglePost(Context context, String guid) {
        return SinglePostActivity.start(context, guid);
    }

    public static Intent buildStartSinglePostIntent(Context context, String guid) {
        return SinglePostActivity.buildStartIntent(context, guid);
    }

    public static void startPeopleActivity(Context context) {
        // With no session, the people screen opens at the celebrities position; otherwise it opens
        // at position 0.
        int position = SessionHelper.noSession(context) ? R.id.celebrities : 0;
        PeopleActivity.start(context, null, position, null);
    }
}
