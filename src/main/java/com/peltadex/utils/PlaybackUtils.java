/*
 * Reads a guid from deep-link intents and install-referrer bundles and checks it against GUID. It
 * builds the site's video link, opens YouTube or Vimeo links through open(), which reports whether
 * an activity took the intent, and hands a PlaybackStartedEvent to Events.postEvent.
 */
package com.peltadex.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.peltadex.R;
import com.peltadex.api.bus.Events;

import java.util.regex.Pattern;

/**
 * Post guids of short links and referrers, and handing videos to other apps.
 */
public class PlaybackUtils {

    private static final String TAG = "telly:PlaybackUtils";
    private static final String GUID_KEY = "guid";
    /**
     * matches() needs the whole string to fit, so "ab_C-9" passes while "ab 9" and "" fail.
     */
    private static final Pattern GUID = Pattern.compile("[A-Za-z0-9_-]+");

    /**
     * The guid parameter of the link the intent opens.
     */
    public static String getGuidFrom(Intent intent) {
        final Uri uri = intent == null ? null : intent.getData();
        // getQueryParameter throws on opaque URIs such as mailto:x, so they give null, as a
        // missing intent or missing data does.
        return uri == null || uri.isOpaque() ? null : uri.getQueryParameter(GUID_KEY);
    }

    /**
     * The guid parameter of the install referrer ("referrer" holds a query string).
     */
    public static String getGuidFrom(Bundle data) {
        final String referrer = data.getString("referrer");
        // The leading "?" makes the referrer the query of a relative URI, e.g. "a=1&guid=xy" gives
        // "xy"; data itself must not be null.
        return referrer == null ? null : Uri.parse("?" + referrer).getQueryParameter(GUID_KEY);
    }

    public static boolean isValidGuid(String guid) {
        return guid != null && GUID.matcher(guid).matches();
    }

    public static Uri getTellyVideoUri(Context context, String videoId) {
        // Uri.encode escapes the id, e.g. "a b" becomes "a%20b"; an id StringUtils.isEmpty reports
        // empty gives null.
        return StringUtils.isEmpty(videoId) ? null : Uri.parse(context.getString(R.string.legacy_www_url) + "video/" + Uri.encode(videoId));
    }

    public static boolean openYouTubeAppOrWebsite(Context context, String videoId, String guid, String postId) {
        return open(context, Uri.parse("https://www.youtube.com/watch?v=" + videoId));
    }

    public static boolean openVimeoAppOrWebsite(Context context, String videoId) {
        return open(context, Uri.parse("https://vimeo.com/" + videoId));
    }

    public static void sendPlaybackStartedEvent(Context context, String postId, String guid, String source, String sourceId) {
        Events.postEvent(context, new Events.PlaybackStartedEvent(postId, guid, source, sourceId,
                context.getClass().getSimpleName()));
    }

    private static boolean open(Context context, Uri uri) {
        // Any installed app that handles the link may take it; with none, the exception is logged
        // and false returned.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            return true;
        } catch (ActivityNotFoundException e) {
            L.e(TAG, "Unable to open " + uri, e);
            return false;
        }
    }
}
