/*
 * Runs each subclass under Robolectric at SDK 35 with a fixed ANDROID_ID. Before each test it
 * starts StubServer and puts the window in touch mode, and after each test it stops the server.
 * settle drives the main looper and real time together, so background tasks and their callbacks
 * finish. signIn and texts build on it for the subclasses.
 */
package com.peltadex.legacy;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.peltadex.groundy.Groundy;
import com.peltadex.task.AuthTask;
import com.peltadex.task.TellyAuthTask;
import com.solrinex.api.bean.Session;
import android.provider.Settings;
import androidx.test.platform.app.InstrumentationRegistry;
import com.peltadex.stubserver.StubServer;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/** Starts the stand-in server; runs the main looper while the older classes' tasks finish. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = LegacyTestBase.DeviceSecure.class)
public abstract class LegacyTestBase {
    /** A device has an ANDROID_ID (the app reads it at its start); Robolectric's settings have none. */
    @Implements(value = Settings.Secure.class, isInAndroidSdk = false)
    public static class DeviceSecure extends ShadowSettings.ShadowSecure {
        /**
         * Only ANDROID_ID gets the fixed value; every other name falls through to Robolectric's
         * own settings.
         */
        @Implementation
        protected static String getString(ContentResolver resolver, String name) {
            return Settings.Secure.ANDROID_ID.equals(name) ? "robolectric-device" : ShadowSettings.ShadowSecure.getString(resolver, name);
        }
    }

    @Before
    public void startServer() { StubServer.start(); }

    /** A phone's screen is in touch mode (a list shows no selected row); Robolectric's windows start out of it. */
    @Before
    public void touchMode() { InstrumentationRegistry.getInstrumentation().setInTouchMode(true); }

    @After
    public void stopServer() { StubServer.stop(); }

    /**
     * Each of 25 rounds advances the main looper by 50 ms, then sleeps 40 ms of real time for work
     * on other threads. In all that is 1250 ms of looper time and about one second of wall time.
     * The final idle runs whatever those rounds posted.
     */
    protected static void settle() {
        for (int i = 0; i < 25; i++) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50));
            try { Thread.sleep(40); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        ShadowLooper.shadowMainLooper().idle();
    }

    protected static void signIn(Context context, String user, String password) {
        // The sign-in runs as a queued Groundy task with account type TELLY, so settle is needed
        // before the session exists.
        Groundy.create(TellyAuthTask.class).arg(AuthTask.ARG_USERNAME, user).arg(AuthTask.ARG_PASSWORD, password)
                .arg(AuthTask.ARG_AUTH_TYPE, Session.AccountType.TELLY).queueUsing(context);
        settle();
    }

    /** The texts the screen shows, separated by "|". */
    protected static String texts(Activity activity) {
        // The leading "|" brackets every text with bars: shown texts "Drama" and "Movies" give
        // "|Drama|Movies|", so contains("|Drama|") matches only a whole text.
        StringBuilder b = new StringBuilder("|");
        collect(activity.getWindow().getDecorView(), b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        // Walks depth-first in child order; a hidden TextView adds nothing.
        if (v instanceof TextView && v.isShown()) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
    }
}
