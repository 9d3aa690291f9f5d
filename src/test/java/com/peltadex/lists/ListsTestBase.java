package com.peltadex.lists;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peltadex.MainActivity;
import com.peltadex.R;
import com.peltadex.account.data.account.AuthenticateRequestData;
import com.peltadex.stubserver.StubServer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowLooper;

/** Starts the stand-in server and the main screen; helpers to sign in, wait and find views. */
@RunWith(RobolectricTestRunner.class)
// a tall screen, so that every row of a list is laid out and shown
@Config(sdk = 35, qualifiers = "h2000dp", shadows = ListsTestBase.DeviceSecure.class)
public abstract class ListsTestBase {
    /** A device has an ANDROID_ID (the app reads it at its start); Robolectric's settings have none. */
    @Implements(value = Settings.Secure.class, isInAndroidSdk = false)
    public static class DeviceSecure extends ShadowSettings.ShadowSecure {
        @Implementation
        protected static String getString(ContentResolver resolver, String name) {
            return Settings.Secure.ANDROID_ID.equals(name) ? "robolectric-device" : ShadowSettings.ShadowSecure.getString(resolver, name);
        }
    }

    protected MainActivity main;

    /** Up before the app is created (its start reads the server), and fresh for each test. */
    @BeforeClass
    public static void startServer() { StubServer.start(); }

    @Before
    public void startApp() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        main = c.get();
        settle();
    }

    @After
    public void restartServer() {
        StubServer.stop();
        StubServer.start();
    }

    protected void signIn(String email, String password) {
        main.mAuthManager.authorizeWithServer(AuthenticateRequestData.Companion.withEmail(email, password), null);
        settle();
    }

    protected void signInPremium() {
        com.peltadex.account.AccountTestBase.makeSubscriber("102");
        signIn("premium@peltadex.test", "premium1234");
    }

    /** Runs the main looper while background work (coroutines, HTTP) finishes. */
    protected static void settle() {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50));
            try { Thread.sleep(40); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        ShadowLooper.shadowMainLooper().idle();
    }

    protected void tab(int id) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(id);
        settle();
    }

    /** The texts of the visible TextViews under root, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The visible view showing exactly this text. */
    protected static View withText(View root, String text) {
        if (root.isShown() && root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View v = withText(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    /** Taps the row holding this text (the list item views take the clicks). */
    protected static void tapRow(View root, String text) {
        View v = withText(root, text);
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** The fragment of this class shown in the current tab of the main screen. */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T shown(Class<T> type) {
        return (T) find(main.getSupportFragmentManager(), type);
    }

    private static Fragment find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isVisible() && f.requireView().isShown()) return f;
            Fragment child = find(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    protected Intent nextStarted() {
        return shadowOf(main).getNextStartedActivity();
    }
}
