/*
 * Drives the people screens against StubServer as the signed-in free account, in one test whose
 * steps build on each other. It follows a profile, reads both profiles' counts and the followers
 * list, then unfollows and blocks. It then opens the celebrities list and searches for people with
 * an @ prefix. Later assertions rely on the server state that earlier steps leave behind, so the
 * order of steps matters.
 */
package com.peltadex.legacy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import com.peltadex.R;
import com.peltadex.activity.SearchActivity;
import com.peltadex.activity.alt.PeopleActivity;
import com.peltadex.activity.alt.ProfileActivity;
import com.peltadex.bean.AutoCompleteSuggestion;
import com.peltadex.stubserver.StubServer;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

/** The older people screens against the stand-in server: a profile, follow and block, the people lists, @ search. */
public class LegacyPeopleScreensTest extends LegacyTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds and sets up the given screen from intent, settles its tasks and returns its shown
     * texts in the "|"-separated form that texts produces.
     */
    private String shown(Class<? extends Activity> screen, Intent intent) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return texts(activity);
    }

    @Test
    public void followBlockPeopleListsAndSearch() {
        signIn(app, "free@peltadex.test", "free1234");
        StubServer server = StubServer.start();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, ProfileActivity.buildStartIntent(app, "102", null)).setup().get();
        settle();
        CheckBox follow = (CheckBox) profile.findViewById(R.id.follow_button);
        follow.performClick();
        settle();
        // The server records the follow as follow:101:102, and the profile's checkbox and follower
        // count must agree with it.
        assertTrue(server.graph.contains("follow:101:102") && follow.isChecked() && texts(profile).contains("1 follower"));
        assertTrue(shown(ProfileActivity.class, ProfileActivity.buildStartIntent(app, "101", null)).contains("1 following"));
        profile.findViewById(R.id.followers_button).performClick();
        assertTrue(shown(PeopleActivity.class, shadowOf(profile).getNextStartedActivity()).contains("Free Viewer"));
        follow.performClick();
        settle();
        // A second click on the same checkbox unfollows, which removes the entry again.
        assertFalse(server.graph.contains("follow:101:102") || follow.isChecked());
        profile.onOptionsItemSelected(new RoboMenuItem(R.id.menu_item_block_unblock));
        settle();
        assertTrue(server.graph.contains("block:101:102") && profile.findViewById(R.id.unblock_button).isShown());
        // PeopleActivity.start only queues an Intent on profile; shown then builds the screen from
        // it.
        PeopleActivity.start(profile, null, R.id.celebrities, null);
        assertTrue(shown(PeopleActivity.class, shadowOf(profile).getNextStartedActivity()).contains("Paid Member"));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent(app, SearchActivity.class)).setup().get();
        RoboMenu menu = new RoboMenu(search);
        // The menu is built by hand into a RoboMenu so the search item's action view, and the
        // search_edit field in it, can be reached.
        search.onCreateOptionsMenu(menu);
        AutoCompleteTextView edit = (AutoCompleteTextView) menu.findItem(R.id.menu_item_search).getActionView().findViewById(R.id.search_edit);
        edit.setText("@paid");
        settle();
        String found = "";
        // Joins every suggestion's content with a trailing "|", e.g. "@premiumuser|". The result
        // is passed as the assertion message, so a failure shows the whole list.
        for (int i = 0; i < edit.getAdapter().getCount(); i++) found += ((AutoCompleteSuggestion) edit.getAdapter().getItem(i)).getContent() + "|";
        assertTrue(found, found.contains("@premiumuser") && !found.contains("@freeuser"));
    }
}
