package com.peltadex.legacy;

import com.peltadex.stubserver.StubServer;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Starts the stand-in server; runs the main looper while the older classes' tasks finish. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public abstract class LegacyTestBase {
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
