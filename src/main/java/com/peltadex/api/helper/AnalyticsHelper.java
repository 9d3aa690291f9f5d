/*
 * Gives the app one shared analytics entry point: analytics(context) returns a single instance
 * after swapping in the caller's application context, and each tracking method turns a domain
 * action into a category/action/label event. Events sent through eventWithValues and page views
 * sent through pageViewWithValues first refresh six custom dimensions (form factor, section name,
 * session values and a fixed string), then hand the hit to a private static Analytics delegate.
 * The constants supply the category, action, label and page-name strings. An AnalyticsSection
 * implementation lets a screen report the section name used as dimension 2.
 */
package com.peltadex.api.helper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.peltadex.activity.Navigation;
import com.peltadex.utils.AppUtils;
import com.peltadex.utils.ErrorUtils;

import java.util.Set;

/**
 * Helper class for analytics.
 */
public final class AnalyticsHelper {

    /**
     * Action strings fill the action slot of an event and are grouped below by the feature that
     * reports them. Look-alike pairs such as ACTION_FAIL and ACTION_FAILURE, or ACTION_OPEN and
     * ACTION_OPENED, are distinct values.
     */
    public static final String ACTION_OPENED = "opened";
    public static final String ACTION_LIKE = "like";
    public static final String ACTION_UNLIKE = "unlike";
    public static final String ACTION_DISLIKE = "dislike";
    public static final String ACTION_UNDISLIKE = "undislike";
    public static final String ACTION_WATCH_LATER = "watch_later";
    public static final String ACTION_RECEIVE = "receive";
    public static final String ACTION_SUBMIT_ATTEMPT = "submit_attempt";
    public static final String ACTION_SUBMIT_SUCCESS = "submit_success";
    public static final String ACTION_SUBMIT = "submit";
    public static final String ACTION_PLAY = "play";
    public static final String ACTION_COMPLETE = "complete";
    public static final String ACTION_RECORD_ISSUE = "record_issue";
    public static final String ACTION_OPEN = "open";
    public static final String ACTION_START = "start";
    public static final String ACTION_FOLLOW = "follow";
    public static final String ACTION_UNFOLLOW = "unfollow";

    private static final String ACTION_URBAN_AIRSHIP_OPEN = "_urbanairship_open";
    public static final String ACTION_TRIAL_STARTED = "trial_started";
    public static final String ACTION_TRIAL_STARTED_CANCELLED = "trial_started_cancelled";
    public static final String ACTION_TRIAL_INITIATE = "trial_initiate";

    // Upload
    public static final String ACTION_BROWSE_CATEGORIES = "browse_categories";
    public static final String ACTION_PICK = "pick";
    public static final String ACTION_DETAILS_START = "details_start";
    public static final String ACTION_DETAILS_DONE = "details_done";
    public static final String ACTION_CAPTURE_START = "capture_start";
    public static final String ACTION_EDITING_START = "editing_start";
    public static final String ACTION_CAPTURE = "capture";
    public static final String ACTION_EDITING_DONE = "editing_done";
    public static final String ACTION_MUSIC_DONE = "music_done";
    public static final String ACTION_MUSIC_START = "music_start";
    public static final String ACTION_NO_MEDIA = "no_media";
    public static final String ACTION_DONE = "done";
    public static final String ACTION_CANCEL = "cancel";

    public static final String ACTION_IMPRESSION = "impression";
    public static final String ACTION_BANNER = "banner";
    public static final String ACTION_SEE_MORE = "see_more";
    public static final String ACTION_SELECTED = "selected";
    public static final String ACTION_CONTENT_OPEN = "content_open";
    public static final String ACTION_CATEGORY_OPEN = "category_open";
    public static final String ACTION_FEATURED_OPEN = "featured_open";
    public static final String ACTION_EPISODE_OPEN = "episode_open";

    // Email Signups
    public static final String ACTION_EMAIL_SIGNUP_COMPLETE = "email_signup_complete";
    public static final String ACTION_EMAIL_SIGNUP_STARTED = "email_signup_started";
    public static final String ACTION_EMAIL_SIGNUP_FAILED = "email_signup_failed";

    // Auth
    public static final String ACTION_FAIL = "fail";
    public static final String ACTION_SUCCESS = "success";
    public static final String ACTION_FAILURE = "failure";
    public static final String ACTION_UNABLE_TO_CANCEL = "unable_to_cancel";
    public static final String ACTION_FOLLOW_TWITTER = "follow_twitter";
    public static final String ACTION_INSTALLED = "installed";
    public static final String ACTION_LEARN_MORE_OPEN = "learn_more_open";

    /**
     * Category strings fill the first slot of an event. CATEGORY_VIDEO and NAME_VIDEO share the
     * text video but belong to different slots.
     */
    public static final String CATEGORY_VIDEO = "video";
    public static final String CATEGORY_PUSH = "push";
    public static final String CATEGORY_COMMENT = "comment";
    public static final String CATEGORY_ENTITY = "entity";
    public static final String CATEGORY_ENTRY = "entry";
    public static final String CATEGORY_MOBILE_UPLOAD = "mobile_upload";
    public static final String CATEGORY_PLUS = "plus";
    public static final String CATEGORY_ERROR = "error";

    public static final String CATEGORY_COLLECT = "collect";

    public static final String CATEGORY_ONBOARD = "onboard";

    // Auth
    public static final String CATEGORY_AUTH = "auth";

    public static final String CATEGORY_CONNECT = "connect";

    /**
     * Label strings fill the third slot of an event; LABEL_APP_LAUNCHER is the label trackLaunch
     * sends.
     */
    public static final String LABEL_APP_LAUNCHER = "app-launcher";
    public static final String LABEL_DETAILS = "details";
    public static final String LABEL_REPOST = "repost";

    /**
     * Page names passed to pageView or pageViewWithValues as the page-view name, not as event
     * fields.
     */
    public static final String NAME_FOLLOWERS = "followers";
    public static final String NAME_FOLLOWING = "following";
    public static final String NAME_TRENDING = "trending";
    public static final String NAME_SUGGESTED = "suggested";
    public static final String NAME_VIDEO_FEED = "videofeed";
    public static final String NAME_VIDEO = "video";
    public static final String NAME_PROFILE = "profile";
    public static final String NAME_PROFILE_SELF = "profile-self";
    public static final String NAME_SEARCH = "search";
    public static final String NAME_SEARCH_USERS = "search_users";

    /**
     * Page names for the plus screens share a plus- prefix, except NAME_PLUS itself, which has the
     * same text as CATEGORY_PLUS.
     */
    public static final String NAME_PLUS = "plus";
    public static final String NAME_PLUS_MOVIE = "plus-movie";
    public static final String NAME_PLUS_TV = "plus-tv";
    public static final String NAME_PLUS_EPISODE = "plus-episode";
    public static final String NAME_PLUS_CATEGORY = "plus-category";
    public static final String NAME_PLUS_BROWSE_CATEGORIES = "plus-browse-categories";
    public static final String NAME_PLUS_GATE = "plus-gate";
    public static final String NAME_PLUS_GATE_POPUP = "plus-gate-popup";

    public static final String NAME_PLUS_EXPLORE = "plus-explore";
    public static final String NAME_FIND_FRIENDS = "find-friends";
    public static final String NAME_SEARCH_PREMIUM = "search_premium";

    // Labels
    public static final String LABEL_FAILURE = "failure";
    public static final String LABEL_SHARING = "sharing";
    public static final String LABEL_SUCCESS = "success";
    public static final String LABEL_LINK = "link";

    public static final String LABEL_PROGRESS = "progress";
    public static final String LABEL_DIALOG = "dialog";
    public static final String LABEL_NOTIFICATION = "notification";
    public static final String LABEL_WIZARD = "wizard";
    public static final String LABEL_QUEUE = "queue";


    /**
     * The single shared instance: every call to analytics(context) returns it, so mContext is
     * shared by all callers.
     */
    private static final AnalyticsHelper INSTANCE = new AnalyticsHelper();
    /**
     * Static delegate that receives every hit, lifecycle call and custom dimension. setContext
     * pushes the application context into it only when that context changes.
     */
    private static Analytics sAnalytics = new Analytics();

    /**
     * Implemented by screens that want their events tagged; getSectionNameFrom reads it, and the
     * result becomes custom dimension 2.
     */
    public interface AnalyticsSection {
        String getSectionName();
    }

    /**
     * Application context from the most recent non-null context passed in; setHitValues reads it
     * to decide the form factor.
     */
    private Context mContext;

    //---------------------------------------

    private AnalyticsHelper() {
    }

    /**
     * Not a factory: each call updates the shared instance's context and returns the same object.
     * A null context leaves the previous context in place.
     */
    public static AnalyticsHelper analytics(Context context) {
        INSTANCE.setContext(context);
        return INSTANCE;
    }

    //---------------------------------------

    public void created(Activity activity) {
        // The context is stored before trackLaunch so that setHitValues has one when the launch
        // event computes its form factor.
        setContext(activity);
        trackLaunch(activity);
    }

    /**
     * Sends entry/opened/app-launcher only when the starting intent carries
     * Intent.CATEGORY_LAUNCHER, as it does when the app is opened from the home screen. Intents
     * without that category send nothing. The section is null, so dimension 2 becomes the text
     * null.
     */
    private void trackLaunch(Activity activity) {
        if (activity != null) {
            final Intent intent = activity.getIntent();
            if (intent != null) {
                final Set<String> categories = intent.getCategories();
                final boolean shouldTrack = (categories != null) && (categories.contains(Intent.CATEGORY_LAUNCHER));
                if (shouldTrack) {
                    eventWithValues(CATEGORY_ENTRY, ACTION_OPENED, LABEL_APP_LAUNCHER, null);
                }
            }
        }
    }

    private void setContext(Context context) {
        // Only the application Context is kept
        if (context != null) {
            Context appContext = context.getApplicationContext();
            // The equals check avoids re-pushing the same application context to the delegate on
            // every call. The push happens on first use and whenever a different application
            // context appears.
            if ((mContext == null) || (!mContext.equals(appContext))) {
                mContext = appContext;
                sAnalytics.setContext(mContext);
            }
        }
    }

    public void started(Activity activity) {
        sAnalytics.activityStart(activity);
    }

    public void stopped(Activity activity) {
        sAnalytics.activityStop(activity);
    }

    /**
     * Sends with whatever dimensions were last set; use eventWithValues to refresh them first.
     */
    public void event(String category, String action, String label, long value) {
        sAnalytics.sendEvent(category, action, label, value);
    }

    public void pageView(String name) {
        sAnalytics.sendView(name);
    }

    public void eventWithValues(String category, String action, String label, String sectionName) {
        setHitValues(sectionName);
        // Every event built here gets -1L as its event value, because none of these events carries
        // a number.
        event(category, action, label, -1L);
    }

    /**
     * Same order as eventWithValues: dimensions first, then the page view.
     */
    public void pageViewWithValues(String pageViewName, String sectionName) {
        setHitValues(sectionName);
        pageView(pageViewName);
    }

    //-----------------------------------

    public void videoStart(String videoId, String videoTitle, String sectionName) {
        // The label joins title and id; for example, title Intro and id 42 give "Intro, 42". A
        // null title becomes "null, 42" through string concatenation.
        final String label = videoTitle + ", " + videoId;
        eventWithValues(CATEGORY_VIDEO, ACTION_START, label, sectionName);
    }

    public void like(String videoId, boolean liked, String sectionName) {
        // Both directions share the video category. The boolean picks like or unlike, and the
        // video id is the label.
        eventWithValues(CATEGORY_VIDEO, liked ? ACTION_LIKE : ACTION_UNLIKE, videoId, sectionName);
    }

    public void dislike(String videoId, boolean disliked, String sectionName) {
        // Same pattern as like, with the boolean picking dislike or undislike.
        eventWithValues(CATEGORY_VIDEO, disliked ? ACTION_DISLIKE : ACTION_UNDISLIKE, videoId, sectionName);
    }

    public void comment(String videoId, String sectionName) {
        eventWithValues(CATEGORY_COMMENT, ACTION_SUBMIT, videoId, sectionName);
    }

    public void follow(String userId, boolean newState, String sectionName) {
        // String.valueOf turns a null userId into the text null instead of failing.
        eventWithValues(CATEGORY_ENTITY, newState ? ACTION_FOLLOW : ACTION_UNFOLLOW, String.valueOf(userId), sectionName);
    }

    public void pushOpen(Context context, String alertText, String tags) {
        eventWithValues(CATEGORY_PUSH, ACTION_OPEN, alertText, null);
    }

    public void plus(String action, String videoId, ComponentName caller) {
        // The caller's component is used as the section name; for example,
        // com.example/com.example.Main flattens to "com.example/.Main". Without a caller, the
        // literal text null is used, which matches what String.valueOf produces for a null
        // section.
        eventWithValues(CATEGORY_PLUS, action, videoId, caller != null ? caller.flattenToShortString() : "null");
    }

    public void plus(String action, String videoId, Activity activity) {
        // The section comes from the activity only if it implements AnalyticsSection; otherwise it
        // is null.
        eventWithValues(CATEGORY_PLUS, action, videoId, getSectionNameFrom(activity));
    }


    //-----------------------------------

    public static void event(Context context, String trackingId, String category, String action, String label) {
    }

    /**
     * Sets dimensions 1 to 6 in order. Dimension 1 is Tablet when Navigation.canHasCarousel
     * reports true for the stored context and Phone otherwise. Dimension 2 is the section name, 3
     * to 5 are the last known session type, premium flag and user id from SessionHelper, and 6 is
     * a fixed string. Each value goes through String.valueOf, so a null value is sent as the text
     * null.
     */
    private void setHitValues(String sectionName) {
        final String formFactor = Navigation.canHasCarousel(mContext) ? "Tablet" : "Phone";
        sAnalytics.setCustomDimension(1, formFactor);
        sAnalytics.setCustomDimension(2, String.valueOf(sectionName));
        sAnalytics.setCustomDimension(3, String.valueOf(SessionHelper.getLastSessionTypeKnown()));
        sAnalytics.setCustomDimension(4, String.valueOf(SessionHelper.getLastPremiumKnown()));
        sAnalytics.setCustomDimension(5, String.valueOf(SessionHelper.getLastUserIdKnown()));
        sAnalytics.setCustomDimension(6, String.valueOf("galaxyapps"));
    }

    public static String getSectionNameFrom(Object object) {
        // instanceof is false for null, so a null object also yields null.
        return (object instanceof AnalyticsSection ? ((AnalyticsSection) object).getSectionName() : null);
    }

    private static class Analytics {

        private static final String TAG = "telly:GAV2";

        private void setContext(Context context) {
        }

        private void activityStart(Activity activity) {
            if (AppUtils.IN_DEVELOPMENT) {
            }
        }

        private void activityStop(Activity activity) {
            if (AppUtils.IN_DEVELOPMENT) {
            }
        }

        private void sendEvent(String category, String action, String label, long value) {
            if (AppUtils.IN_DEVELOPMENT) {
            }
        }

        private void sendView(String name) {
            if (AppUtils.IN_DEVELOPMENT) {
            }
        }

        private void setCustomDimension(int number, String value) {
            if (AppUtils.IN_DEVELOPMENT) {
            }
        }

        private static void pokeball(Throwable pokemon, String source) {
            ErrorUtils.report(pokemon, "source", source);
        }

    }
}
