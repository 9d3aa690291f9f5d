/*
 * Builds query-string URLs for the app's web views. Both public builders start from
 * getBaseStringBuilder, which resolves a base URL through getBaseUrl and appends fixed client
 * parameters plus values read on each call from the session, display, push alias, device type,
 * orientation and locale. In development builds the base URL can be overridden: promptUrl shows a
 * dialog, setBaseUrl stores the entered value in the default shared preferences, and getBaseUrl
 * reads it back on later calls.
 */
package com.peltadex.activity.fragment.web;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.peltadex.R;
import com.peltadex.api.helper.PushHelper;
import com.peltadex.api.helper.SessionHelper;
import com.peltadex.api.helper.SolrinexApiHelper;
import com.peltadex.utils.AppUtils;
import com.peltadex.utils.IOUtils;
import com.peltadex.utils.StringUtils;
import com.solrinex.api.bean.Session;

public class UrlBuilder {

    /**
     * Default base, read from a string resource in the constructor; getBaseUrl falls back to it
     * when it is given an empty base.
     */
    private final String BASE_URL;

    /**
     * Preference key that holds the development override of the base URL.
     */
    private static final String BASE_URL_KEY = "base_url";

    private Context mContext;
    private SessionHelper mSessionHelper;

    public UrlBuilder(Context context) {
        mContext = context;
        mSessionHelper = SessionHelper.newInstance(context);
        BASE_URL = context.getString(R.string.legacy_mobile_web_url);
    }

    /**
     * Result is the common parameters from getBaseStringBuilder followed by the notifications
     * settings section parameter.
     */
    public String buildNotificationsSettingsUrl() {
        return getBaseStringBuilder()
                .append("&s=notifications_settings")
                .toString();
    }

    public String buildSubscriptionFlowUrl(String contentId, boolean manage) {
        // Starts from the checkout URL resource instead of BASE_URL; if that string is empty,
        // getBaseUrl falls back to BASE_URL.
        StringBuilder builder = getBaseStringBuilder(mContext.getString(R.string.legacy_checkout_url))
                .append("&s=subscription");

        // Only a non-empty content id adds the content_id parameter.
        if (StringUtils.isNotEmpty(contentId)) {
            builder.append("&content_id=").append(contentId);
        }

        if (manage) {
            builder.append("&manage=1");
        }

        // Build.MODEL is URL-encoded as UTF-8 so characters such as spaces do not break the query.
        builder.append("&model=").append(StringUtils.urlEncodeUtf8(Build.MODEL));

        return builder.toString();
    }


    private StringBuilder getBaseStringBuilder() {
        return getBaseStringBuilder(BASE_URL);
    }

    /**
     * Every URL starts here, and "?" is appended unconditionally, so the base must not already
     * carry a query. Example with base B, a session and a portrait phone:
     * B?mobile=1&android=1&client_platform=android&client_version=...&client_distsrc=galaxyapps&token=T&density=2.0&alias=A&orientation=1&locale=L.
     * On TV devices &tv=1 comes just before orientation.
     */
    private StringBuilder getBaseStringBuilder(String providedBaseUrl) {
        String baseUrl = getBaseUrl(providedBaseUrl);
        StringBuilder builder = new StringBuilder(baseUrl);
        builder.append("?mobile=1&android=1&client_platform=android");
        // client_version is skipped only in development builds whose base URL already contains
        // that parameter; release builds always get it.
        if (!AppUtils.IN_DEVELOPMENT || !baseUrl.contains("&client_version=")) {
            builder.append("&client_version=").append("2.26.0");
        }
        builder.append("&client_distsrc=").append("galaxyapps");

        // Without a session no token parameter is added.
        Session session = mSessionHelper.getSession();
        if (session != null) {
            builder.append("&token=").append(session.getToken());
        }

        // Density is the float display scale, written in Java's float form, for example 2.0.
        builder.append("&density=").append(getDensity());
        builder.append("&alias=").append(getAlias());

        if (AppUtils.isTv(mContext)) {
            builder.append("&tv=1");
        }

        int orientation = mContext.getResources().getConfiguration().orientation;
        builder.append("&orientation=").append(toWebOrientation(orientation));

        builder.append("&locale=").append(SolrinexApiHelper.getLocale(mContext));
        return builder;
    }

    public SessionHelper getSessionHelper() {
        return mSessionHelper;
    }

    /**
     * Resolves the effective base. An empty argument falls back to BASE_URL, and in development
     * builds a value saved under base_url replaces either one. Any error while reading preferences
     * is ignored, and the resolved value is kept.
     */
    private String getBaseUrl(String providedBaseUrl) {
        String baseUrl;
        if (StringUtils.isEmpty(providedBaseUrl)) {
            baseUrl = BASE_URL;
        } else {
            baseUrl = providedBaseUrl;
        }
        if (AppUtils.IN_DEVELOPMENT) {
            //noinspection EmptyCatchBlock
            try {
                baseUrl = PreferenceManager.getDefaultSharedPreferences(mContext)
                        .getString(BASE_URL_KEY, baseUrl);
            } catch (Throwable e) {
            }
        }
        return baseUrl;
    }

    /**
     * Acts only in development builds and only when the value differs from the current effective
     * base, so confirming an unchanged URL does nothing. After storing the value it calls
     * AppUtils.phoenix.
     */
    private void setBaseUrl(String baseUrl) {
        if (AppUtils.IN_DEVELOPMENT && !getBaseUrl(BASE_URL).equals(baseUrl)) {
            //noinspection EmptyCatchBlock
            try {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
                IOUtils.commit(prefs.edit().putString(BASE_URL_KEY, baseUrl), "base url");
            } catch (Throwable e) {
            }
            AppUtils.phoenix(mContext);
        }
    }

    /**
     * Development-only dialog, prefilled with the effective base URL. OK passes the edited text to
     * setBaseUrl, and Cancel closes without saving. setCancelable(false) means back presses and
     * outside taps do not close it.
     */
    public void promptUrl() {
        if (!AppUtils.IN_DEVELOPMENT) {
            return;
        }

        View promptsView = LayoutInflater.from(mContext).inflate(R.layout.prompt, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);

        alertDialogBuilder.setView(promptsView);
        TextView message = (TextView) promptsView.findViewById(R.id.message_text);
        message.setText(R.string.baseurl_prompt_text);
        final EditText userInput = (EditText) promptsView.findViewById(R.id.input_edit);
        userInput.setText(getBaseUrl(BASE_URL));

        alertDialogBuilder
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        setBaseUrl(userInput.getText().toString());
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    private float getDensity() {
        return mContext.getResources().getDisplayMetrics().density;
    }

    private String getAlias() {
        return PushHelper.getInstance().getAlias(mContext);
    }

    /**
     * Maps a Configuration orientation to 2 for landscape and to 1 for every other value,
     * including portrait and undefined.
     */
    public static int toWebOrientation(int orientation) {
        switch (orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                return 2;
            default:
                return 1;
        }
    }

}
