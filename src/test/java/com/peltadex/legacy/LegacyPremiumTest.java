/*
 * Walks the premium screens against StubServer, building each screen from the Intent the previous
 * one started and settling after every step. Helpers find views by their exact shown text, tap
 * them or their nearest clickable parent, and open the next screen. Playback starts through play,
 * which keeps VideoActivity's controller so its later teardown can be observed. streams reads the
 * start and stop reports the server has received. The last test calls the API client directly for
 * a category's groups.
 */
package com.peltadex.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import com.google.gson.JsonElement;
import com.peltadex.R;
import com.peltadex.activity.CategoriesActivity;
import com.peltadex.activity.MainActivity;
import com.peltadex.activity.SearchActivity;
import com.peltadex.activity.SettingsActivity;
import com.peltadex.activity.SubscriptionActivity;
import com.peltadex.activity.VideoActivity;
import com.peltadex.api.helper.SolrinexApiHelper;
import com.peltadex.api.helper.UsersHelper;
import com.peltadex.stubserver.StubServer;
import com.solrinex.api.bean.premium.PremiumCategory;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The older premium screens: browsing, a show's episodes, playback through the Ooyala stand-in, search, subscription. */
@Config(qualifiers = "h1000dp") // a show's header and its episode rows on one screen
public class LegacyPremiumTest extends LegacyTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Resolves the screen class from the Intent's component name. A null Intent (nothing was
     * started) or a component that is not an Activity makes it throw.
     */
    private Activity open(Intent intent) throws ClassNotFoundException {
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        settle();
        return a;
    }

    /** Taps a view and opens the screen it starts. */
    private Activity tap(Activity from, View view) throws ClassNotFoundException {
        view.performClick();
        settle();
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** Taps the shown text (where it takes taps: it or the nearest parent that does). */
    private static void tap(View root, String text) {
        // shown returns null when no visible TextView has exactly this text, and the walk up then
        // throws; a match must also have an ancestor with a click listener.
        View v = shown(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /**
     * Depth-first search for a visible TextView whose whole text equals text, not a substring of
     * it; the first match in child order wins.
     */
    private static View shown(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (shown(((ViewGroup) v).getChildAt(i), text) != null) return shown(((ViewGroup) v).getChildAt(i), text);
        return null;
    }

    /** Taps the holder of the main screen's row of the group titled title, which opens the group. */
    private Activity openRow(Activity main, String title) throws ClassNotFoundException {
        // The title's TextView must share its parent with the row's cards_holder, which is the
        // view that gets tapped.
        View row = shown(main.getWindow().getDecorView(), title);
        return tap(main, ((View) row.getParent()).findViewById(R.id.cards_holder));
    }

    /** Plays the shown content from its header; the player screen, still open. */
    private ActivityController<VideoActivity> play(Activity content) {
        content.findViewById(R.id.header_image).performClick();
        settle();
        // setup without destroy leaves the player running, so the caller decides when it pauses,
        // stops and is destroyed; the first test shows that this teardown is what sends the stop
        // report.
        ActivityController<VideoActivity> video = Robolectric.buildActivity(VideoActivity.class, shadowOf(content).getNextStartedActivity()).setup();
        settle();
        return video;
    }

    /** The streams the server was told of: "start|stop media-id". */
    private static List<String> streams() {
        List<String> l = new ArrayList<>();
        // Keeps each watch whose path starts with "streaming/"; substring(10) drops that
        // ten-character prefix, so path "streaming/start" with id "JW2003" becomes "start JW2003".
        for (JsonElement w : StubServer.start().watches)
            if (w.getAsJsonObject().get("path").getAsString().startsWith("streaming/"))
                l.add(w.getAsJsonObject().get("path").getAsString().substring(10) + " " + w.getAsJsonObject().get("id").getAsString());
        return l;
    }

    @Test
    public void subscriberBrowsesPlaysAnEpisodeAndFindsItRecentlyWatched() throws Exception {
        // User 102 is made a subscriber before the premium account signs in.
        com.peltadex.account.AccountTestBase.makeSubscriber("102");
        signIn(app, "premium@peltadex.test", "premium1234");
        Activity categories = open(new Intent(app, CategoriesActivity.class));
        assertTrue(texts(categories).contains("|Drama|") && !texts(categories).contains("Movies"));
        AdapterView<?> list = categories.findViewById(R.id.categories_list);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity category = open(shadowOf(categories).getNextStartedActivity());
        assertTrue(texts(category).contains("|New movies|Popular series|"));
        // The first tap selects the Popular series group, and only then is Salt Road shown;
        // tapping it starts the show screen.
        tap(category.getWindow().getDecorView(), "Popular series");
        tap(category.getWindow().getDecorView(), "Salt Road");
        Activity show = open(shadowOf(category).getNextStartedActivity());
        assertTrue(texts(show).contains("|Season 1|") && texts(show).contains("|Salt Road: The Well|"));
        // The season spinner sits in the episode list's header, so its grandparent is the
        // ListView.
        ListView episodes = (ListView) show.findViewById(R.id.season_spinner).getParent().getParent();
        // ListView positions count header views first, so with one header, position 1 is the first
        // episode row.
        episodes.performItemClick(null, episodes.getHeaderViewsCount(), 0);
        settle();
        Activity episode = open(shadowOf(show).getNextStartedActivity());
        assertTrue(texts(episode).contains("Salt Road: The Well|The caravan finds the old well.|"));
        assertTrue(texts(episode).contains("|Episode 2  ·  Season 1|Salt Road: The Storm|")); // the next episode

        ActivityController<VideoActivity> video = play(episode);
        // Opening the player reports only a start; the stop arrives once the player is paused,
        // stopped and destroyed.
        assertEquals(List.of("start JW2003"), streams());
        video.pause().stop().destroy();
        settle();
        assertEquals(List.of("start JW2003", "stop JW2003"), streams());

        Activity main = open(new Intent(app, MainActivity.class));
        // The exact match "|Salt Road|" shows that the row lists the show rather than the episode.
        assertTrue(texts(openRow(main, "Recently watched")).contains("|Salt Road|"));
    }

    @Test
    public void nonSubscriberPlaysOnlyFreeContentAndStaysUnpaid() throws Exception {
        signIn(app, "free@peltadex.test", "free1234");
        Activity main = open(new Intent(app, MainActivity.class));
        Activity movies = openRow(main, "New movies");
        AdapterView<?> grid = movies.findViewById(R.id.content_grid);
        play(tap(movies, grid.getChildAt(0))); // River of Stars, free
        assertEquals(List.of("start JW2001"), streams());
        ActivityController<VideoActivity> paid = play(tap(movies, grid.getChildAt(1))); // The Glass Harbour
        assertTrue(texts(paid.get()).contains("A premium membership is required"));
        assertEquals(List.of("start JW2001", "stop JW2001"), streams()); // the pending stop went first, nothing started

        Activity settings = open(new Intent(app, SettingsActivity.class));
        Activity subscription = tap(settings, settings.findViewById(R.id.manage_subscription));
        assertTrue(subscription instanceof SubscriptionActivity);
        // The checkout page must match the regex: the legacy_checkout_url string, then
        // "?mobile=1&", any parameters, "s=subscription&manage=1&", and more after that.
        assertTrue(shadowOf((WebView) subscription.findViewById(R.id.webview)).getLastLoadedUrl().matches(app.getString(R.string.legacy_checkout_url) + "\\?mobile=1&.*&s=subscription&manage=1&.*"));
        // Opening the subscription page changes nothing: both the local user and the server's user
        // 101 stay non-premium.
        assertFalse(UsersHelper.obtainCurrentComplex(subscription).isPremium());
        assertFalse(StubServer.start().users.get("101").get("premium_member").getAsBoolean());
    }

    @Test
    public void searchTabFindsAShowAndOpensIt() throws Exception {
        // The "query" extra starts the search at once; the grid must show Salt Road and not River
        // of Stars.
        Activity search = open(new Intent(app, SearchActivity.class).putExtra("query", "salt"));
        assertTrue(texts(search).contains("|Salt Road|") && !texts(search).contains("River of Stars"));
        Activity show = tap(search, ((AdapterView<?>) search.findViewById(R.id.content_grid)).getChildAt(0));
        assertTrue(texts(show).contains("|Salt Road: The Well|"));
    }

    @Test
    public void categoryWithItsGroupsThroughTheClient() throws Exception {
        // Calls the API client directly, with no screen, for category "3", then checks its first
        // group and that group's first content.
        PremiumCategory series = SolrinexApiHelper.newInstance(app, null).getPremiumGroup("3");
        assertEquals("Popular series", series.getGroups().get(0).getTitle());
        assertEquals("Salt Road", series.getGroups().get(0).getPremiumContents().get(0).getTitle());
    }
}
