/*
 * Static helpers for Intents. Two of them use the PackageManager to check whether an intent
 * targets an activity or a service, others read extras with a fallback when the intent or extra is
 * missing, and the dump methods log an intent's extras key by key at debug level. Each helper
 * treats a null intent as absent instead of throwing.
 */
package com.peltadex.utils;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import java.util.Set;

public final class IntentUtils {

    /**
     * The private constructor prevents instances; only the static methods are used.
     */
    private IntentUtils() {

    }

    private static final String TAG = "vidapp:IU";

    public static boolean isTargetActivity(PackageManager pm, Intent i) {
        boolean isActivity = false;
        if (i != null) {
            try {
                // Looks up the explicit component first. If that lookup throws, the exception is
                // logged and resolveActivity tries matching the intent against intent filters,
                // which also covers implicit intents.
                ActivityInfo activityInfo = pm.getActivityInfo(i.getComponent(), 0);
                if (activityInfo != null) {
                    return true;
                }
            } catch (Exception e) {
                L.d(TAG, "Unable to find info from component for " + i + " will try resolving it", e);
            }

            try {
                ResolveInfo resolvedActivity = pm.resolveActivity(i, PackageManager.GET_RESOLVED_FILTER);
                if (resolvedActivity != null) {
                    isActivity = true;
                }
            } catch (Exception e) {
                L.d(TAG, "Unable to resolve info for " + i + " are you sure it is an Activity?", e);
            }

        }
        return isActivity;
    }

    public static boolean isTargetService(PackageManager pm, Intent i) {
        boolean isService = false;
        if (i != null) {
            try {
                // The return value is not used, so only the resolveService result below sets the
                // answer.
                pm.getServiceInfo(i.getComponent(), 0);
            } catch (Exception e) {
                L.d(TAG, "Unable to find info for " + i + " will try to resolve it", e);
            }

            try {
                ResolveInfo resolvedService = pm.resolveService(i, PackageManager.GET_RESOLVED_FILTER);
                if (resolvedService != null) {
                    isService = true;
                }
            } catch (Exception e) {
                L.d(TAG, "Unable to resolve info for " + i + " are you sure it is a Service?", e);
            }

        }
        return isService;
    }

    public static Bundle getExtrasOrEmpty(Intent i) {
        if (i == null) {
            // Bundle.EMPTY is a shared immutable bundle, so callers must not write into the
            // returned value when the intent or its extras are missing.
            return Bundle.EMPTY;
        }

        Bundle extras = i.getExtras();
        return extras == null ? Bundle.EMPTY : extras;
    }

    public static int intExtraOr(Intent i, String name, int defaultValue) {
        // getIntExtra already returns defaultValue when the extra is absent, so only a null intent
        // needs the explicit check.
        return i != null ? i.getIntExtra(name, defaultValue) : defaultValue;
    }

    public static String stringExtraOr(Intent i, String name, String defaultValue) {
        String val = defaultValue;
        if (i != null) {
            String tmp = i.getStringExtra(name);
            // A missing extra comes back as null and is replaced by defaultValue.
            if (tmp != null) {
                val = tmp;
            }
        }
        return val;
    }

    public static void dumpIntent(Intent i) {
        if (i == null) {
            L.d(TAG, "null intent");
        } else {
            L.d(TAG, "Dumping intent " + i);
            dumpBundle(i.getExtras());
        }
    }

    public static void dumpBundle(Bundle bundle) {
        if (bundle == null) {
            L.d(TAG, "null bundle");
        } else {
            L.d(TAG, "Dumping bundle " + bundle);
            Set<String> keys = bundle.keySet();
            for (String key : keys) {
                // Each value is rendered through string concatenation, so null values print as
                // "null".
                L.d(TAG, "[" + key + "=" + bundle.get(key) + "]");
            }
        }
    }
}
