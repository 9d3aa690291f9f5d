/*
 * Builds a per-instance bundle of app configuration from an Android Context. The constructor fills
 * every field once: the app name, locale codes, legal links, sign-in client id, ad unit ids and
 * subscription id come from string resources, device details come from the OS build info and a
 * tablet check, and the rest come from literals. Build flags live in static fields and are read
 * through the Companion's getters, while each instance getter returns one field unchanged.
 * Resource-backed values are read at construction against the context's current configuration, so
 * a later locale or configuration change is seen only by a newly built instance.
 */
package com.peltadex;

import android.content.Context;
import android.os.Build;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TellyConstants {

    /**
     * Compile-time constant false, returned by Companion.getDEBUG.
     */
    private static final boolean DEBUG = false;

    /**
     * A single Companion is created during static initialization. Its getters read the static
     * flags at call time, so callers use Companion.getRELEASE() and the like without needing an
     * instance.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public final boolean getDEBUG() {
            return DEBUG;
        }

        public final boolean getRELEASE() {
            return RELEASE;
        }

        public final boolean getNOT_RELEASE() {
            return NOT_RELEASE;
        }

        /**
         * The marker argument is ignored, and null is accepted, as the static field above passes.
         * This overload only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Instance getters return the fields set in the constructor without recomputing anything.
     * Repeated calls on one instance return the same value, except getSKIP_SPLASH_SCREEN, whose
     * field can be reassigned.
     */
    public final String getAD_ACCOUNT_ID() {
        return AD_ACCOUNT_ID;
    }

    public final String getAD_DETAIL_BOTTOM_ID() {
        return AD_DETAIL_BOTTOM_ID;
    }

    public final String getAD_HOME_BOTTOM_ID() {
        return AD_HOME_BOTTOM_ID;
    }

    public final String getAD_LARGE_BANNER_ID() {
        return AD_LARGE_BANNER_ID;
    }

    public final String getAD_MIN_BANNER_ID() {
        return AD_MIN_BANNER_ID;
    }

    public final String getAD_NOTIFICATIONS_ID() {
        return AD_NOTIFICATIONS_ID;
    }

    public final String getAD_SMALL_BANNER_ID() {
        return AD_SMALL_BANNER_ID;
    }

    public final String getAD_SMART_ID() {
        return AD_SMART_ID;
    }

    public final String getAD_SPLASH_SCREEN_ID() {
        return AD_SPLASH_SCREEN_ID;
    }

    public final String getAPP_NAME() {
        return APP_NAME;
    }

    public final String getAPP_SOURCE() {
        return APP_SOURCE;
    }

    public final String getAPP_VERSION() {
        return APP_VERSION;
    }

    public final String getBASE_MODEL() {
        return BASE_MODEL;
    }

    public final String getBRANCH_AUTH_TOKEN_KEY() {
        return BRANCH_AUTH_TOKEN_KEY;
    }

    public final String getBRANCH_CONTENT_ID_KEY() {
        return BRANCH_CONTENT_ID_KEY;
    }

    public final String getBRANCH_CUSTOM_URL_KEY() {
        return BRANCH_CUSTOM_URL_KEY;
    }

    public final String getBRANCH_EPISODE_TAG_KEY() {
        return BRANCH_EPISODE_TAG_KEY;
    }

    public final String getBUILD_NAME() {
        return BUILD_NAME;
    }

    public final int getBUILD_NUMBER() {
        return BUILD_NUMBER;
    }

    public final String getCLIENT_NAME() {
        return CLIENT_NAME;
    }

    public final String getDEFAULT_JW_ADS_FIREBASE_KEY() {
        return DEFAULT_JW_ADS_FIREBASE_KEY;
    }

    public final String getDEVICE_MODEL() {
        return DEVICE_MODEL;
    }

    public final String getDEVICE_OS() {
        return DEVICE_OS;
    }

    public final String getFACEBOOK_APP_URL() {
        return FACEBOOK_APP_URL;
    }

    public final String getFACEBOOK_WEB_URL() {
        return FACEBOOK_WEB_URL;
    }

    public final String getGOOGLE_WEB_CLIENT_ID() {
        return GOOGLE_WEB_CLIENT_ID;
    }

    public final String getINSTAGRAM_APP_URL() {
        return INSTAGRAM_APP_URL;
    }

    public final String getINSTAGRAM_WEB_URL() {
        return INSTAGRAM_WEB_URL;
    }

    public final boolean getIS_TABLET() {
        return IS_TABLET;
    }

    public final String getLOCALE() {
        return LOCALE;
    }

    public final String getLOCALE_AR() {
        return LOCALE_AR;
    }

    public final String getLOCALE_EN() {
        return LOCALE_EN;
    }

    public final String getPRIVACY_POLICY_URL() {
        return PRIVACY_POLICY_URL;
    }

    /**
     * Returns the current value of the one mutable field. It is false until some code assigns it,
     * because the constructor never does.
     */
    public final boolean getSKIP_SPLASH_SCREEN() {
        return SKIP_SPLASH_SCREEN;
    }

    public final String getSUBSCRIBING_IN_PROGRESS_PREF_KEY() {
        return SUBSCRIBING_IN_PROGRESS_PREF_KEY;
    }

    public final String getSUBSCRIPTION_ID() {
        return SUBSCRIPTION_ID;
    }

    public final String getTERMS_OF_SERVICES_URL() {
        return TERMS_OF_SERVICES_URL;
    }

    public final String getTWITTER_APP_URL() {
        return TWITTER_APP_URL;
    }

    public final String getTWITTER_WEB_URL() {
        return TWITTER_WEB_URL;
    }

    /**
     * The fields below are public as well as exposed through getters. All are final and set
     * exactly once in the constructor, except SKIP_SPLASH_SCREEN.
     */
    public final String APP_NAME;

    public final String TWITTER_APP_URL;

    public final String FACEBOOK_APP_URL;

    public final String INSTAGRAM_APP_URL;

    public final String TWITTER_WEB_URL;

    public final String FACEBOOK_WEB_URL;

    public final String INSTAGRAM_WEB_URL;

    public final String APP_SOURCE;

    public final String APP_VERSION;

    public final String CLIENT_NAME;

    public final int BUILD_NUMBER;

    public final String BUILD_NAME;

    /**
     * Decides BASE_MODEL and therefore the prefix of DEVICE_MODEL.
     */
    public final boolean IS_TABLET;

    public final String BASE_MODEL;

    public final String DEVICE_MODEL;

    public final String DEVICE_OS;

    public final String LOCALE;

    public final String TERMS_OF_SERVICES_URL;

    public final String PRIVACY_POLICY_URL;

    public final String GOOGLE_WEB_CLIENT_ID;

    public final String AD_SPLASH_SCREEN_ID;

    public final String AD_HOME_BOTTOM_ID;

    public final String AD_NOTIFICATIONS_ID;

    public final String AD_ACCOUNT_ID;

    public final String AD_DETAIL_BOTTOM_ID;

    public final String AD_SMART_ID;

    public final String AD_SMALL_BANNER_ID;

    public final String AD_LARGE_BANNER_ID;

    public final String AD_MIN_BANNER_ID;

    public final String LOCALE_AR;

    public final String LOCALE_EN;

    /**
     * Not final and not set by the constructor, so it starts at the boolean default of false.
     */
    public boolean SKIP_SPLASH_SCREEN;

    public final String SUBSCRIPTION_ID;

    public final String SUBSCRIBING_IN_PROGRESS_PREF_KEY;

    public final String BRANCH_CONTENT_ID_KEY;

    public final String BRANCH_EPISODE_TAG_KEY;

    public final String BRANCH_AUTH_TOKEN_KEY;

    public final String BRANCH_CUSTOM_URL_KEY;

    public final String DEFAULT_JW_ADS_FIREBASE_KEY;

    /**
     * Both comparisons are between equal literals, so RELEASE evaluates to true and NOT_RELEASE to
     * false. The constructor therefore reads app_name rather than app_name_dev.
     */
    private static final boolean RELEASE = Intrinsics.areEqual((Object) "originalGooglePlay", (Object) "originalGooglePlay") && Intrinsics.areEqual((Object) "release", (Object) "release");

    /**
     * Public as a field and also readable through Companion.getNOT_RELEASE.
     */
    public static final boolean NOT_RELEASE = !RELEASE;

    public TellyConstants(Context appContext) {
        // Throws at once when appContext is null, before any resource is read.
        Intrinsics.checkParameterIsNotNull(appContext, "appContext");
        String appName;
        String appNameExpression;
        String appNameDevExpression;
        // Picks one of two app name resources by the build flag; the other resource is never read.
        if (RELEASE) {
            appNameExpression = "appContext.getString(R.string.app_name)";
            appName = appContext.getString(R.string.app_name);
            // The expression text becomes the error message if getString returned null. The other
            // getString calls below are not checked this way.
            Intrinsics.checkExpressionValueIsNotNull(appName, appNameExpression);
        } else {
            appNameDevExpression = "appContext.getString(R.string.app_name_dev)";
            appName = appContext.getString(R.string.app_name_dev);
            Intrinsics.checkExpressionValueIsNotNull(appName, appNameDevExpression);
        }
        APP_NAME = appName;
        TWITTER_APP_URL = "twitter://user?screen_name=TellyApp";
        FACEBOOK_APP_URL = "fb://profile?id=TellyApp";
        INSTAGRAM_APP_URL = "instagram://user?username=tellyapp";
        TWITTER_WEB_URL = "https://twitter.com/tellyapp";
        FACEBOOK_WEB_URL = "https://www.facebook.com/tellyapp/";
        INSTAGRAM_WEB_URL = "https://instagram.com/tellyapp";
        APP_SOURCE = "telly-android";
        APP_VERSION = "6.1.2";
        // Must come after APP_SOURCE and APP_VERSION are assigned, since a final field cannot be
        // read in the constructor before its assignment. The result is the source, a slash, then
        // the version.
        String clientName = APP_SOURCE + '/' + APP_VERSION;
        CLIENT_NAME = clientName;
        BUILD_NUMBER = 6003160;
        // Same string as APP_VERSION, while BUILD_NUMBER is a separate integer literal, so
        // changing the version string leaves the build number as it is.
        BUILD_NAME = APP_VERSION;
        // Evaluated before BASE_MODEL because the label is chosen from it.
        IS_TABLET = AppUtils.Companion.isTablet(appContext);
        String baseModel = IS_TABLET ? "android tablet" : "android phone";
        BASE_MODEL = baseModel;
        // Concatenated with no separator, so a phone whose model string is ABC-1 gives "android
        // phoneABC-1".
        DEVICE_MODEL = baseModel + Build.MODEL;
        // Prefixes the OS release string, so a release of 14 gives "android 14".
        DEVICE_OS = "android " + Build.VERSION.RELEASE;
        // This value and the other resource-backed values below come from whichever resource
        // qualifiers match the context's configuration at construction time.
        String locale = appContext.getString(R.string.locale);
        LOCALE = locale;
        String termsOfServiceUrl = appContext.getString(R.string.terms_of_service_url);
        TERMS_OF_SERVICES_URL = termsOfServiceUrl;
        String privacyPolicyUrl = appContext.getString(R.string.privacy_policy_url);
        PRIVACY_POLICY_URL = privacyPolicyUrl;
        String googleWebClientId = appContext.getString(R.string.google_oauth_server_client_id);
        GOOGLE_WEB_CLIENT_ID = googleWebClientId;
        String adSplashId = appContext.getString(R.string.ad_splash_id);
        AD_SPLASH_SCREEN_ID = adSplashId;
        String adHomeBottomId = appContext.getString(R.string.ad_home_bottom_id);
        AD_HOME_BOTTOM_ID = adHomeBottomId;
        String adNotificationsId = appContext.getString(R.string.ad_notifications_id);
        AD_NOTIFICATIONS_ID = adNotificationsId;
        String adAccountId = appContext.getString(R.string.ad_account_id);
        AD_ACCOUNT_ID = adAccountId;
        String adDetailBottomId = appContext.getString(R.string.ad_detail_bottom_id);
        AD_DETAIL_BOTTOM_ID = adDetailBottomId;
        String adSmartId = appContext.getString(R.string.ad_smart_id);
        AD_SMART_ID = adSmartId;
        String adSmallId = appContext.getString(R.string.ad_small_id);
        AD_SMALL_BANNER_ID = adSmallId;
        String adLargeId = appContext.getString(R.string.ad_large_id);
        AD_LARGE_BANNER_ID = adLargeId;
        String adMinId = appContext.getString(R.string.ad_min_id);
        AD_MIN_BANNER_ID = adMinId;
        String localeAr = appContext.getString(R.string.locale_ar);
        LOCALE_AR = localeAr;
        String localeEn = appContext.getString(R.string.locale_en);
        LOCALE_EN = localeEn;
        String subscriptionId = appContext.getString(R.string.subscription_id);
        SUBSCRIPTION_ID = subscriptionId;
        // The literal keys from here on do not vary with locale or build, unlike the resource
        // values above.
        String subscribingInProgressKey = "subscribing_in_progress";
        SUBSCRIBING_IN_PROGRESS_PREF_KEY = subscribingInProgressKey;
        String contentIdKey = "content_id";
        BRANCH_CONTENT_ID_KEY = contentIdKey;
        String episodeTagKey = "episode_tag";
        BRANCH_EPISODE_TAG_KEY = episodeTagKey;
        String authTokenKey = "auth_token";
        BRANCH_AUTH_TOKEN_KEY = authTokenKey;
        String customUrlKey = "custom_url";
        BRANCH_CUSTOM_URL_KEY = customUrlKey;
        String jwAdsFirebaseKey = "default";
        DEFAULT_JW_ADS_FIREBASE_KEY = jwAdsFirebaseKey;
    }
}
