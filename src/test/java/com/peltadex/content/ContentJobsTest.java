/*
 * Drives the home feed, video detail, actor page and category screens in Robolectric against
 * StubServer, checking shown texts, started intents, and the likes and watchlists the server
 * stores. Each test gets a fresh server in start() and loses it in stop(), so data added to
 * server.rtdb or through makeSubscriber lasts for one test only. Views are found by visible text,
 * and clicks climb to the nearest parent with a click listener. settle() runs the main looper
 * between steps so background loading can finish. A few checks read private library fields through
 * field().
 */
package com.peltadex.content;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peltadex.MainActivity;
import com.peltadex.R;
import com.peltadex.account.data.account.AuthenticateRequestData;
import com.peltadex.account.presentation.SignActivity;
import com.peltadex.actor.presentation.ActorActivity;
import com.peltadex.home.presentation.HomeFragment;
import com.peltadex.stubserver.StubServer;
import com.peltadex.tellycore.jwplayer.PlayerWrapperFragment;
import com.peltadex.tellycore.player.TellyplayerView;
import com.peltadex.videodetail.presentation.DetailActivity;
import io.branch.referral.Branch;
import io.branch.referral.BranchShareSheetBuilder;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The jobs of home, video detail and actor, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
// a tall screen, so that every row of a list is laid out and shown
@Config(sdk = 35, qualifiers = "h2000dp", shadows = com.peltadex.lists.ListsTestBase.DeviceSecure.class)
public class ContentJobsTest {
    /**
     * Set in start() for each test; tests seed its rtdb and read its likes and watchlists.
     */
    StubServer server;

    @Before
    public void start() {
        server = StubServer.start();
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128); // a device has it; the player reads it
    }

    @After
    public void stop() { StubServer.stop(); }

    /**
     * Forty rounds of 50 ms of looper time plus 40 ms of real sleep, about two seconds of looper
     * time, followed by a full idle. The sleep gives worker threads real time to run, and the idle
     * delivers what they posted.
     */
    static void settle() {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50));
            try { Thread.sleep(40); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        ShadowLooper.shadowMainLooper().idle();
    }

    /**
     * Adds the text of every shown, non-empty TextView, depth-first, to out and returns out;
     * hidden views are skipped, so only what a user sees can match.
     */
    static List<String> texts(View v, List<String> out) {
        if (v.isShown() && v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    static List<String> texts(Activity a) { return texts(a.getWindow().getDecorView(), new ArrayList<>()); }

    /**
     * Returns the first shown TextView, depth-first, whose text equals this string exactly, or
     * null if there is none.
     */
    static View withText(View v, String text) {
        if (v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the nearest clickable view around the view showing this text. */
    static void tap(Activity a, String text) {
        // The view with the text is often not the clickable one, so its parents are climbed until
        // one has a click listener.
        View v = withText(a.getWindow().getDecorView(), text);
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** Signs in through the main screen's AuthManager, as the app's sign-in screen does, as a subscriber (set paid for this test). */
    MainActivity signIn(String email, String password) {
        // User 102 is made paid before signing in, so the account the app loads is already a
        // subscriber.
        com.peltadex.account.AccountTestBase.makeSubscriber("102");
        // A main screen is built first to reach its mAuthManager.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.mAuthManager.authorizeWithServer(AuthenticateRequestData.Companion.withEmail(email, password), null);
        settle();
        // Fails early if the signed-in account is not a subscriber, so later failures point at the
        // screens and not at the account.
        assertTrue("signed in as a subscriber", main.mAuthManager.isPremium());
        return main;
    }

    /**
     * Builds DetailActivity through the companion's intent factory for this video id, with null,
     * "" and false as the other arguments, then waits for loading.
     */
    DetailActivity detail(String id) {
        Intent i = DetailActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), id, null, "", false);
        DetailActivity d = Robolectric.buildActivity(DetailActivity.class, i).setup().get();
        settle();
        return d;
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    /**
     * Searches depth-first through child fragment managers and returns the first fragment of the
     * class, visible or not.
     */
    static Fragment find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            Fragment found = type.isInstance(f) ? f : find(f.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Takes the next started intent (Robolectric removes it from its queue), checks that it
     * targets type, and returns the string under key in its args bundle.
     */
    static String startedArg(Activity a, Class<?> type, String key) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next.getBundleExtra("args").getString(key);
    }

    @Test
    public void homeFeedShowsRowsCastAndContinueWatchingAndOpensDetail() {
        // A continue-watching entry for user 102 at position 2940 of a 5880-second duration, half
        // of the film.
        JsonObject watching = JsonParser.parseString("{\"102\":{\"2001\":{\"contentID\":\"1001\",\"date\":\"2020-05-01 10:00:00+0000\","
                + "\"description\":\"\",\"duration\":5880,\"id\":\"2001\",\"position\":2940,\"title\":\"River of Stars\",\"poster\":\"p.png\"}}}").getAsJsonObject();
        server.rtdb.add("watching", watching);
        signIn("premium@peltadex.test", "premium1234");
        // A new main screen, built after sign-in, loads the feed as the subscriber.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        List<String> shown = texts(main);
        // Row titles, an item from each row, the cast header and a cast member from the seed.
        assertTrue(shown.toString(), shown.containsAll(List.of("Continue watching?", "New movies", "The Glass Harbour", "Popular series", "Salt Road",
                "Staff picks", main.getString(R.string.cast_crew_min_header), "Lina Haddad")));
        assertNotNull(main.findViewById(R.id.header_carousel));
        // HomeFragment is reached as the primary fragment of the home navigation host, so its
        // refresh can be called directly.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.section_home_nav)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        home.onRefresh();
        settle();
        // The feed still holds the film after a reload.
        assertTrue(texts(main).contains("The Glass Harbour"));
        tap(main, "The Glass Harbour");
        // A feed item opens DetailActivity with that video's id.
        assertEquals("1002", startedArg(main, DetailActivity.class, "videoId"));
    }

    @Test
    public void detailShowsAShowWithEpisodesLikesGatesTheWatchlistAndPlays() {
        // A saved playback for user 102, stored as position:duration in seconds under an episode's
        // player id.
        server.rtdb.add("playbacks", JsonParser.parseString("{\"102\":{\"JW2003\":\"600:2700\"}}"));
        // This detail screen opens before any sign-in.
        DetailActivity free = detail("1003");
        assertTrue(texts(free).containsAll(List.of("Salt Road", "Salt Road: The Well", "Salt Road: The Storm")));
        click(free, R.id.details_new_right_block); // watchlist, for signed-in subscribers only
        // When signed out, the watchlist tap starts SignActivity instead.
        assertEquals(SignActivity.class.getName(), shadowOf(free).getNextStartedActivity().getComponent().getClassName());
        signIn("premium@peltadex.test", "premium1234");
        DetailActivity d = detail("1003");
        View well = withText(d.getWindow().getDecorView(), "Salt Road: The Well");
        while (well.findViewById(R.id.episode_item_progressbar) == null) well = (View) well.getParent();
        // 600 * 100 / 2700 = 22.2, expected as the whole percent 22.
        assertEquals(22, ((ProgressBar) well.findViewById(R.id.episode_item_progressbar)).getProgress()); // 600 of 2700 s watched
        click(d, R.id.details_new_middle_block); // like
        // The like reaches the server keyed by user 102 and video 1003.
        assertTrue(server.likes.contains("like:102:1003"));
        click(d, R.id.details_new_right_block);
        // When signed in as a subscriber, the same tap adds the show to user 102's watchlist.
        assertTrue(server.watchlists.get("102").contains("1003"));
        click(d, R.id.details_new_play);
        // The player fragment can sit inside child managers, hence find().
        TellyplayerView player = ((PlayerWrapperFragment) find(d.getSupportFragmentManager(), PlayerWrapperFragment.class)).getPlayer();
        assertTrue(player.isFullscreen()); // the new detail resumes at the saved position without asking
        // 600 is the saved position; the failure message prints the actual one.
        assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() >= 600);
    }

    @Test
    public void detailShowsNoProgressForAPlaybackOfNoDuration() {
        // A playback of 0 seconds out of 0, for which no percentage exists.
        server.rtdb.add("playbacks", JsonParser.parseString("{\"102\":{\"JW2003\":\"0.0:0.0\"}}"));
        signIn("premium@peltadex.test", "premium1234");
        DetailActivity d = detail("1003");
        View well = withText(d.getWindow().getDecorView(), "Salt Road: The Well");
        while (well.findViewById(R.id.episode_item_progressbar) == null) well = (View) well.getParent();
        // The bar stays at 0 for it.
        assertEquals(0, ((ProgressBar) well.findViewById(R.id.episode_item_progressbar)).getProgress());
    }

    /** A private field of a library object, searched up its class chain. */
    static Object field(Object o, String name) throws Exception {
        // getDeclaredFields lists only one class's own fields, so each superclass is tried in turn
        // until the name matches.
        for (Class<?> c = o.getClass(); ; c = c.getSuperclass())
            for (Field f : c.getDeclaredFields()) if (f.getName().equals(name)) { f.setAccessible(true); return f.get(o); }
    }

    @Test
    public void detailShowsAFilmWithMoreLikeThisAndTrailersSharesAndRemovesFromTheWatchlist() throws Exception {
        signIn("premium@peltadex.test", "premium1234");
        DetailActivity d = detail("1001");
        List<String> shown = texts(d);
        assertTrue(shown.toString(), shown.containsAll(List.of("River of Stars", "More like this", "Trailers & Extras", "The Glass Harbour")));
        click(d, R.id.details_new_right_block); // adds to the watchlist, then removes it
        // The same button toggles: the first tap adds 1001 to user 102's list, and the second
        // removes it.
        assertTrue(server.watchlists.get("102").contains("1001"));
        click(d, R.id.details_new_right_block);
        assertFalse(server.watchlists.get("102").contains("1001"));
        click(d, R.id.details_new_left_block); // share: Branch's sheet gets the description as text, the title and link in its link data
        // Reads the share sheet builder held by Branch's singleton after the share tap.
        BranchShareSheetBuilder sheet = (BranchShareSheetBuilder) field(field(Branch.getInstance(), "shareLinkManager_"), "builder_");
        String about = "A ferryman carries strangers across a river that only exists at night.";
        assertEquals(about, sheet.getShareMsg());
        // The link data is kept in a private JSONObject on the short link builder.
        JSONObject link = (JSONObject) field(sheet.getShortLinkBuilder(), "params_");
        // The title, description and web address sit under $og_title, $og_description and
        // $desktop_url.
        assertEquals(List.of("River of Stars", about, "https://web.videoapp.example/river-of-stars"),
                List.of(link.get("$og_title"), link.get("$og_description"), link.get("$desktop_url")));
        // Closes the share dialog before the next taps on the detail screen.
        ShadowDialog.getLatestDialog().dismiss();
        tap(d, "The Glass Harbour");
        // A More like this item opens its own detail.
        assertEquals("1002", startedArg(d, DetailActivity.class, "videoId"));
        tap(d, "Trailers & Extras");
        // Opens the trailers section, then plays a trailer by its title.
        tap(d, "River of Stars - trailer");
        PlayerWrapperFragment p = (PlayerWrapperFragment) find(d.getSupportFragmentManager(), PlayerWrapperFragment.class);
        assertTrue(p.getPlayer().isFullscreen());
        // The trailer plays fullscreen with its own video data.
        assertEquals("River of Stars - trailer", p.getVideoData().getTitle());
    }

    @Test
    public void detailOpenedFromContinueWatchingPlaysItsEpisode() {
        signIn("premium@peltadex.test", "premium1234");
        Intent i = DetailActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "1003", "autoplay:2004", "", false); // as HomeFragment.playContinueWatching
        DetailActivity d = Robolectric.buildActivity(DetailActivity.class, i).setup().get();
        settle();
        PlayerWrapperFragment p = (PlayerWrapperFragment) find(d.getSupportFragmentManager(), PlayerWrapperFragment.class);
        assertTrue(p.getPlayer().isFullscreen());
        // The episode named after autoplay: is the one loaded, here 2004, with no tap needed.
        assertEquals("2004", p.getEpisode().getId());
    }

    @Test
    public void actorPageShowsHeaderOpensSocialAndTitlesAndGatesTheLike() {
        // Actor 501 from the seed, opened with no one signed in, so the like at the end is gated.
        Intent i = ActorActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "501", false);
        ActorActivity a = Robolectric.buildActivity(ActorActivity.class, i).setup().get();
        settle();
        List<String> shown = texts(a);
        assertTrue(shown.toString(), shown.containsAll(List.of("Lina Haddad", "Stage actor turned film lead.", "River of Stars")));
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/linahaddad"));
        // Without a resolvable activity for this intent, the social button would have nothing to
        // start.
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo()); // a browser is installed
        click(a, R.id.ach_insta);
        // The social button starts a view intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
        tap(a, "River of Stars");
        // A title on the actor page opens its detail.
        assertEquals("1001", startedArg(a, DetailActivity.class, "videoId"));
        click(a, R.id.actor_like);
        // With no session, the like starts SignActivity.
        assertEquals(SignActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeWithCategoryShowsTheCategoryGridAndGoesBack() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Opens the movies category by key and title.
        main.mNavigator.navigateToHomeWithCategory("movies", "Movies");
        settle();
        List<String> shown = texts(main);
        // Only the category's titles are shown: the series row of the full feed is absent.
        assertTrue(shown.toString(), shown.containsAll(List.of("Movies", "River of Stars", "The Glass Harbour")) && !shown.contains("Popular series"));
        // The category title is shown in the FakeToolBar header.
        assertTrue(withText(main.getWindow().getDecorView(), "Movies").getParent() instanceof com.peltadex.home.presentation.views.FakeToolBar);
        click(main, R.id.tv_back);
        // Back returns to the full feed with the series row.
        assertTrue(texts(main).toString(), texts(main).containsAll(List.of("Popular series", "Salt Road")));
    }
}
