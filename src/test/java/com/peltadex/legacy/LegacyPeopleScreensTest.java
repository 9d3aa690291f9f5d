package com.peltadex.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import com.peltadex.R;
import com.peltadex.activity.EditProfileActivity;
import com.peltadex.activity.SearchActivity;
import com.peltadex.activity.SettingsActivity;
import com.peltadex.activity.alt.FindFriendsActivity;
import com.peltadex.activity.alt.PeopleActivity;
import com.peltadex.activity.alt.ProfileActivity;
import com.peltadex.activity.alt.SinglePostActivity;
import com.peltadex.bean.AutoCompleteSuggestion;
import com.peltadex.stubserver.StubServer;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

/** The older social, people, search and account screens against the stand-in server. */
public class LegacyPeopleScreensTest extends LegacyTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    private String shown(Class<? extends Activity> screen, Intent intent) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return texts(activity);
    }

    @Test
    public void postProfileAndPeopleScreens() {
        signIn(app, "free@peltadex.test", "free1234");
        StubServer.start().graph.add("follow:101:102");
        assertTrue(shown(SinglePostActivity.class, SinglePostActivity.buildStartIntent(app, "g2005")).contains("Watch this tonight"));
        Activity profile = Robolectric.buildActivity(ProfileActivity.class, ProfileActivity.buildStartIntent(app, "101", "freeuser")).setup().get();
        settle();
        assertTrue(texts(profile).contains("Watch this tonight"));
        profile.findViewById(R.id.following_button).performClick();
        Intent people = shadowOf(profile).getNextStartedActivity();
        assertTrue(shown(PeopleActivity.class, people).contains("Paid Member"));
        String found = shown(SearchActivity.class, new Intent(app, SearchActivity.class).putExtra("query", "river"));
        assertTrue(found.contains("River of Stars") && !found.contains("Salt Road"));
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
        assertTrue(server.graph.contains("follow:101:102") && follow.isChecked() && texts(profile).contains("1 follower"));
        profile.findViewById(R.id.followers_button).performClick();
        assertTrue(shown(PeopleActivity.class, shadowOf(profile).getNextStartedActivity()).contains("Free Viewer"));
        follow.performClick();
        settle();
        assertFalse(server.graph.contains("follow:101:102") || follow.isChecked());
        profile.onOptionsItemSelected(new RoboMenuItem(R.id.menu_item_block_unblock));
        settle();
        assertTrue(server.graph.contains("block:101:102") && profile.findViewById(R.id.unblock_button).isShown());
        PeopleActivity.start(profile, null, R.id.celebrities, null);
        assertTrue(shown(PeopleActivity.class, shadowOf(profile).getNextStartedActivity()).contains("Paid Member"));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent(app, SearchActivity.class)).setup().get();
        RoboMenu menu = new RoboMenu(search);
        search.onCreateOptionsMenu(menu);
        AutoCompleteTextView edit = (AutoCompleteTextView) menu.findItem(R.id.menu_item_search).getActionView().findViewById(R.id.search_edit);
        edit.setText("@paid");
        settle();
        String found = "";
        for (int i = 0; i < edit.getAdapter().getCount(); i++) found += ((AutoCompleteSuggestion) edit.getAdapter().getItem(i)).getContent() + "|";
        assertTrue(found, found.contains("@premiumuser") && !found.contains("@freeuser"));
    }

    @Test
    public void accountScreensOpen() {
        signIn(app, "free@peltadex.test", "free1234");
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        settle();
        ((EditText) edit.findViewById(R.id.name)).setText("Free Viewer");
        ((EditText) edit.findViewById(R.id.location)).setText("Amman");
        edit.onOptionsItemSelected(new RoboMenuItem(456789)); // its Save item
        settle();
        assertEquals("Amman", StubServer.start().users.get("101").get("location").getAsString());
        assertTrue(shown(SettingsActivity.class, new Intent(app, SettingsActivity.class)).length() > 1);
        assertTrue(shown(FindFriendsActivity.class, new Intent(app, FindFriendsActivity.class)).length() > 1);
    }
}
