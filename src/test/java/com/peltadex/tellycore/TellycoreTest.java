/*
 * Exercises tellycore pieces under Robolectric against StubServer, which runs once for the whole
 * class. The tests cover a category screen falling back to its stored copy when the server stops;
 * the player fragment's ad schedule and controls; the web view screen's URL loading, link handoff
 * and recreation; and a base screen's injected fields and launch helpers. There is no main screen
 * here: each test builds the activity it needs. settle, texts and collect repeat the list tests'
 * helpers, except that this collect does not skip hidden views.
 */
package com.peltadex.tellycore;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.Gson;
import com.peltadex.account.presentation.SignActivity;
import com.peltadex.account.presentation.subscription.SubscriptionActivity;
import com.peltadex.ads.jwads.data.JWAdsDbData;
import com.peltadex.categoryselection.presentation.CategorySelectionActivity;
import com.peltadex.splash.SplashScreenActivity;
import com.peltadex.stubserver.StubServer;
import com.peltadex.tellycore.baseactivities.WebViewActivity;
import com.peltadex.tellycore.database.entities.JWAdsBreakEntity;
import com.peltadex.tellycore.database.entities.JWAdsConfigEntity;
import com.peltadex.tellycore.helpers.LaunchActivityHelperKt;
import com.peltadex.tellycore.jwplayer.PlayerWrapperFragment;
import com.peltadex.tellycore.jwplayer.TrackListListener;
import com.peltadex.tellycore.player.AdBreak;
import com.peltadex.tellycore.player.Tellyplayer;
import com.peltadex.tellycore.player.TellyplayerView;
import com.peltadex.videodetail.data.jwplayer.VideoApiData;
import com.peltadex.videodetail.presentation.views.VideoPlayerControlsView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/**
 * Every test runs on SDK 35 with the ANDROID_ID shadow; the one test that needs a tall screen adds
 * it with its own Config.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = TellycoreTest.DeviceSecure.class)
public class TellycoreTest {
    /** A device has an ANDROID_ID; Robolectric's settings have none. */
    @Implements(value = Settings.Secure.class, isInAndroidSdk = false)
    public static class DeviceSecure extends ShadowSettings.ShadowSecure {
        @Implementation
        protected static String getString(ContentResolver resolver, String name) {
            // Only ANDROID_ID gets a fixed value; every other name falls through to Robolectric's
            // own settings shadow.
            return Settings.Secure.ANDROID_ID.equals(name) ? "robolectric-device" : ShadowSettings.ShadowSecure.getString(resolver, name);
        }
    }

    @BeforeClass
    public static void startServer() {
        // Started once before the first test; a test that stops it must start it again itself.
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /** Job 1: a DbPersistedApiRepository screen (categories) shows the server's answer, and Room's copy once the server is down. */
    @Test
    @Config(qualifiers = "h2000dp") // a screen tall enough for every category row
    public void cachedDataIsShownWhenTheServerIsDown() {
        // No intent is given, so the picker opens with no extras.
        ActivityController<CategorySelectionActivity> online = Robolectric.buildActivity(CategorySelectionActivity.class).setup();
        // Rows come from background work, so the test waits until "Movies" shows before reading.
        List<String> shown = textsOnceShown(online.get(), "Movies");
        assertTrue(shown.toString(), shown.contains("Movies"));
        // The first screen is fully torn down before the server stops, so the second one starts
        // fresh and must get its rows without the server.
        online.pause().stop().destroy();

        // The finally block restarts the server even when an assertion fails, so later tests in
        // the class still have it.
        StubServer.stop();
        try {
            ActivityController<CategorySelectionActivity> offline = Robolectric.buildActivity(CategorySelectionActivity.class).setup();
            shown = textsOnceShown(offline.get(), "Movies");
            assertTrue(shown.toString(), shown.containsAll(List.of("Home", "Movies", "Series")));
        } finally {
            StubServer.start();
        }
    }

    /** Job 2: the player screen: ad schedule from the ads config; a tap shows its controls: pause, seek, next track, out of fullscreen. */
    @Test
    public void playerPlaysPausesSeeksChangesTrackAndGoesFullscreen() {
        // Gson builds the video data from a one-item playlist whose single 720p source points at
        // the server's m3u8 file.
        VideoApiData video = new Gson().fromJson("{\"playlist\":[{\"mediaid\":\"JW2001\",\"sources\":[{\"file\":\""
                + StubServer.url() + "files/media/JW2001.m3u8\",\"label\":\"720p\"}]}]}", VideoApiData.class);
        // One config and three breaks: pre, an offset of "600", and post. The schedule checks
        // below expect them back in that order.
        JWAdsDbData ads = new JWAdsDbData(new JWAdsConfigEntity("default", 0, "vast", 5, null, null, null),
                List.of(new JWAdsBreakEntity("default", 0, "pre", 1, "http://ads/pre"),
                        new JWAdsBreakEntity("default", 1, "600", 0, "http://ads/mid"),
                        new JWAdsBreakEntity("default", 2, "post", 0, "http://ads/post")));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Sets SCREEN_BRIGHTNESS to 128 of 255 in Robolectric's settings before the player is
        // added.
        Settings.System.putInt(host.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
        PlayerWrapperFragment fragment = PlayerWrapperFragment.Companion.newInstance(video, ads, "River of Stars", null, true, false, null);
        List<Boolean> trackChanges = new ArrayList<>();
        // The listener records each onTrackChange flag so the next button can be checked; episode
        // plays are ignored.
        fragment.setTrackListListener(new TrackListListener() {
            public void onEpisodePlay(String episodeId) { }
            public void onTrackChange(boolean next) { trackChanges.add(next); }
        });
        // commitNow adds the fragment synchronously, so its view exists before settle runs the
        // looper.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();

        List<AdBreak> schedule = fragment.getAdSchedule();
        // Three breaks go in and three come out: none is dropped or merged.
        assertEquals(3, schedule.size());
        assertEquals(AdBreak.Roll.PRE, schedule.get(0).getRoll());
        // The mid break's text offset "600" comes back as the Long 600.
        assertEquals(Long.valueOf(600), schedule.get(1).getOffset());
        assertEquals(AdBreak.Roll.POST, schedule.get(2).getRoll());

        TellyplayerView player = fragment.getPlayer();
        // The cast fails if any other view has been added after the controls.
        VideoPlayerControlsView controls = (VideoPlayerControlsView) player.getChildAt(player.getChildCount() - 1); // the player's own controls
        assertEquals(Tellyplayer.State.PLAYING, player.getPlaybackState());
        // idleFor moves the main looper's clock forward 4 s, past the hide delay, without real
        // waiting.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(4)); // they hide 3 s after the play starts
        assertFalse(controls.findViewById(com.peltadex.R.id.player_control_play).isShown());
        controls.performClick(); // a tap on the player shows them
        assertTrue(controls.findViewById(com.peltadex.R.id.player_control_play).isShown());
        // The same play button toggles: here it pauses, and further down it plays again.
        controls.findViewById(com.peltadex.R.id.player_control_play).performClick();
        settle();
        assertEquals(Tellyplayer.State.PAUSED, player.getPlaybackState());
        long at = player.getCurrentPosition();
        controls.findViewById(com.peltadex.R.id.player_control_forward).performClick();
        // Forward moves exactly 10 from the paused position, e.g. 0 becomes 10; it is read
        // straight away, with no settle.
        assertEquals(at + 10, player.getCurrentPosition());
        controls.findViewById(com.peltadex.R.id.player_control_play).performClick();
        settle();
        assertEquals(Tellyplayer.State.PLAYING, player.getPlaybackState());

        controls.findViewById(com.peltadex.R.id.player_control_next).performClick();
        // One tap on next gives exactly one callback, with next = true.
        assertEquals(List.of(true), trackChanges);

        // The parent is kept so the test can check that the player leaves it for fullscreen and
        // comes back to the same one.
        ViewGroup parent = (ViewGroup) player.getParent();
        player.setFullscreen(true);
        assertTrue(player.isFullscreen());
        assertNotSame(parent, player.getParent());
        // The close control is what leaves fullscreen, and it must put the player back in its old
        // parent.
        controls.findViewById(com.peltadex.R.id.player_control_close).performClick();
        assertFalse(player.isFullscreen());
        assertSame(parent, player.getParent());
    }

    /** Job 3: the web view screen opens the given URL, and a telly.app.link URL restarts the splash. */
    @Test
    public void webViewOpensTheUrlAndHandsBranchLinksToTheSplash() {
        Context app = RuntimeEnvironment.getApplication();
        String terms = StubServer.url() + "terms";
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.Companion.createIntent(app, terms, false)).setup().get();
        WebView web = activity.findViewById(com.peltadex.R.id.wv_content);
        // The activity loads the URL from its intent unchanged.
        assertEquals(terms, shadowOf(web).getLastLoadedUrl());

        Uri link = Uri.parse("https://telly.app.link/abc");
        // The client is called directly with a built request; true means the web view does not
        // load the link itself.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(link)));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), started.getComponent().getClassName());
        // The full link travels in the "branch" extra, together with a true
        // "branch_force_new_session" flag.
        assertEquals(link.toString(), started.getStringExtra("branch"));
        assertTrue(started.getBooleanExtra("branch_force_new_session", false));
    }

    /** Job 3: a web view screen recreated (e.g. rotated) still holds one web view. */
    @Test
    public void webViewScreenKeepsOneWebViewWhenRecreated() {
        ActivityController<WebViewActivity> c = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), StubServer.url() + "terms", false)).setup();
        // recreate destroys the activity and creates it again with saved state, as a rotation
        // does.
        c.recreate();
        // Two WebViewFragment instances would mean both the restored fragment and a newly added
        // one are present.
        assertEquals(1, c.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.peltadex.tellycore.basefragments.WebViewFragment).count());
    }

    /** Job 4: a base screen is injected and opens sign-in and subscription. */
    @Test
    public void baseScreenIsInjectedAndOpensSignInAndSubscription() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), StubServer.url(), false)).setup().get();
        // Non-null fields show that injection ran during setup.
        assertNotNull(activity.mConstants);
        assertNotNull(activity.mNavigator);
        settle();

        // Both helpers start for a result, so each started intent is read from the for-result
        // queue, one after the other.
        LaunchActivityHelperKt.launchSignIn(activity, null, null);
        assertEquals(SignActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        LaunchActivityHelperKt.launchSubscription(activity, null);
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /**
     * A main-frame GET with a gesture and no headers, enough for shouldOverrideUrlLoading to read
     * its URL.
     */
    private static WebResourceRequest request(Uri url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return url; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    /**
     * Each of 30 rounds moves the looper 50 ms of simulated time and sleeps 40 ms of real time for
     * background threads, about 1.2 s of real time in all; the final idle runs whatever is due by
     * then.
     */
    private static void settle() {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50));
            try { Thread.sleep(40); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        ShadowLooper.shadowMainLooper().idle();
    }

    /** The texts on screen once this one shows, or after about ten seconds. */
    private static List<String> textsOnceShown(android.app.Activity activity, String text) {
        // Up to 8 settle rounds, about 9.6 s of real sleep, stopping as soon as the text shows;
        // the texts are returned whether it showed or not.
        for (int i = 0; i < 8 && !texts(activity.findViewById(android.R.id.content)).contains(text); i++) settle();
        return texts(activity.findViewById(android.R.id.content));
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Unlike the list tests' helper, this one also reads hidden views, so text in an invisible
        // view counts too.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
