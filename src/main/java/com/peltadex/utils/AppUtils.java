/*
 * Static helpers for the app runtime: API-level and device checks, a hidden development mode,
 * dev-only maintenance tools, a rating prompt and Play Store launching. Development mode is held
 * in the static IN_DEVELOPMENT flag and persisted under PREF_KEY in the default preferences.
 * tryToGetDev turns it on after a run of quick taps, saves it and restarts the app through
 * phoenix, which is startLater plus killSelf. enableDevelopmentPolicies reloads the flag at
 * startup, so it has to run before the dev-gated helpers (addViewServer, handUsefulFiles,
 * dropDatabases, crash and others) can do anything. The tap counter lives in the LAST_TAP_TIME and
 * TAPS_SO_FAR statics, which are shared across calls.
 */
package com.peltadex.utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentManager;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.peltadex.R;
import com.peltadex.activity.MainBaseActivity;
import com.peltadex.activity.SettingsActivity;
import com.peltadex.api.helper.AnalyticsHelper;
import com.peltadex.error.ErrorReporterFactory;
import com.peltadex.groundy.Groundy;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.apache.http.conn.util.InetAddressUtils;

/**
 * Utility methods related to the app runtime
 */
public final class AppUtils {

    public static final String GPS_PACKAGE_NAME = "com.google.android.gms";
    /**
     * Default-preferences key set to true once the rating dialog has been shown, or the store page
     * has been opened from the settings screen; after that tryToAskForRating returns at once.
     */
    private static final String ALREADY_ASKED = "com.peltadex.key.RATE_ALREADY_ASKED";
    /**
     * Default-preferences key holding how many launches tryToAskForRating has counted so far.
     */
    private static final String LAUNCH_COUNT = "com.peltadex.key.RATE_LAUNCH_COUNT";

    /**
     * The rating dialog appears on the first launch whose incremented count reaches this value and
     * that did not follow a crash.
     */
    private static final int THIS_MANY_LAUNCHES = 7;

    /**
     * Minimum number of distinct taps to get a hint
     */
    private static final long MIN_NUMBER_OF_TAPS_TO_GET_HINT = 8;

    /**
     * Max time interval to keep two taps as a pair
     */
    private static final long MAX_TIME_WITHIN_TAPS = 3000;

    /**
     * Min taps in the {@link #MAX_TIME_WITHIN_TAPS} interval to unlock hidden features
     */
    private static final int NUMBER_OF_TAPS_TO_ACTIVATE = 12;

    /**
     * Default-preferences key for the development flag; tryToGetDev writes it and getDevFlag reads
     * it.
     */
    private static final String PREF_KEY = "in_dev_mode";

    private static final String LGP350G = "LG-P350g";


    /**
     * API levels as plain integers, so the checks below compile against the numbers rather than
     * the Build.VERSION_CODES constants.
     */
    private static final int SDK_NINE_API_LEVEL = 9;
    private static final int SDK_TEN_API_LEVEL = 10;
    private static final int SDK_HONEYCOMB_API_LEVEL = 11;
    private static final int SDK_ICS_API_LEVEL = 14;
    private static final int SDK_ICS_403_API_LEVEL = 15;
    private static final int SDK_JB_API_LEVEL = 16;
    private static final int SDK_JB_MR1_API_LEVEL = 17;
    private static final int SDK_JB_MR2_API_LEVEL = 18;
    private static final int SDK_KITKAT_API_LEVEL = 19;
    private static final int SDK_LOLLIPOP_API_LEVEL = 21;

    /**
     * Estimation of toast holder height
     */
    private static final int ESTIMATED_TOAST_HEIGHT_DIPS = 48;

    /**
     * should we execute development-time code
     */
    public static boolean IN_DEVELOPMENT = false;
    /**
     * When was the last tap
     */
    private static long LAST_TAP_TIME = 0;
    /**
     * Tap counter
     */
    private static int TAPS_SO_FAR = 0;

    /**
     * Tries to get the app's version name, if that fails return null.
     *
     * @param context   Application context
     * @param component Component representing the app main activity, usually
     *                  Activity.class
     * @return The version name or null
     */
    @SuppressWarnings("rawtypes")
    public static String getVersionName(Context context, Class component) {
        // Stays null when the lookup throws, for example when the package is not found; the catch
        // block below swallows every exception.
        String version = null;
        try {
            // The ComponentName is built only to get the package that owns the given class.
            ComponentName comp = new ComponentName(context, component);
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(comp.getPackageName(), 0);
            version = pinfo.versionName;
        } catch (Exception e) {
        }
        return version;
    }

    /**
     * @return the result of Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
     */
    public static boolean isHoneycombPlus() {
        return Build.VERSION.SDK_INT >= SDK_HONEYCOMB_API_LEVEL;
    }

    /**
     * @return the result of {@link Build.VERSION#SDK_INT} >= {@link Build.VERSION_CODES#GINGERBREAD}
     */
    public static boolean isNinePlus() {
        return Build.VERSION.SDK_INT >= SDK_NINE_API_LEVEL;
    }

    /**
     * @return the result of {@link Build.VERSION#SDK_INT} >= {@link Build.VERSION_CODES#GINGERBREAD_MR1}
     */
    public static boolean isTenPlus() {
        return Build.VERSION.SDK_INT >= SDK_TEN_API_LEVEL;
    }

    /**
     * @return the result of Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH
     */
    public static boolean isIcsPlus() {
        return Build.VERSION.SDK_INT >= SDK_ICS_API_LEVEL;
    }

    /**
     * @return the result of Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH 403
     */
    public static boolean isIcs403Plus() {
        return Build.VERSION.SDK_INT >= SDK_ICS_403_API_LEVEL;
    }

    /**
     * @return the result of Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
     */
    public static boolean isJellyBeanPlus() {
        return Build.VERSION.SDK_INT >= SDK_JB_API_LEVEL;
    }

    /**
     * @return the result of Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
     */
    public static boolean isJellyBeanMr1Plus() {
        return Build.VERSION.SDK_INT >= SDK_JB_MR1_API_LEVEL;
    }

    /**
     * @return the result of Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
     */
    public static boolean isJellyBeanMr2Plus() {
        return Build.VERSION.SDK_INT >= SDK_JB_MR2_API_LEVEL;
    }

    /**
     * @return the result of Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
     */
    public static boolean isKitKatPlus() {
        return Build.VERSION.SDK_INT >= SDK_KITKAT_API_LEVEL;
    }

    /**
     * @return the result of Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
     */
    public static boolean isLollipopPlus() {
        return Build.VERSION.SDK_INT >= SDK_LOLLIPOP_API_LEVEL;
    }

    /**
     * @return true if Build.MODEL equals LGP350G, ignoring case
     */
    public static boolean isSamsungLGP35g() {
        // Build.MODEL can be null, and equalsIgnoreCase then simply returns false instead of
        // throwing.
        return LGP350G.equalsIgnoreCase(Build.MODEL);
    }
    /**
     * Register the activity's window to appear on the Hierarchy Viewer
     */
    public static void addViewServer(Activity activity) {
        // Adds the window to the view server only in development mode; otherwise the call does
        // nothing.
        if (IN_DEVELOPMENT) {
            ViewServer.get(activity).addWindow(activity);
        }
    }

    /**
     * Pretty much a development time frame override. In here go statements and operations that are
     * specifically designed to make a dev life easier but have no place in a production environment
     */
    public static void enableDevelopmentPolicies(Context context) {
        // The flag is true if it is already set in memory or if it was persisted by an earlier tap
        // activation.
        IN_DEVELOPMENT = getDevFlag(context);
        if (IN_DEVELOPMENT) {
            //make Solrinex lib to be more verbose
            System.setProperty("com.solrinex.api.debug", "true");
            com.solrinex.api.utils.UnitUtils.enableTiming();
            FragmentManager.enableDebugLogging(true);
            // StrictMode exists only from API 9 on, so this whole block is skipped on older
            // devices.
            if (isNinePlus()) {
                StrictMode.VmPolicy.Builder vmPolicyBuilder = new StrictMode.VmPolicy.Builder()
                        .detectLeakedSqlLiteObjects()
                        .penaltyLog();
                // don't kill the process while running under a test harness
                if (!isProbablyInstrumented(context)) {
                    vmPolicyBuilder.penaltyDeath();
                }
                StrictMode.VmPolicy policy = vmPolicyBuilder.build();
                StrictMode.setVmPolicy(policy);

                // permitAll turns off thread checks, so disk and network work on the main thread
                // is not reported, even though VM leak checks stay on.
                StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder()
                        .permitAll()
                        .build();
                StrictMode.setThreadPolicy(threadPolicy);
            }
            Groundy.devMode = true;
        }
    }

    /**
     * Little file access magic for a better development experience
     */
    public static void handUsefulFiles() {
        if (IN_DEVELOPMENT) {
            // The copy runs on its own thread so a large data directory does not block the caller;
            // failures are only logged.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        File sd = Environment.getExternalStorageDirectory();
                        File data = Environment.getDataDirectory();
                        String appDataPath = "data/com.peltadex";
                        String backupSdPath = "com.peltadex";
                        // Source is the app's private data directory and target is a folder of the
                        // same package name on external storage.
                        File dataDir = new File(data, appDataPath);
                        File sdcardDir = new File(sd, backupSdPath);
                        if (sdcardDir.exists()) {
                            sdcardDir.delete();
                        }
                        // The copy runs after the existing backup folder has been deleted.
                        IOUtils.copyDirectory(dataDir, sdcardDir);
                    } catch (Exception e) {
                        L.e("telly:handUsefulFiles", "Error copying app data files", e);
                    }
                }
            }).start();
        }
    }

    /**
     * Development only: deletes every file directly inside the app's databases directory.
     * Subdirectories are not walked, and a single exception stops the loop and is logged.
     */
    public static void dropDatabases() {
        if (IN_DEVELOPMENT) {
            try {
                File data = Environment.getDataDirectory();
                String appDataPath = "data/com.peltadex/databases";
                File databasesDir = new File(data, appDataPath);
                if (databasesDir.exists() && databasesDir.isDirectory()) {
                    for (String file : databasesDir.list()) {
                        File theFile = new File(databasesDir, file);
                        theFile.delete();
                    }
                }
            } catch (Exception e) {
                L.e("telly:dropDatabases", "Error deleting databases directory", e);
            }
        }
    }

    /**
     * Development only: clears every default-preferences entry, PREF_KEY included, so the dev flag
     * is not reloaded after the next restart. IN_DEVELOPMENT itself stays as it is in memory.
     */
    public static void dropDefaultPreferences(Context context) {
        if (IN_DEVELOPMENT) {
            try {
                SharedPreferences defaults = PreferenceManager.getDefaultSharedPreferences(context);
                SharedPreferences.Editor edit = defaults.edit().clear();
                IOUtils.commit(edit, "drop default prefs");
            } catch (Exception e) {
                L.e("telly:dropDefaultPreferences", "Error deleting default preferences", e);
            }
        }
    }

    public static boolean deviceHasCamera(Context context) {
        PackageManager pm = context.getPackageManager();
        boolean hasFrontCamera = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
        boolean hasGeneralCamera = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA);
        // True when the device reports either a general camera or only a front camera.
        return hasGeneralCamera || hasFrontCamera;
    }

    /**
     * @return the first email account from the registered account authenticators
     */
    public static String getFirstEmailFromUserAccounts(Context context) {
        // An empty string is returned when the context is null, there are no accounts, or no
        // account name is a valid email.
        String firstEmailAccount = "";
        if (context != null) {
            AccountManager accountManager = AccountManager.get(context);
            Account[] accounts = accountManager.getAccounts();
            if (accounts != null && accounts.length != 0) {
                for (Account account : accounts) {
                    // Accounts are checked in the order AccountManager returns them, and the first
                    // name that passes the email check wins.
                    if (account != null && com.solrinex.api.utils.StringUtils.isValidEmail(account.name)) {
                        firstEmailAccount = account.name;
                        break;
                    }
                }
            }
        }
        return firstEmailAccount;
    }

    /**
     * The uri argument is a package name; only NameNotFoundException maps to false, and any other
     * exception reaches the caller.
     */
    public static boolean isPackageInstalled(Context context, String uri) {
        PackageManager packageManager = context.getPackageManager();
        boolean installed;
        try {
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Poor man's try to see if we are running under a test harness
     */
    public static boolean isProbablyInstrumented(Context context) {
        boolean instrumentation = false;
        PackageManager pm = context.getPackageManager();
        try {
            // Any instrumentation declared against this package counts as a test harness; if the
            // query throws, the result stays false.
            List<InstrumentationInfo> instrumentationInfo =
                    pm.queryInstrumentation(context.getPackageName(), 0);
            instrumentation = !instrumentationInfo.isEmpty();
        } catch (Exception e) {
            // no way to know
        }
        return instrumentation;
    }

    /**
     * @return True if any of the known sec camera libraries exists on the device
     */
    public static boolean hasSecCameraLibraries() {
        // Short-circuit OR: the file checks stop at the first path that exists.
        boolean exists = new File("/system/framework/seccamera.jar").exists()
                || new File("/system/lib/libSEC_OMX_Core.so").exists()
                || new File("/system/framework/secmediarecorder.jar").exists()
                || new File("/system/framework/sechardware.jar").exists();
        return exists;
    }

    /**
     * Returns false instead of throwing when startActivity fails for any reason, for example when
     * no activity matches the intent.
     */
    public static boolean openActivitySafely(Context context, Intent intent) {
        boolean activityStarted = false;
        try {
            context.startActivity(intent);
            activityStarted = true;
        } catch (Exception e) {
            //something went wrong while sending intent to activity
        }
        return activityStarted;
    }

    public static boolean isTablet(Context context) {
        // Always returns false; the context is not consulted.
        return false;
    }

    /**
     * Reads a boolean resource and falls back to defaultValue, logging the error, when the
     * resource id cannot be found.
     */
    private static boolean getSafeBoolean(Resources res, int resId, boolean defaultValue) {
        boolean isTv;
        try {
            isTv = res.getBoolean(resId);
        } catch (Resources.NotFoundException e) {
            isTv = defaultValue;
            L.e("telly:AU", "getSafeBoolean res not found", e);
        }
        return isTv;
    }

    public static boolean isTv(Context context) {
        boolean tv;
        PackageManager packageManager = context.getPackageManager();
        //noinspection deprecation
        tv = packageManager.hasSystemFeature("com.google.android.tv") || getSafeBoolean(context.getResources(),
                R.bool.is_tv, false);
        return tv;
    }

    /**
     * Development only: starts the launch activity at once with CLEAR_TOP, then sets an RTC_WAKEUP
     * alarm that starts it again about 5 seconds later. The alarm is what brings the app back
     * after killSelf ends the process.
     */
    public static void startLater(Context context) {
        if (IN_DEVELOPMENT) {
            Context applicationContext = context.getApplicationContext();

            Intent launchMe = applicationContext.getPackageManager()
                    .getLaunchIntentForPackage(applicationContext.getPackageName());
            launchMe.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            applicationContext.startActivity(launchMe);

            // FLAG_CANCEL_CURRENT replaces any pending intent left from an earlier restart, so
            // only the latest alarm target is live.
            PendingIntent sender = PendingIntent.getActivity(applicationContext, 0, launchMe,
                    PendingIntent.FLAG_CANCEL_CURRENT);

            Calendar cal = Calendar.getInstance();
            // intent to restart the application after 5 sec
            cal.add(Calendar.SECOND, 5);
            AlarmManager am = (AlarmManager) applicationContext.getSystemService(
                    Context.ALARM_SERVICE);
            am.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), sender);
        }
    }

    public static void killSelf() {
        if (IN_DEVELOPMENT) {
            // Ends this process immediately; code after the call in the caller does not run.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * Restart cycle: the alarm must be scheduled by startLater before the process is killed,
     * otherwise nothing relaunches the app.
     */
    public static void phoenix(Context context) {
        if (IN_DEVELOPMENT) {
            startLater(context);
            killSelf();
        }
    }

    /**
     * Development only: throws a RuntimeException so the failure surfaces as an app crash,
     * whichever thread calls it.
     */
    public static void crash(String message) {
        if (IN_DEVELOPMENT) {
            final RuntimeException exception = new RuntimeException(message);
            Looper mainLooper = Looper.getMainLooper();
            // On the main thread the exception is thrown directly to the caller.
            if (Thread.currentThread() == mainLooper.getThread()) {
                throw exception;
            } else {
                // From another thread it is posted to the main looper, so it crashes the main
                // thread rather than only ending the worker thread.
                Handler handler = new Handler(mainLooper);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        throw exception;
                    }
                });
            }
        }
    }

    public static void clearCache(Context context) {
        // The dialog is indeterminate and cannot be cancelled by the user; the code keeps no
        // reference to it.
        ProgressDialog.show(context, context.getString(R.string.clearing_cache_title),
                context.getString(R.string.clearing_cache_message), true, false);
        // The application context is captured so the background thread does not hold on to the
        // calling activity.
        final Context appContext = context.getApplicationContext();
        new Thread() {
            @Override
            public void run() {
                try {
                    // A failure here is logged, and the WebView database deletions below still
                    // run.
                    IOUtils.deleteDirectory(appContext.getCacheDir());
                } catch (Exception e) {
                    L.e("telly:AU", "Something went wrong deleting cache dir", e);
                }
                appContext.deleteDatabase("webview.db");
                appContext.deleteDatabase("webviewCache.db");
                appContext.deleteDatabase("webviewCookies.db");
                appContext.deleteDatabase("webviewCookiesChromium.db");
                appContext.deleteDatabase("webviewCookiesChromiumPrivate.db");
                // Ends with the restart cycle, which only acts in development mode.
                AppUtils.phoenix(appContext);
            }
        }.start();
    }

    /**
     * Hidden gesture that turns on development mode. Each call counts a tap, shows a hint toast as
     * the count nears the goal, and at the final tap saves the flag and schedules a restart. It
     * returns the toast, possibly a new one, so the caller can pass it back next time and reuse a
     * single toast. It does nothing once development mode is on.
     */
    public static Toast tryToGetDev(View view, Toast notification) {
        if (!IN_DEVELOPMENT && view != null && view.getContext() != null) {
            final Context context = view.getContext();
            //look for 12 taps, each within 3000 millis of the previous one
            long currentTapTime = System.currentTimeMillis();
            // A gap longer than MAX_TIME_WITHIN_TAPS starts a new run. For example, taps at 0,
            // 2000 and 6000 ms give counts 1, 2 and then 1 again, because 6000 - 2000 > 3000.
            if (currentTapTime - LAST_TAP_TIME > MAX_TIME_WITHIN_TAPS) {
                TAPS_SO_FAR = 0;
            }

            LAST_TAP_TIME = currentTapTime;

            TAPS_SO_FAR++;

            // Example: after the 4th tap in a run, moreTaps is 12 - 4 = 8, which is not above
            // MIN_NUMBER_OF_TAPS_TO_GET_HINT, so hints start there. The 12th tap gives 0 and
            // activates development mode.
            int moreTaps = NUMBER_OF_TAPS_TO_ACTIVATE - TAPS_SO_FAR;
            if (moreTaps == 0) {
                //dev mode activated!
                IN_DEVELOPMENT = true;
                SharedPreferences sharedPreferences = PreferenceManager
                        .getDefaultSharedPreferences(context);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // The flag is persisted before the restart so that getDevFlag in the new process
                // picks it up.
                edit.putBoolean(PREF_KEY, IN_DEVELOPMENT);
                IOUtils.commit(edit, "getDev");
                notification = showNotification(view, notification, context
                        .getString(R.string.you_are_in_dev_mode));
                // The restart is delayed by MAX_TIME_WITHIN_TAPS (3 s) so the confirmation toast
                // can be seen first; new Handler() binds to the calling thread's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.phoenix(context);
                    }
                }, MAX_TIME_WITHIN_TAPS);
            } else if (moreTaps <= MIN_NUMBER_OF_TAPS_TO_GET_HINT) {
                // The plural resource gets moreTaps both as the quantity and as the formatted
                // argument, for example 8 for "8 more".
                String msg = context.getResources().getQuantityString(
                        R.plurals.taps_more_to_get_dev_mode_template, moreTaps, moreTaps);
                notification = showNotification(view, notification, msg);
            }
        }
        return notification;
    }

    /**
     * True if development mode is already on in memory or persisted in the default preferences.
     */
    private static boolean getDevFlag(Context context) {
        return IN_DEVELOPMENT || PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(PREF_KEY, false);
    }

    /**
     * Shows text in the given toast, creating one if it is null, and places it centered over the
     * view. The toast goes below the view when the view is too close to the top of the screen, and
     * above it otherwise. Empty text leaves the toast untouched and unshown.
     */
    private static Toast showNotification(View view, Toast notification, String text) {
        if (!StringUtils.isEmpty(text)) {
            Context context = view.getContext();
            if (notification == null) {
                notification = Toast.makeText(context, text, Toast.LENGTH_LONG);
            }
            notification.setText(text);

            int[] screenPos = new int[2];
            Rect displayFrame = new Rect();
            view.getLocationOnScreen(screenPos);
            view.getWindowVisibleDisplayFrame(displayFrame);

            final int width = view.getWidth();
            final int height = view.getHeight();
            // The horizontal offset is measured from the screen center because CENTER_HORIZONTAL
            // gravity is used. For example, view x = 100, width 200, screen 1080 gives 100 + 100 -
            // 540 = -340.
            final int screenWidth = context.getResources().getDisplayMetrics().widthPixels;

            // Converts 48 dp to pixels; at density 2.0 this is 96 px. A view whose top is above 96
            // px shows the toast below it.
            final int estimatedToastHeight = (int) (ESTIMATED_TOAST_HEIGHT_DIPS * context
                    .getResources().getDisplayMetrics().density);
            boolean showBelow = screenPos[1] < estimatedToastHeight;

            if (showBelow) {
                // Show below
                // Offsets are after decorations (e.g. status bar) are factored in
                notification.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, screenPos[0]
                        + width / 2 - screenWidth / 2, screenPos[1] - displayFrame.top + height);
            } else {
                // Show above
                notification.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, screenPos[0]
                        + width / 2 - screenWidth / 2, displayFrame.bottom - screenPos[1]);
            }
            notification.show();
        }
        return notification;
    }

    /**
     * @return the first non loopback IPv4 address, or an empty string if there is none
     */
    public static String getIPAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface
                    .getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        // Upper-casing only changes the hex letters of IPv6 text; IPv4 strings
                        // pass through unchanged and are then matched.
                        String hostAddress = StringUtils.toUsUpperCase(addr.getHostAddress());
                        boolean isIPv4 = InetAddressUtils.isIPv4Address(hostAddress);
                        if (isIPv4) {
                            // Returns the first non-loopback IPv4 address in interface enumeration
                            // order; any exception ends the search with an empty string.
                            return hostAddress;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return "";
    }

    public static String getPhoneNumber(Context context) {
        String phoneNumber;
        try {
            TelephonyManager phoneManager = (TelephonyManager) context.getSystemService(
                    Context.TELEPHONY_SERVICE);
            phoneNumber = phoneManager.getLine1Number();
            // A null or empty line number becomes an empty string; any exception, such as a
            // missing permission, is reported and also gives an empty string.
            phoneNumber = StringUtils.defaultIfEmpty(phoneNumber, "");
        } catch (Exception poke) {
            ErrorUtils.report(poke);
            phoneNumber = "";
        }
        return phoneNumber;
    }

    /**
     * Counts launches and asks for a rating once enough launches without a crash happened
     */
    public static void tryToAskForRating(MainBaseActivity activity) {
        // Counts launches in the default preferences until the prompt has been shown once.
        // Example: on the 7th launch the stored count 6 becomes 7, and if the previous load did
        // not crash the dialog opens and ALREADY_ASKED is saved.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity
                .getApplicationContext());
        boolean alreadyAsked = prefs.getBoolean(ALREADY_ASKED, false);
        if (!alreadyAsked) {
            int numberOfLaunches = prefs.getInt(LAUNCH_COUNT, 0);
            numberOfLaunches++;
            SharedPreferences.Editor edit = prefs.edit();
            // A crashed previous load is reported to analytics with the launch number and blocks
            // the prompt for this launch.
            boolean crashed = ErrorReporterFactory.getInstance().didCrashOnLastLoad();
            if (crashed) {
                AnalyticsHelper.analytics(activity).eventWithValues(
                        "rate", "crashed", "launch" + numberOfLaunches,
                        AnalyticsHelper.getSectionNameFrom(activity));
            }
            // When the dialog is shown the count is not rewritten, since ALREADY_ASKED stops
            // further counting anyway.
            if (numberOfLaunches >= THIS_MANY_LAUNCHES && !crashed) {
                edit.putBoolean(ALREADY_ASKED, true);
                CharSequence buttonText = getRateLabel(activity);
                Drawable background = activity.getResources().getDrawable(
                        R.drawable.background_finish_item);
                Msgr.dialog(activity, R.string.rate_body).setTitle(buttonText)
                        .setButton(1, buttonText, background,
                                R.style.Button_Wizard_Finish)
                        .setButton(0, R.string.no_thanks)
                        .setCancelButtonVisible(true).setOnClickListener(
                                new Msgr.DialogAppMsg.OnClickListener() {
                            @Override
                            public void onClick(Msgr.DialogAppMsg dialog, int which) {
                                Activity activity = dialog.getActivity();
                                if (activity != null) {
                                    // Button 1 is the rate button and opens the store page; every
                                    // button click, including "no thanks" (0), is sent to
                                    // analytics with its index.
                                    if (which == 1) {
                                        launchPlayStorePage(activity);
                                    }
                                    AnalyticsHelper.analytics(activity).eventWithValues(
                                            "rate", "rate-btns", "which" + which,
                                            AnalyticsHelper.getSectionNameFrom(activity));
                                }
                            }
                        }).show();
            } else {
                edit.putInt(LAUNCH_COUNT, numberOfLaunches);
            }
            // A single commit saves either the asked flag or the new count, whichever branch ran.
            IOUtils.commit(edit, "tryToAskForRating");
        }
    }

    public static CharSequence getRateLabel(Context context) {
        return context.getString(R.string.rate_positive_template, context
                .getString(R.string.app_name));
    }

    public static void launchPlayStorePage(Context context) {
        // Opening the store from the settings screen also marks the rating prompt as done, so it
        // will not appear later.
        if (context instanceof SettingsActivity) {
            IOUtils.commit(PreferenceManager.getDefaultSharedPreferences(context).edit()
                            .putBoolean(ALREADY_ASKED, true),
                    "launchPlayStorePage");
        }
        final String packageName = context.getPackageName().toString();
        launchOnPlayStore(context, packageName);
        AnalyticsHelper.analytics(context).eventWithValues(
                "rate", "open-store", "", AnalyticsHelper.getSectionNameFrom(context));
    }

    /**
     * A null app opens the store app's launcher activity; otherwise the app's details page is
     * opened through the market scheme.
     */
    public static void launchOnPlayStore(Context context, String app) {
        if (app == null) {
            try {
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(
                        "com.android.vending").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception anfe) {
                ErrorUtils.report(anfe);
            }
        } else {
            try {
                String uri = String.format("market://details?id=%s", app);
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Exception anfe) {
                // market:// schema not handled, fall back to web url
                ErrorUtils.report(anfe);
                // Falls back to the store's web details page for the same package when no activity
                // handles the market scheme; failures are reported and not thrown.
                try {
                    String uri = String.format("%s", "http://play.google" +
                            ".com/store/apps/details?id=" + app);
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags
                            (Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Exception e) {
                    ErrorUtils.report(e);
                }
            }
        }
    }

}
