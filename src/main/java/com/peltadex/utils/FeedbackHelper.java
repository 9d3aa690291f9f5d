/*
 * Builds a prefilled support-topic URL and opens it in a browser through ViewUtils.openInBrowser.
 * The subject always holds the client name and a fixed number. A content body with the user's
 * email, username and id, plus the device model and OS release, is added only while the
 * SessionHelper reports a valid session.
 */
package com.peltadex.utils;

import android.app.Activity;
import android.os.Build;

import com.peltadex.AppConstants;
import com.peltadex.api.helper.SessionHelper;
import com.solrinex.api.bean.Session;
import com.solrinex.api.bean.feed.User;

/**
 * This is a helper class that opens a support topic prefilled with default information.
 *
 */
public class FeedbackHelper {

    private static final String BASE_SUPPORT_URL = "http://support.example/app/topics/new";

    private final SessionHelper mSessionHelper;

    public FeedbackHelper(SessionHelper sessionHelper) {
        mSessionHelper = sessionHelper;
    }

    public void openFeedback(Activity activity) {
        String feedbackUrl = buildSupportUrl();
        ViewUtils.openInBrowser(activity, feedbackUrl);
    }

    private String buildSupportUrl() {
        StringBuilder sb = new StringBuilder(BASE_SUPPORT_URL);

        // Each text piece is URL-encoded on its own with StringUtils.urlEncodeUtf8, while the
        // bracketed query keys, the integer and, further down, Build.VERSION.RELEASE are appended
        // without encoding.
        sb.append("?topic[subject]=").append(StringUtils.urlEncodeUtf8("Feedback for "))
                .append(StringUtils.urlEncodeUtf8(AppConstants.getClientName()))
                .append(StringUtils.urlEncodeUtf8("(")).append(4600062)
                .append(StringUtils.urlEncodeUtf8(")"));

        Session session = mSessionHelper.getSession();
        // Without a valid session the URL ends after the subject parameter, so no user or device
        // details are added.
        if (session != null && session.isValid()) {
            final User currentUser = session.getUser();

            // The line separator is encoded once and reused for every line break in the body.
            final String urlEndOfLine = StringUtils.urlEncodeUtf8(StringUtils.LINE_SEPARATOR);

            sb.append("&topic[content]=").append(StringUtils.urlEncodeUtf8("Hi,"))
                    .append(urlEndOfLine).append(urlEndOfLine).append(StringUtils.urlEncodeUtf8("--"))
                    .append(urlEndOfLine).append(StringUtils.urlEncodeUtf8("About me:"))
                    .append(urlEndOfLine).append(StringUtils.urlEncodeUtf8("email: "))
                    .append(StringUtils.urlEncodeUtf8(currentUser.getEmail()))
                    .append(urlEndOfLine).append(StringUtils.urlEncodeUtf8("Username: "))
                    .append(StringUtils.urlEncodeUtf8(currentUser.getVanityUrl()))
                    .append(urlEndOfLine).append(StringUtils.urlEncodeUtf8("uid:"))
                    .append(StringUtils.urlEncodeUtf8(currentUser.getId()))
                    .append(urlEndOfLine).append(StringUtils.urlEncodeUtf8("Device: "))
                    .append(StringUtils.urlEncodeUtf8(Build.MODEL)).append(StringUtils.urlEncodeUtf8(" (")).append(Build.VERSION.RELEASE).append(StringUtils.urlEncodeUtf8(")"));
        }

        return sb.toString();
    }
}
