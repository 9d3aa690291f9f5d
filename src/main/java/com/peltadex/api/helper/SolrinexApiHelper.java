/*
 * Creates SolrinexApi clients. getDefaultValues fills in endpoints, app and device identification
 * and the locale from resources and build information. newInstance then attaches a session and
 * picks the request executor.
 */
package com.peltadex.api.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.peltadex.AppConstants;
import com.peltadex.R;
import com.peltadex.activity.Navigation;
import com.peltadex.api.net.HttpRequestExecutor;
import com.peltadex.utils.AppUtils;
import com.peltadex.utils.StringUtils;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.Session;
import com.solrinex.api.bean.Values;
import com.solrinex.api.net.RequestExecutor;

public final class SolrinexApiHelper {

    public static final String DEFAULT_LOCALE = "en";

    private SolrinexApiHelper() {
        // No one needs an instance of this class
    }

    public static SolrinexApi newInstance(Context context, Session session) {
        return newInstance(context, session, false);
    }

    public static SolrinexApi newInstance(Context context, Session session, boolean withCache) {
        Values values = getDefaultValues(context);
        // With no session passed in, the persisted session is re-read from disk through
        // SessionHelper, so the client always carries a non-null session.
        if (session == null) {
            values.setSession(SessionHelper.newInstance(context).getSession());
        } else {
            values.setSession(session);
        }

        // The cache has to be initialized before cacheEnabledExecutor is asked for an executor;
        // without caching, the shared plain HTTP executor is used.
        if (withCache) {
            CacheHelper.ensureInitialized(context);
        }
        RequestExecutor executor = withCache ? CacheHelper.cacheEnabledExecutor() : HttpRequestExecutor.getInstance();

        return new SolrinexApi(values, executor);
    }

    public static Values getDefaultValues(Context context) {
        Values values = new Values();
        values.setEndpoint(context.getString(R.string.legacy_feed_url));
        values.setEndpointCdn(context.getString(R.string.legacy_feed_cdn_url));
        values.setEndpointWww(context.getString(R.string.legacy_www_url));
        values.setSource("telly-android");
        values.setClient(AppConstants.getClientName());
        // If the package lookup fails, the build number and release version stay unset and no
        // error is reported.
        try {
            final PackageInfo packageInfo =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            values.setBuildNumber(packageInfo.versionCode);
            values.setReleaseVersion(packageInfo.versionName);
        } catch (Exception ignored) {
            // Should never happen
        }

        // The prefix depends on Navigation.canHasCarousel and is followed by the device model, for
        // example "android tablet " plus Build.MODEL.
        String model = Navigation.canHasCarousel(context) ? "android tablet " : "android phone ";
        model += Build.MODEL;

        values.setDeviceModel(model);
        values.setDeviceOS("android " +  Build.VERSION.RELEASE);
        if (AppUtils.IN_DEVELOPMENT) {
            values.setReleaseName(context.getString(R.string.app_name_dev));
        } else {
            values.setReleaseName(context.getString(R.string.app_name));
        }

        values.setLocale(getLocale(context));

        return values;
    }

    public static final String getLocale(Context context) {
        // An empty locale resource falls back to "en".
        return StringUtils.defaultIfEmpty(context.getString(R.string.locale), DEFAULT_LOCALE);
    }
}
