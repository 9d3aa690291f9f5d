/*
 * Sends app events to Branch and opens a Branch share sheet for a video. The static methods on
 * BranchIoUtils forward to the Companion singleton, which sets or clears the Branch identity, or
 * turns event values into a JSONObject and records them with userCompletedAction. shareVideo
 * builds a link, a BranchUniversalObject describing the video and LinkProperties carrying the link
 * and content identifiers. It then shows the share sheet with a listener that logs failures. Every
 * call goes through Branch.getInstance().
 */
package com.peltadex.tellycore;

import android.app.Activity;

import com.peltadex.R;
import com.peltadex.TellyConstants;
import com.peltadex.commoncore.extension.ViewKt;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.util.LinkProperties;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class BranchIoUtils {
    public static final BranchIoUtils.Companion Companion = new BranchIoUtils.Companion();

    /**
     * Static forwarders exist only for logout, video play and sharing. Login and registration are
     * reached through Companion.
     */
    public static void actionLogout() {
        Companion.actionLogout();
    }

    public static void actionVideoPlay(String contentId, String videoId, String jwPlayerId) {
        Companion.actionVideoPlay(contentId, videoId, jwPlayerId);
    }

    public static void shareVideo(Activity activity, TellyConstants constants, String contentId, String videoDescription, String videoTitle, String urlSlug, String imageUrl, Integer season, Integer episode) {
        Companion.shareVideo(activity, constants, contentId, videoDescription, videoTitle, urlSlug, imageUrl, season, episode);
    }

    public static final class Companion {
        /**
         * Copies each map entry into a JSONObject and reports it under eventName. A JSONException
         * from put is rethrown unchanged through sneakyThrow, not wrapped.
         */
        private final void triggerCompletedAction(String eventName, Map<String, String> valueMap) {
            try {
                JSONObject valueJson = new JSONObject();
                for (Map.Entry<String, String> entry : valueMap.entrySet()) {
                    // Every caller in this class replaces null values with an empty string, so
                    // each key reaches the JSON as a string rather than being dropped by a null
                    // put.
                    valueJson.put(entry.getKey(), entry.getValue());
                }

                this.triggerCompletedAction(eventName, valueJson);
            } catch (JSONException e) {
                // rethrown as is, without wrapping
                throw sneakyThrow(e);
            }
        }

        private final void triggerCompletedAction(String eventName, JSONObject valueMap) {
            Branch.getInstance().userCompletedAction(eventName, valueMap);
        }

        public final void actionLogin(String userId) {
            Branch.getInstance().setIdentity(userId != null ? userId : "");
        }

        public final void actionLogout() {
            Branch.getInstance().logout();
        }

        public final void actionRegistration(String userId) {
            Map<String, String> valueMap = MapsKt.mapOf(TuplesKt.to("accountId", userId != null ? userId : ""));
            this.triggerCompletedAction("COMPLETE_REGISTRATION", valueMap);
        }

        public final void actionVideoPlay(String contentId, String videoId, String jwPlayerId) {
            // Each null argument is sent as an empty string. For example, ("c1", null, "j9") gives
            // content_id "c1", post_id "" and jw_player_id "j9".
            Map<String, String> valueMap = MapsKt.mapOf(TuplesKt.to("content_id", contentId != null ? contentId : ""), TuplesKt.to("post_id", videoId != null ? videoId : ""), TuplesKt.to("jw_player_id", jwPlayerId != null ? jwPlayerId : ""));
            this.triggerCompletedAction("VIDEO_PLAY", valueMap);
        }

        /**
         * Returns without doing anything when activity is null, or when contentId is null and no
         * full season/episode pair is given. With a pair, a null contentId still yields an
         * identifier such as "null/s1e2".
         */
        public static void shareVideo(Activity activity, TellyConstants constants, String contentId, String videoDescription, String videoTitle, String urlSlug, String imageUrl, Integer season, Integer episode) {
            if (activity != null) {
                String link = "https://web.videoapp.example/";
                if (urlSlug != null) {
                    link = "https://web.videoapp.example/" + urlSlug;
                }

                String episodeTag = null;
                String canonicalIdentifier;
                // an episode gets its own identifier, description suffix and link anchor
                if (episode != null && season != null) {
                    // For season 2 and episode 5, the tag is "s2e5". The description "Pilot"
                    // becomes "Pilot - s2e5", and "#s2e5" is appended to the link. A season or
                    // episode given on its own is ignored.
                    episodeTag = "s" + season + "e" + episode;
                    canonicalIdentifier = contentId + "/" + episodeTag;
                    videoDescription = videoDescription != null ? videoDescription + " - " + episodeTag : null;
                    link = link + "#" + episodeTag;
                } else {
                    canonicalIdentifier = contentId;
                }

                if (canonicalIdentifier != null) {
                    BranchUniversalObject buo = (new BranchUniversalObject()).setCanonicalIdentifier(canonicalIdentifier).setTitle(videoTitle).setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC).setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);
                    if (videoDescription != null) {
                        buo.setContentDescription(videoDescription);
                    }

                    if (imageUrl != null) {
                        buo.setContentImageUrl(ViewKt.fixImageUrl(imageUrl));
                    }

                    // The same link is used for desktop, iOS and Android. The contentId and, for
                    // episodes, the tag are stored under keys read from constants, so constants
                    // must be non-null here.
                    LinkProperties lp = (new LinkProperties()).setFeature("sharing").addControlParameter("$desktop_url", link).addControlParameter("$ios_url", link).addControlParameter("$android_url", link).addControlParameter("$match_duration", "2000").addControlParameter(constants.getBRANCH_CONTENT_ID_KEY(), contentId);
                    if (episodeTag != null) {
                        lp.addControlParameter(constants.getBRANCH_EPISODE_TAG_KEY(), episodeTag);
                    }

                    // The sheet title comes from the share string resource. Its message is the
                    // description, including any episode suffix, or an empty string when there is
                    // none.
                    buo.showShareSheet(activity, lp, new io.branch.referral.util.ShareSheetStyle(activity, activity.getString(R.string.share), videoDescription != null ? videoDescription : ""), new BranchIoUtils$Companion$shareVideo$3());
                }
            }
        }

        private Companion() {
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
