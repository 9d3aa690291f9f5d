package com.peltadex.legacy;

import android.content.ContentResolver;
import android.provider.Settings;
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
        @Implementation
        protected static String getString(ContentResolver resolver, String name) {
            return Settings.Secure.ANDROID_ID.equals(name) ? "robolectric-device" : ShadowSettings.ShadowSecure.getString(resolver, name);
        }
    }

    @Before
    public void startServer() { StubServer.start(); }

    @After
    public void stopServer() { StubServer.stop(); }

    protected static void settle() {
        for (int i = 0; i < 25; i++) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50));
            try { Thread.sleep(40); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        ShadowLooper.shadowMainLooper().idle();
    }
}
