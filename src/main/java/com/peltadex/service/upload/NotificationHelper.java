/*
 * Shows local and push notifications through a lazily created single helper that holds the
 * application context and the system NotificationManager. Local notifications go through the
 * showNotification overloads, which check the user's push preference before posting. Push
 * notifications enter at showPushNotification, which resolves the alert type to an Alert constant
 * and either builds the notification at once or, on Jelly Bean and later when the params name an
 * avatar or thumb image, builds it on a background NotificationLater thread. Every tap is routed
 * as a broadcast to NotificationTrackerReceiver, with the real target intent and tracking data
 * packed as extras.
 */
package com.peltadex.service.upload;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.peltadex.R;
import com.peltadex.activity.LoginActivity;
import com.peltadex.activity.Navigation;
import com.peltadex.api.helper.NotificationTrackerReceiver;
import com.peltadex.api.helper.SessionHelper;
import com.peltadex.utils.AppUtils;
import com.peltadex.utils.L;
import com.peltadex.utils.StringUtils;
import com.peltadex.wasp.BitmapHelper;
import com.peltadex.wasp.BitmapUtils;

public class NotificationHelper {

    public static final String ACTION_CANCEL_ALL = "com.peltadex.notifications.CANCEL_ALL";

    private static final String TAG = NotificationHelper.class.getSimpleName();

    /**
     * Shared id for the short showNotification overloads, so each such call replaces the previous
     * one instead of stacking.
     */
    private static final int DEFAULT_NOTIFICATION = 2953;

    private static final int EMPTY_NOTIFICATION_REQUEST = 2;

    private static final int PUSH_NOTIFICATION_REQUEST = 3;

    private static final int COLLECT_REQUEST = 4;

    /**
     * Created on the first getInstance call and reused afterwards; the context passed to later
     * calls is ignored.
     */
    private static NotificationHelper instance;

    private final Context mContext;

    private final NotificationManager mNotificationManager;

    /**
     * Chosen by platform level on first use in ensurePushNotificationBuilder and kept for the life
     * of the helper.
     */
    private PushNotificationBuilder mNotificationBuilder;

    private NotificationHelper(Context context) {
        // The application context is kept rather than the caller's, so the singleton does not hold
        // on to an activity.
        mContext = context.getApplicationContext();
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context
                .NOTIFICATION_SERVICE);
    }

    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationHelper(context);
        }
        return instance;
    }

    public void cancelAllNotifications() {
        cancelAllNotifications(true);
    }

    /**
     * When the flag is set, other components listening for ACTION_CANCEL_ALL are told as well;
     * passing false only clears the status bar.
     */
    public void cancelAllNotifications(boolean alsoBroadcastCancellation) {
        mNotificationManager.cancelAll();
        if (alsoBroadcastCancellation) {
            mContext.sendBroadcast(new Intent(ACTION_CANCEL_ALL));
        }
    }

    /**
     * Any exception from the manager is logged rather than thrown, so callers can cancel ids that
     * may not exist without guarding.
     */
    public void cancelById(int id) {
        try {
            mNotificationManager.cancel(id);
        }
        catch (Exception e) {
            L.wtf(TAG, "Unable to cancel notification with id " + id, e);
        }
    }

    /**
     * Returns true when the "push_notifications" preference is off; if the key was never written,
     * the default from SessionHelper.PreferenceKeys decides.
     */
    public boolean isNotificationsDisabled() {
        final SessionHelper sessionHelper = SessionHelper.newInstance(mContext);
        final SharedPreferences preferences = sessionHelper.getPreferences();
        return !preferences.getBoolean("push_notifications", SessionHelper.PreferenceKeys
                .getDefaultBoolean("push_notifications"));
    }

    /**
     * The single string becomes the title and the content text is null.
     */
    public void showNotification(String description) {
        showNotification(description, null);
    }

    /**
     * An empty Intent is wrapped as the tap target, so tapping reaches the tracker receiver with
     * no real destination.
     */
    public void showNotification(String title, String description) {
        showNotification(title, description, new Intent(), false);
    }

    public void showNotification(String title, String description, Intent intent, boolean sound) {
        showNotification(title, description, intent, DEFAULT_NOTIFICATION, sound, false);
    }

    /**
     * Posts nothing when notifications are disabled in preferences; otherwise reusing an id
     * replaces the notification already shown under it.
     */
    public void showNotification(final String title, final String description, Intent
            originalIntent, int id, boolean withSound, boolean ongoing) {

        if (isNotificationsDisabled()) {
            return;
        }

        final NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext)
                .setSmallIcon(R.drawable.ic_stat_default)
                .setContentTitle(title)
                .setContentText(description)
                .setOngoing(ongoing)
                .setAutoCancel(true);

        // Ongoing notifications get an indeterminate progress bar, so the max of 100 and progress
        // of 0 are not shown as values.
        if (ongoing) {
            builder.setProgress(100, 0, true);
        }

        if (withSound) {
            builder.setDefaults(Notification.DEFAULT_SOUND);
        }

        final Intent intent = getNotificationTrackerIntent(mContext, originalIntent);
        // The notification id is the request code, so FLAG_UPDATE_CURRENT only replaces the
        // extras of a PendingIntent whose notification is replaced by this one as well.
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext,
                id,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        mNotificationManager.notify(id, builder.build());
    }

    /**
     * Tracker intent for local notifications: it is marked as a normal notification, has no alert,
     * ga or push id, and uses -1 as the cancel id.
     */
    public static Intent getNotificationTrackerIntent(Context context, Intent originalIntent) {
        return doGetNotificationTrackerIntent(context, originalIntent, null, null, true, -1,
                null);
    }

    /**
     * Packs the target intent and tracking data into an explicit broadcast intent for
     * NotificationTrackerReceiver, which reads these extras when the notification is tapped.
     */
    private static Intent doGetNotificationTrackerIntent(
            Context context,
            Intent originalIntent,
            Alert alert, String ga, boolean normalNotification, int cancelId, String pushId) {

        final Intent intent = new Intent(context, NotificationTrackerReceiver.class);
        intent.putExtra("com.peltadex.extra.ORIGINAL_INTENT", originalIntent);
        intent.putExtra("com.peltadex.extra.EXTRA_NORMAL_NOTIFICATION", normalNotification);

        // The alert constant's name is the default payload, and a non-empty ga string replaces it.
        // For example, LIKE_VIDEO with ga null yields "LIKE_VIDEO", while ga "abc" yields "abc".
        String alertPayload = alert != null ? alert.toString() : null;
        alertPayload = StringUtils.isNotEmpty(ga) ? ga : alertPayload;

        intent.putExtra("com.peltadex.extra.EXTRA_ALERT", alertPayload);
        intent.putExtra("com.peltadex.extra.PUSH_ID", pushId);
        intent.putExtra("com.peltadex.extra.CANCEL_ID", cancelId);
        return intent;
    }

    /**
     * The Jelly Bean builder adds an avatar and a big picture; the older builder posts text only.
     */
    private void ensurePushNotificationBuilder() {
        if (mNotificationBuilder == null) {
            mNotificationBuilder = AppUtils.isJellyBeanPlus() ?
                    new JBPushNotificationBuilder(mContext) :
                    new PrevJBPushNotificationBuilder(mContext);
        }
    }

    /**
     * Empty or unknown alert types are logged and dropped. Null params are replaced by an empty
     * bundle, so everything after this point can read keys without null checks.
     */
    public void showPushNotification(String alertType, Bundle params) {
        if (StringUtils.isEmpty(alertType)){
            L.e(TAG, "showPushNotification: No valid alert given");
            return;
        }
        final Alert alert = Alert.safeValueFrom(alertType);
        if (alert == null) {
            L.e(TAG, "showPushNotification: No valid alert given " + alertType);
            return;
        }

        final Bundle paramsCopy = params != null ? params : Bundle.EMPTY;

        boolean hasBitmaps = false;
        // Only the Jelly Bean builder loads images, so on older platforms the notification is
        // always built on the calling thread.
        if (AppUtils.isJellyBeanPlus()) {
            hasBitmaps = hasBitmaps(paramsCopy);
        }

        // The JB builder fetches the avatar and thumb with BitmapHelper.now inside
        // buildNotification, so params that carry either URL are handled on a separate thread.
        if (hasBitmaps) {
            showPushNotificationLater(alert, paramsCopy);
        }
        else {
            showPushNotificationNow(alert, paramsCopy);
        }
    }

    private void showPushNotificationLater(Alert alert, Bundle params) {
        final NotificationLater later = new NotificationLater(
                mContext.getApplicationContext(),
                alert,
                params
        );
        later.start();
    }

    /**
     * The alert's fixed id is used, so a new push of the same type replaces the one already shown
     * instead of adding another.
     */
    private void showPushNotificationNow(Alert alert, Bundle params) {
        ensurePushNotificationBuilder();
        final Notification notification = mNotificationBuilder.buildNotification(alert, params);
        if (notification != null) {
            final int id = alert.getNotificationId();
            mNotificationManager.notify(id, notification);
        }
    }

    @Override
    public String toString() {
        return "NotificationHelper{" +
                mNotificationManager +
                "}";
    }

    /**
     * True when either "avatar" or "thumb" holds a non-empty string; whether the URL actually
     * loads is only known once the builder runs.
     */
    private static boolean hasBitmaps(Bundle params) {
        if (params == null) {
            return false;
        }
        final String avatarUrl = params.getString("avatar");
        final String thumbUrl = params.getString("thumb");
        return StringUtils.isNotEmpty(avatarUrl) || StringUtils.isNotEmpty(thumbUrl);
    }

    /**
     * One-shot thread that runs the full build-and-notify path off the caller's thread through the
     * shared helper instance.
     */
    private static class NotificationLater extends Thread {

        private Context mContext;

        private Alert mAlert;

        private Bundle mParams;

        public NotificationLater(Context context, Alert alert, Bundle params) {
            mContext = context;
            mAlert = alert;
            mParams = params;
        }

        @Override
        public void run() {

            final NotificationHelper helper = NotificationHelper.getInstance(mContext);
            helper.showPushNotificationNow(mAlert, mParams);

            //drop the context reference once done
            mContext = null;
        }
    }

    /**
     * Turns an alert and its params into a finished Notification, or returns null, in which case
     * showPushNotificationNow posts nothing.
     */
    private static interface PushNotificationBuilder {

        public Notification buildNotification(Alert alert, Bundle params);
    }

    private static class PrevJBPushNotificationBuilder implements PushNotificationBuilder {

        protected Context mContext;

        protected String mAppName;

        public PrevJBPushNotificationBuilder(Context context) {
            mContext = context;
            mAppName = context.getString(R.string.app_name);
        }

        @Override
        public final Notification buildNotification(Alert alert, Bundle params) {
            if (alert == null) {
                return null;
            }
            String alertText = alert.getText(mContext, params);
            alertText = alertText != null ? alertText : mAppName;
            final PendingIntent pendingIntent = buildContentIntent(alert, params);
            return buildNotification(alertText, pendingIntent, alert, params);
        }

        /**
         * Only the first key present among "guid", "vanity_url" and "url", checked in that order,
         * is used. For example, a bundle with an empty "guid" and a valid "url" falls through to
         * the login screen, because the url branch is never reached.
         */
        protected PendingIntent buildContentIntent(Alert alert, Bundle params) {
            Intent intent = null;
            String ga = null;
            if (params != null) {
                if (params.containsKey("guid")) {
                    final String guid = params.getString("guid");
                    if (StringUtils.isNotEmpty(guid)) {
                        intent = Navigation.buildStartSinglePostIntent(mContext, guid);
                    }
                }
                else if (params.containsKey("vanity_url")) {
                    final String url = params.getString("vanity_url");
                    if (StringUtils.isNotEmpty(url)) {
                        intent = Navigation.buildStartProfileIntent(mContext, null, url);
                    }
                }
                else if (params.containsKey("url")) {
                    final String url = params.getString("url");
                    if (StringUtils.isNotEmpty(url)) {
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setData(Uri.parse(url));
                    }
                }
                // The "ga" value is read whatever the navigation keys are, and later overrides the
                // alert name in the tracker payload.
                ga = params.getString("ga");
            }

            if (intent == null) {
                //fall back to the login screen
                intent = new Intent(mContext, LoginActivity.class);
            }

            final String pushId = params != null && params.containsKey("push_id") ?
                    params.getString("push_id") : null;

            // Push taps are marked as not normal, which tells the receiver to use the alert, ga
            // and push id extras.
            final Intent trackerIntent = doGetNotificationTrackerIntent(mContext, intent, alert,
                    ga, false, -1, pushId);
            // The request code is the alert's notification id, and FLAG_CANCEL_CURRENT cancels
            // only the PendingIntent of the push of the same type that this one replaces.
            return PendingIntent.getBroadcast(mContext, alert.getNotificationId(), trackerIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
        }

        /**
         * Text-only layout for platforms before Jelly Bean: the app name is the title, and the
         * alert text is both the content and the ticker.
         */
        protected Notification buildNotification(String alertText, PendingIntent pendingIntent,
                                                 Alert alert, Bundle params) {
            return new NotificationCompat.Builder(mContext)
                    .setContentTitle(mAppName)
                    .setSmallIcon(R.drawable.ic_stat_default)
                    .setContentText(alertText)
                    .setTicker(alertText)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .build();
        }
    }

    private static class JBPushNotificationBuilder extends PrevJBPushNotificationBuilder {
        public JBPushNotificationBuilder(Context context) {
            super(context);
        }

        @Override
        protected Notification buildNotification(String alertText, PendingIntent pendingIntent,
                                                 Alert alert, Bundle params) {
            // Same base fields as the older builder; the images below are optional additions.
            final String title = mAppName;
            final NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentTitle(title)
                    .setContentIntent(pendingIntent)
                    .setContentText(alertText)
                    .setTicker(alertText)
                    .setSmallIcon(R.drawable.ic_stat_default);

            // Each image is added only if BitmapHelper returns a valid bitmap at the size given by
            // the notification dimension resources, so a failed or missing URL leaves the plain
            // text layout.
            if (params != null) {
                final BitmapHelper helper = BitmapHelper.getInstance();

                final String avatarUrl = params.getString("avatar");
                final Resources resources = mContext.getResources();
                final int avatarWidth = resources.getDimensionPixelOffset(
                        R.dimen.avatar_notification_width
                );
                final int avatarHeight = resources.getDimensionPixelOffset(
                        R.dimen.avatar_notification_height
                );
                final Bitmap avatar = helper.now(avatarUrl, avatarWidth, avatarHeight);
                if (BitmapUtils.isBitmapValid(avatar)) {
                    builder.setLargeIcon(avatar);
                }

                final String thumbUrl = params.getString("thumb");
                final int thumbWidth = resources.getDimensionPixelOffset(
                        R.dimen.thumb_notification_width
                );
                final int thumbHeight = resources.getDimensionPixelOffset(
                        R.dimen.thumb_notification_height
                );
                final Bitmap thumb = helper.now(thumbUrl, thumbWidth, thumbHeight);
                if (BitmapUtils.isBitmapValid(thumb)) {
                    // Constructing the style with the builder attaches it to that builder, which
                    // is why the style object is not kept or passed to setStyle.
                    final NotificationCompat.BigPictureStyle bigPictureStyle
                            = new NotificationCompat.BigPictureStyle(builder);
                    bigPictureStyle.setBigContentTitle(title)
                            .setSummaryText(alertText)
                            .bigPicture(thumb);
                }
            }
            return builder.build();
        }
    }

    /**
     * Each constant pairs a string template with a fixed notification id from 1 to 9, so each
     * alert type has its own status bar slot and PendingIntent request code.
     */
    private static enum Alert {

        WATCH_VIDEO(R.string.notification_watch_video_template, 1),
        VIDEO_UPLOAD(R.string.notification_video_upload_template, 2),
        LIKE_VIDEO(R.string.notification_like_video_template, 3),
        COMMENT_VIDEO(R.string.notification_comment_video_template, 4),
        COLLECT_VIDEO_USER(R.string.notification_collect_video_user_template, 5),
        COLLECT_VIDEO_COLLECTION(R. string.notification_collect_video_collection_template, 6),
        FOLLOW_USER(R.string.notification_follow_user_template, 7),
        FOLLOW_COLLECTION(R.string.notification_follow_collection_template, 8),
        /**
         * Has no template; its text comes only from the "title" param.
         */
        GENERIC_NOTIFICATION(0, 9);

        private int mTemplateId;

        private int mNotificationId;

        private Alert(int templateId, int notificationId) {
            mTemplateId = templateId;
            mNotificationId = notificationId;
        }

        /**
         * A non-empty "title" param always wins over the template. Otherwise the actor, post and
         * channel titles are formatted into the template, and any missing key becomes an empty
         * string.
         */
        public String getText(Context context, Bundle params) {
            final Bundle bundle = params != null ? params : Bundle.EMPTY;

            String result = StringUtils.emptyIfNull(bundle.getString("title"));
            if (StringUtils.isNotEmpty(result)) {
                return result;
            }

            final String actor = StringUtils.emptyIfNull(bundle.getString("actor_title"));
            final String video = StringUtils.emptyIfNull(bundle.getString("post_title"));
            final String collection = StringUtils.emptyIfNull(bundle.getString("channel_title"));

            // Each case passes exactly the arguments its template expects. For example,
            // COLLECT_VIDEO_COLLECTION with actor "A", post "B" and channel "C" calls
            // getString(template, "A", "B", "C").
            switch (this) {
                case WATCH_VIDEO:
                case VIDEO_UPLOAD:
                case LIKE_VIDEO:
                case COMMENT_VIDEO:
                case COLLECT_VIDEO_USER: {
                    result = context.getString(mTemplateId, actor, video);
                    break;
                }
                case COLLECT_VIDEO_COLLECTION: {
                    result = context.getString(mTemplateId, actor, video, collection);
                    break;
                }
                case FOLLOW_USER: {
                    result = context.getString(mTemplateId, actor);
                    break;
                }
                case FOLLOW_COLLECTION: {
                    result = context.getString(mTemplateId, actor, collection);
                    break;
                }
                // This case is reached only when "title" was empty, so a generic alert with no
                // title returns an empty string.
                case GENERIC_NOTIFICATION : {
                    result = StringUtils.emptyIfNull(bundle.getString("title"));
                    break;
                }
                default: {
                    result = context.getString(mTemplateId);
                }
            }
            return result;
        }

        public int getNotificationId() {
            return mNotificationId;
        }

        /**
         * Surrounding whitespace is trimmed, then the value must match a constant name exactly. "
         * LIKE_VIDEO " resolves, while "like_video" and empty input both return null.
         */
        public static Alert safeValueFrom(String alertType) {
            if (StringUtils.isNotEmpty(alertType)) {
                alertType = alertType.trim();
                try {
                    return valueOf(alertType);
                }
                catch (IllegalArgumentException ignore) {}
            }
            return null;
        }
    }
}
