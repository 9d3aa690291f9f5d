package com.peltadex.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.peltadex.account.data.account.AuthenticateRequestData;
import com.peltadex.commoncore.view.TextFieldWithHint;
import com.peltadex.stubserver.StubServer;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Starts the stand-in server; helpers to launch screens, type, tap, wait and read what is shown. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {AccountTestBase.DeviceSecure.class, AccountTestBase.QuietInterstitial.class},
        instrumentedPackages = "com.google.android.gms.ads.doubleclick")
public abstract class AccountTestBase {
    /** A device has an ANDROID_ID (the account repository reads it); Robolectric's settings have none. */
    @Implements(value = Settings.Secure.class, isInAndroidSdk = false)
    public static class DeviceSecure extends ShadowSettings.ShadowSecure {
        @Implementation
        protected static String getString(ContentResolver resolver, String name) {
            return Settings.Secure.ANDROID_ID.equals(name) ? "robolectric-device" : ShadowSettings.ShadowSecure.getString(resolver, name);
        }
    }

    /** Up before the app is created (its start reads the server), and fresh for each test. */
    @BeforeClass
    public static void startServer() { StubServer.start(); }

    /** The main screen reloads a failed interstitial at once; the ads stand-in fails every load, so a load waits here. */
    @Implements(value = com.google.android.gms.ads.doubleclick.PublisherInterstitialAd.class, isInAndroidSdk = false)
    public static class QuietInterstitial {
        @Implementation
        protected void loadAd(com.google.android.gms.ads.doubleclick.PublisherAdRequest request) {}
    }

    /** Makes a seeded account a subscriber (paying through SLA) for the calling test: the seed holds none, and the server starts again from it after each test. */
    public static void makeSubscriber(String userId) {
        com.google.gson.JsonObject u = StubServer.start().users.get(userId);
        u.addProperty("is_premium", true);
        u.addProperty("premium_member", true);
        u.addProperty("payment_method", "sla");
    }

    @After
    public void restartServer() {
        StubServer.stop();
        StubServer.start();
    }

    /** Runs the main looper while background work (coroutines, HTTP) finishes. */
    protected static void settle() {
        for (int i = 0; i < 25; i++) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50));
            try { Thread.sleep(40); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        ShadowLooper.shadowMainLooper().idle();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return a;
    }

    protected static AuthManager signIn(AuthManager auth, String email, String password) {
        auth.authorizeWithServer(AuthenticateRequestData.Companion.withEmail(email, password), null);
        settle();
        return auth;
    }

    protected static void type(View root, int id, String text) {
        View v = root.findViewById(id);
        ((EditText) (v instanceof TextFieldWithHint ? ((TextFieldWithHint) v).getEditText() : v)).setText(text);
        settle();
    }

    protected static void tap(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    /** The texts shown in the window and in the latest toast. */
    protected static String shown(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null)
            collect(ShadowToast.getLatestToast().getView(), out);
        return out.toString();
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The visible fragment of this class anywhere in the activity. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        return (T) find(a.getSupportFragmentManager(), type);
    }

    private static Fragment find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return f;
            Fragment child = find(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    protected static Intent nextStarted(Activity a) { return shadowOf(a).getNextStartedActivity(); }

    /** GET on the stand-in server, e.g. info/get?token=... (tickets also want an Authorization header). */
    protected static String server(String path) throws Exception {
        java.net.URLConnection c = new URL(StubServer.url() + path).openConnection();
        c.setRequestProperty("Authorization", "test");
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
