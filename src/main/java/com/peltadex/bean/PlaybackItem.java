/*
 * Carries the four identifiers of a playable video, filled either from a deep-link Uri's query
 * parameters or from a Post. The values feed a JavaScript playVid call for an embedded player,
 * launches through PlaybackUtils, or VideoActivity for fullscreen. Static helpers decide from the
 * source name whether playback can stay inside the app.
 */
package com.peltadex.bean;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.peltadex.R;
import com.peltadex.activity.VideoActivity;
import com.peltadex.utils.PlaybackUtils;
import com.solrinex.api.bean.feed.simple.Post;

public class PlaybackItem {
    private String mSourceId;
    private String mId;
    private String mGuid;
    private String mSource;

    public PlaybackItem() {
        reset();
    }

    private void reset() {
        mSourceId = null;
        mSource = null;
        mId = null;
        mGuid = null;
    }

    public void fillFrom(Uri deepLinkUri) {
        // Fields are cleared first, so any query parameter missing from the Uri ends up null
        // rather than keeping a value from an earlier fill.
        if (deepLinkUri == null) { throw new IllegalArgumentException("Invalid uri"); }
        reset();
        mSourceId = deepLinkUri.getQueryParameter("sourceId");
        mSource = deepLinkUri.getQueryParameter("source");
        mId = deepLinkUri.getQueryParameter("id");
        mGuid = deepLinkUri.getQueryParameter("guid");
    }

    /**
     * Overwrites all four fields without calling reset and returns this for chaining.
     */
    public PlaybackItem fillFrom(Post post) {
        mId = post.getId();
        mGuid = post.getGuid();
        mSource = post.getMediaSource();
        mSourceId = post.getMediaId();
        return this;
    }

    public String getJavaScriptCall() {
        return "playVid('" + escapeJs(mSourceId) + "', '" + escapeJs(mSource) + "', '"
                + escapeJs(mId) + "', '" + escapeJs(mGuid) + "', true)";
    }

    private static String escapeJs(String value) {
        String text = String.valueOf(value);
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '-' || c == '_' || c == '.' || c == ':' || c == '/') {
                builder.append(c);
            } else {
                builder.append(String.format("\\u%04x", (int) c));
            }
        }
        return builder.toString();
    }

    /**
     * solrinex, telly and ooyala return true without checking YouTube. Any other source, null
     * included, queries the YouTube service and shows the update toast when an update is required.
     * Only youtube with SUCCESS returns true.
     */
    public static boolean canPlayVideoInsideApp(Context context, String source) {
        if (!"solrinex".equalsIgnoreCase(source)
                && !"telly".equalsIgnoreCase(source)
                && !"ooyala".equalsIgnoreCase(source)) {
            YouTubeInitializationResult initializationResult = YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(context);
            if (initializationResult == YouTubeInitializationResult.SERVICE_VERSION_UPDATE_REQUIRED) {
                Toast.makeText(context, R.string.youtube_update_available, Toast.LENGTH_SHORT).show();
            }
            return "youtube".equalsIgnoreCase(source) && initializationResult == YouTubeInitializationResult.SUCCESS;
        }
        return true;
    }

    /**
     * This one is static and takes a source string, unlike isVimeo, which checks this item's own
     * source.
     */
    public static boolean isYouTube(String source) { return "youtube".equalsIgnoreCase(source); }

    public boolean isVimeo() { return "vimeo".equalsIgnoreCase(mSource); }

    /**
     * Passes the source id, guid and id, in that order, to PlaybackUtils and returns its result.
     */
    public boolean displayYouTubeActivity(Context context) {
        return PlaybackUtils.openYouTubeAppOrWebsite(context, getSourceId(), getGuid(), getId());
    }

    public boolean displayVimeoActivity(Context context) {
        return PlaybackUtils.openVimeoAppOrWebsite(context, mSourceId);
    }

    public String getSourceId() {
        return mSourceId;
    }

    public String getId() {
        return mId;
    }

    public String getGuid() {
        return mGuid;
    }

    public String getSource() { return mSource; }

    public void startFullscreen(Activity activity) {
        VideoActivity.start(activity, this);
    }
}
