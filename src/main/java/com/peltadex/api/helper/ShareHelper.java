/*
 * Builds Android share intents and web fallbacks for app content. shareUsingChooser wraps a
 * plain-text ACTION_SEND intent in the system chooser. shareUsingAccount sends Facebook and
 * Twitter shares to their apps first and falls back to a mobile web share page. Email and SMS use
 * their own intents and only log when no app can handle them. Share text is composed by buildBody,
 * which joins the subject, body and link with blank lines. The static helpers build public profile
 * and post URIs under one fixed base and route share events to the right method.
 */
package com.peltadex.api.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.peltadex.R;
import com.peltadex.api.bus.Events;
import com.peltadex.utils.AppUtils;
import com.peltadex.utils.L;
import com.peltadex.utils.StringUtils;
import com.peltadex.utils.ViewUtils;
import com.solrinex.api.bean.Session;

/**
 * Will offer support for sharing content on various places.
 *
 */
public class ShareHelper {
    private static final String TEXT_PLAIN_MIME_TYPE = "text/plain";
    private static final String LINE_SEPARATOR = StringUtils.LINE_SEPARATOR;
    private static final Uri BASE_PUBLIC_URI = Uri.parse("http://peltadex.com");

    public static final String FACEBOOK_PACKAGE = "com.facebook.katana";

    private String mShareTitle;
    private Context mContext;

    /**
     * The context must be able to start activities, since every share method calls startActivity
     * on it; the chooser title is read once here.
     */
    public ShareHelper(Context context) {
        mContext = context;
        mShareTitle = mContext.getString(R.string.share_via);
    }

    public void shareUsingChooser(String subject, String body, String link) {
        Intent intent = buildRegularShareIntent(subject, body, link);
        mContext.startActivity(Intent.createChooser(intent, mShareTitle));
    }

    public void shareUsingAccount(Session.AccountType accountType, String subject, String body, String url) {
        // Only FACEBOOK and TWITTER do anything; any other account type returns silently, and a
        // null accountType throws NullPointerException from the switch.
        switch (accountType) {
        case FACEBOOK:
            shareOnFacebook(subject, body, url);
            break;
        case TWITTER:
            shareOnTwitter(subject, body, url);
            break;
        default:
            //  Nothing
            break;
        }
    }

    public void shareUsingEmail(String recipient, String subject, String body) {
        Intent intent = new Intent(android.content.Intent.ACTION_SENDTO);
        // The recipient is inserted as given, while the subject and body are UTF-8 URL-encoded so
        // spaces or '&' in them cannot break the query part of the mailto URI.
        String uri = "mailto:" + recipient + //
            "?subject=" + StringUtils.urlEncodeUtf8(subject) + //
            "&body=" + StringUtils.urlEncodeUtf8(body);

        intent.setData(Uri.parse(uri));
        // When no mail app handles ACTION_SENDTO, the failure is only logged and the user gets no
        // feedback.
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            L.e("telly:ShareHelper", "Unable to start email activity", e);
        }
    }

    public void shareUsingSms(String body) {
        Intent smsIntent = new Intent(android.content.Intent.ACTION_VIEW);
        // The intent carries only the sms_body extra, so the messaging app opens with the text
        // prefilled and no recipient.
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.putExtra("sms_body", body);

        try {
            mContext.startActivity(smsIntent);
        } catch (ActivityNotFoundException e) {
            L.e("telly:ShareHelper", "Unable to start SMS activity", e);
        }
    }

    private void shareOnTwitter(String subject, String body, String url) {
        final Intent request = buildRegularShareIntent(subject, body, url);

        // First try using intent for the twitter app, if that fails
        // use the browser one.
        request.setClassName("com.twitter.android", "com.twitter.android.PostActivity");
        // If the Twitter app's post activity cannot be opened, the mobile web compose page is
        // opened instead, with the same composed text.
        if (!AppUtils.openActivitySafely(mContext, request)) {
            ViewUtils.openInBrowser(mContext, buildTwitterShareUrl(subject, body, url));
        }
    }

    private void shareOnFacebook(String subject, String body, String url) {
        // Three in-app targets are tried in order: ShareLinkActivity, then
        // ImplicitShareIntentHandler, then whichever Facebook activity matches the intent. The
        // browser sharer is used only after all three fail, or right away when the package is
        // missing.
        if (AppUtils.isPackageInstalled(mContext, FACEBOOK_PACKAGE)) {
            final Intent request = buildRegularShareIntent(subject, body, url);

            // First try using intent for the fb app, if that fails
            // use the browser one
            request.setClassName(FACEBOOK_PACKAGE, "com.facebook.katana.ShareLinkActivity");
            if (!AppUtils.openActivitySafely(mContext, request)) {
                request.setClassName(
                        FACEBOOK_PACKAGE,
                        "com.facebook.katana.activity.composer.ImplicitShareIntentHandler");
                if (!AppUtils.openActivitySafely(mContext, request)) {
                    // The explicit component must be cleared first, because a set component takes
                    // precedence over the package; with only the package set, Android resolves any
                    // matching activity inside Facebook.
                    request.setComponent(null);
                    request.setPackage(FACEBOOK_PACKAGE);
                    if (!AppUtils.openActivitySafely(mContext, request)) {
                        ViewUtils.openInBrowser(mContext, buildFacebookShareUrl(subject, body, url));
                    }
                }
            }
        } else {
            //  Facebook is not installed so use the browser to share
            ViewUtils.openInBrowser(mContext, buildFacebookShareUrl(subject, body, url));
        }
    }

    private String buildTwitterShareUrl(String subject, String body, String url) {
        final String tweet = buildBody(subject, body, url);
        // The status is the whole composed text; for example, subject "A", a null body and url "u"
        // give "A", two line separators, then "u".
        return "https://mobile.twitter.com/compose/tweet?status=" + StringUtils.urlEncodeUtf8(tweet);
    }

    private String buildFacebookShareUrl(String subject, String body, String url) {
        // The web sharer takes only the link and the title, so the body text is dropped on this
        // path.
        return "https://m.facebook.com/sharer.php?u=" + //
            StringUtils.urlEncodeUtf8(url) + //
            "&t=" + StringUtils.urlEncodeUtf8(subject);
    }

    private static Intent buildRegularShareIntent(String subject, String body, String link) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(TEXT_PLAIN_MIME_TYPE);
        // The share activity is cleared from the task when the task is reset, so relaunching the
        // app does not return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        // An empty subject is still put in the extra but is left out of the text by buildBody.
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }

        intent.putExtra(Intent.EXTRA_TEXT, buildBody(subject, body, link));
        return intent;
    }

    /**
     * Each non-empty part is followed by two separators, and the URL comes last. For example,
     * subject "Title", an empty body and url "x" give "Title", separator, separator, "x"; a null
     * url adds nothing, and all parts empty give "".
     */
    private static String buildBody(String subject, String body, String url) {
        StringBuilder sb = new StringBuilder();

        if (!TextUtils.isEmpty(subject)) {
            sb.append(subject)
                .append(LINE_SEPARATOR)
                .append(LINE_SEPARATOR);
        }

        if (!TextUtils.isEmpty(body)) {
            sb.append(body)
                .append(LINE_SEPARATOR)
                .append(LINE_SEPARATOR);
        }

        sb.append(StringUtils.emptyIfNull(url));

        return sb.toString();
    }

    public static Uri buildProfileUrl(String userVanityUrl) {
        Uri.Builder builder = BASE_PUBLIC_URI.buildUpon();

        // A null or empty value leaves the bare base URI, so the link points to the site root.
        if (StringUtils.isNotEmpty(userVanityUrl)) {
            builder.appendPath(userVanityUrl);
        }

        return builder.build();
    }

    public static Uri buildPostUrl(String guid) {
        Uri.Builder builder = BASE_PUBLIC_URI.buildUpon();

        if (StringUtils.isNotEmpty(guid)) {
            builder.appendPath(guid);
        }

        return builder.build();
    }

    public static void shareProfile(Context context, String userName, String userProfession, String userVanityUrl) {
        // Nothing happens with a null context or a null vanity URL; an empty vanity URL is not
        // filtered here and shares the base URI.
        if (context != null && userVanityUrl != null) {

            Uri uri = ShareHelper.buildProfileUrl(userVanityUrl);

            ShareHelper shareHelper = new ShareHelper(context);
            shareHelper.shareUsingChooser(userName, userProfession, uri.toString());
        }
    }

    public static void handleShareEvent(ShareHelper helper, Events.ShareEvent event) {
        Session.AccountType accountType = event.getAccountType();
        // A null account type or TELLY goes to the system chooser; any other type goes to
        // shareUsingAccount, which ignores types other than Facebook and Twitter.
        if (accountType == null || Session.AccountType.TELLY.equals(accountType)) {
            helper.shareUsingChooser(event.getTitle(), event.getDescription(), event.getUrlOrFromGuid());
        } else {
            helper.shareUsingAccount(accountType, event.getTitle(), event.getDescription(), event.getUrlOrFromGuid());
        }
    }
}
