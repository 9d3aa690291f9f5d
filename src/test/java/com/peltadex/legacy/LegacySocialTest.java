/*
 * Tests the main screen's navigation drawer, the social feed and the dialogs opened from feed
 * posts, against StubServer. Helpers locate views by a substring of their shown text and walk up
 * to the clickable view or the feed row that holds it. Others read the latest dialog, or reach
 * private framework state by reflection, as for the pull-to-refresh listener. Tests seed
 * StubServer's collections (graph, likes, posts) before signing in and opening the feed, then
 * check both the screen and what the server recorded.
 */
package com.peltadex.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.codeslap.persistence.Persistence;
import com.google.gson.JsonParser;
import com.peltadex.App;
import com.peltadex.R;
import com.peltadex.activity.CategoryActivity;
import com.peltadex.activity.MainActivity;
import com.peltadex.activity.VideoActivity;
import com.peltadex.activity.alt.SinglePostActivity;
import com.peltadex.activity.fragment.InviteDialog;
import com.peltadex.activity.fragment.ShareOptionsDialog;
import com.peltadex.api.helper.SessionHelper;
import com.peltadex.api.helper.SolrinexApiHelper;
import com.peltadex.bean.MentionSuggest;
import com.peltadex.stubserver.StubServer;
import com.solrinex.api.ApiException;
import java.lang.reflect.Field;
import java.util.Set;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The older main screen's drawer and its social screens against the stand-in server. */
public class LegacySocialTest extends LegacyTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Taps the nearest clickable view around the shown text, as a finger on it would. */
    private static void tap(View root, String text) {
        // find matches on a substring; a null result, or a text with no clickable ancestor, makes
        // the walk up throw.
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /**
     * Depth-first, returning the first visible TextView whose text contains text, so "Social" also
     * matches any longer text that holds it.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The texts shown under root, separated by "|". */
    private static String shown(View v) {
        // Unlike LegacyTestBase.texts there is no leading "|", so a drawer reading "TV &
        // Movies|Social|...|Drama|" can be checked with startsWith and endsWith. Hidden TextViews
        // add nothing.
        if (v instanceof TextView) return v.isShown() ? ((TextView) v).getText() + "|" : "";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(shown(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The feed row showing text. */
    private static View row(View v) {
        while (!(v.getParent() instanceof ListView)) v = (View) v.getParent();
        return v;
    }

    private static View dialog() {
        // Gives the views of the newest dialog shown, so its contents can be read with shown or
        // findViewById.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Builds MainActivity, opens the drawer and taps its Social entry, leaving the feed on screen;
     * each caller signs in before this.
     */
    private MainActivity socialFeed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        openDrawer(main);
        tap(main.findViewById(R.id.left_drawer), "Social");
        return main;
    }

    /** Pulls the feed down: its pull-to-refresh layout reports a refresh. */
    private static void pull(Activity main) {
        // Reads the listener set on the layout from its private mListener field and calls
        // onRefresh directly, as a pull would. If the field is not found, the test fails with an
        // AssertionError.
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(main.findViewById(R.id.pull_to_refresh_root))).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        settle();
    }

    /**
     * Opens the start-side drawer with animation off, so it is fully open once the looper settles.
     */
    private static void openDrawer(Activity main) {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        settle();
    }

    @Test
    public void drawerOpensTvAndMoviesTheSocialFeedAndACategory() {
        signIn(app, "free@peltadex.test", "free1234");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // texts(main) is also the failure message, so a failure shows what was on screen.
        assertTrue(texts(main), texts(main).contains("|New movies|"));
        openDrawer(main);
        String drawer = shown(main.findViewById(R.id.left_drawer));
        assertTrue(drawer, drawer.startsWith("TV & Movies|Social|") && drawer.endsWith("|Drama|") && !drawer.contains("|Movies|")); // genres only

        tap(main.findViewById(R.id.left_drawer), "Social");
        // Social replaces the content inside MainActivity itself, which takes the title Social and
        // shows the feed's post.
        assertEquals("Social", main.getTitle().toString());
        assertTrue(texts(main), texts(main).contains("Watch this tonight"));

        openDrawer(main);
        tap(main.findViewById(R.id.left_drawer), "TV & Movies");
        assertTrue(texts(main).contains("|New movies|"));

        openDrawer(main);
        tap(main.findViewById(R.id.left_drawer), "Drama");
        // A genre entry, unlike Social and TV & Movies, starts CategoryActivity, which is built
        // here from the queued Intent.
        Intent category = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), category.getComponent().getClassName());
        Activity drama = Robolectric.buildActivity(CategoryActivity.class, category).setup().get();
        settle();
        assertTrue(texts(drama).contains("|New movies|Popular series|")); // the groups of Drama

        main.findViewById(R.id.menu_item_search).performClick(); // the bar's search item opens its search field
        assertTrue(main.findViewById(R.id.search_edit).isShown());
    }

    @Test
    public void categoryTabsShowTheFirstGroupSelected() {
        signIn(app, "free@peltadex.test", "free1234");
        // The category comes only from the "com.peltadex.arg.CATEGORY_ID" extra.
        Activity drama = Robolectric.buildActivity(CategoryActivity.class, new Intent(app, CategoryActivity.class)
                .putExtra("com.peltadex.arg.CATEGORY_ID", "4")).setup().get();
        settle();
        // The tab strip is the first child of the first child of secondary_navigation_container.
        // Its first tab must carry the first group's title and be selected.
        ViewGroup sliding = (ViewGroup) ((ViewGroup) drama.findViewById(R.id.secondary_navigation_container)).getChildAt(0);
        ViewGroup tabs = (ViewGroup) sliding.getChildAt(0); // rebuilt once the groups arrive
        assertEquals("New movies", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertTrue(tabs.getChildAt(0).isSelected());
    }

    @Test
    public void feedPostLikesAndCommentsWithMentions() throws ApiException {
        StubServer server = StubServer.start();
        signIn(app, "free@peltadex.test", "free1234");
        // Seeds server state before the feed loads: user 102 follows 101, and 102 has already
        // liked post 2005.
        server.graph.add("follow:102:101");
        server.likes.add("like:102:2005");
        MainActivity main = socialFeed();
        // Clears Intents queued while the feed opened, so the next one read is the thumbnail's.
        shadowOf(main).clearNextStartedActivities();
        row(find(main.getWindow().getDecorView(), "River of Stars")).findViewById(R.id.thumbnail_image).performClick(); // no premium content: played by the post's own flag
        assertEquals(VideoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        View post = row(find(main.getWindow().getDecorView(), "Watch this tonight"));
        post.findViewById(R.id.like_button).performClick();
        settle();
        // The like is recorded as like:101:2005, from the signed-in user 101 on post 2005.
        assertTrue(server.likes.contains("like:101:2005"));

        post.findViewById(R.id.likes).performClick();
        settle();
        // Tapping the likes count opens a dialog that must list both likers, the seeded one and
        // the signed-in user.
        String likers = shown(dialog()); // who liked
        assertTrue(likers, likers.contains("Paid Member") && likers.contains("Free Viewer"));
        ShadowDialog.getLatestDialog().dismiss();

        post.findViewById(R.id.comment_button).performClick();
        settle();
        View comments = dialog();
        assertTrue(shown(comments).contains("No comments"));
        EditText edit = (EditText) comments.findViewById(R.id.comment_edit);
        String db = App.getDatabaseName(app, SessionHelper.newInstance(app)); // the @mention list is fetched into it
        // The first stored MentionSuggest is Paid Member, so the list arrived before any @ was
        // typed.
        assertEquals("Paid Member", ((MentionSuggest) Persistence.getAdapter(app, db).findAll(MentionSuggest.class).get(0)).getTitle());
        // Typing "@prem" filters the stored suggestions; the first match's content is the bare
        // vanity name, without the @.
        edit.setText("@prem");
        settle();
        assertEquals("premiumuser", ((MentionSuggest) ((AutoCompleteTextView) edit).getAdapter().getItem(0)).getContent());
        edit.setText("@premiumuser see this");
        comments.findViewById(R.id.send_button).performClick();
        settle();
        // The sent comment appears as name, newline and text, and the field is cleared afterwards.
        assertTrue(shown(comments).contains("Free Viewer\n@premiumuser see this|") && edit.getText().length() == 0);
        // server.comments is matched as JSON text, so these keys must appear next to each other in
        // this order.
        assertTrue(server.comments.toString().contains("\"user_id\":\"101\",\"entity_id\":\"2005\",\"comment\":\"@premiumuser see this\""));
        ShadowDialog.getLatestDialog().dismiss();

        // The row is looked up again after the refresh, since the list may have rebuilt its row
        // views.
        pull(main);
        post = row(find(main.getWindow().getDecorView(), "Watch this tonight"));
        // The refreshed row shows the title, then the latest comment with its author, then "  2"
        // and "1". These match the two likes now held for post 2005 (102's seeded one and 101's
        // tap) and its one comment.
        assertTrue(shown(post).contains("My pick\n\nFree Viewer @premiumuser see this|  2|1|"));
        post.findViewById(R.id.comment_button).performClick();
        settle();
        assertTrue(shown(dialog()).contains("Free Viewer\n@premiumuser see this|")); // read back from the server
        String id = SolrinexApiHelper.newInstance(app, null).addComment("2005", "Again"); // what CommentTask reads
        // The comment sent from the dialog is at index 0, so this second one is at index 1;
        // addComment must return the id the server gave it.
        assertEquals(server.comments.get(1).getAsJsonObject().get("id").getAsString(), id);
        // SinglePostActivity is opened by the post's guid, "g2005", and must show the comment too.
        Activity single = Robolectric.buildActivity(SinglePostActivity.class, SinglePostActivity.buildStartIntent(app, "g2005")).setup().get();
        settle();
        assertTrue(texts(single).contains("Free Viewer @premiumuser see this"));
    }

    @Test
    public void dislikeIsUndoneByTappingItAgain() {
        StubServer server = StubServer.start();
        signIn(app, "free@peltadex.test", "free1234");
        View post = row(find(socialFeed().getWindow().getDecorView(), "Watch this tonight"));
        post.findViewById(R.id.dislike_button).performClick();
        settle();
        // Set.of with one element requires the dislike to be the only entry in server.likes.
        assertEquals(Set.of("dislike:101:2005"), server.likes);
        post.findViewById(R.id.dislike_button).performClick(); // sent as an unlike
        settle();
        assertTrue(server.likes.isEmpty());
    }

    /** A post of user 102's, added as the newest post. */
    private static void addPost(StubServer server, String id, String message) {
        // The JSON is built by concatenation, so id and message must not contain quotes or
        // backslashes. The guid is "g" plus id, e.g. "g2006" for id "2006".
        server.posts.put(id, JsonParser.parseString("{\"id\": \"" + id + "\", \"guid\": \"g" + id + "\", \"title\": \"Their pick\", \"message\": \""
                + message + "\", \"media_jw_id\": \"JW2005\", \"entity_id\": \"1001\", \"length\": 5880, \"premium\": 0, \"user_id\": \"102\"}").getAsJsonObject());
    }

    @Test
    public void feedLoadsMoreWhenScrolledToItsEnd() {
        StubServer server = StubServer.start();
        // Adds 25 posts, ids 3100 to 3124, so the feed has more to load once its end is reached.
        for (int i = 0; i < 25; i++) addPost(server, String.valueOf(3100 + i), "Pick " + i);
        signIn(app, "free@peltadex.test", "free1234");
        ListView list = (ListView) socialFeed().findViewById(R.id.feed_list);
        int first = list.getAdapter().getCount();
        // Selecting the last row stands in for scrolling to the end, which must load more rows.
        list.setSelection(first - 1);
        settle();
        assertTrue(list.getAdapter().getCount() > first);
    }

    /**
     * Descends through first children until it reaches a ListView; the popup's content must hold
     * one along that path.
     */
    private static ListView listIn(View v) {
        while (!(v instanceof ListView)) v = ((ViewGroup) v).getChildAt(0);
        return (ListView) v;
    }

    /** Picks an option of a feed row's overflow menu. */
    private static void overflow(View post, int option) {
        post.findViewById(R.id.overflow_button).performClick();
        // The overflow menu appears as a popup window, found as the application's latest popup.
        ListView options = listIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        // The option's index is passed as both position and id, and no row view is given.
        options.performItemClick(null, option, option);
        settle();
    }

    @Test
    public void ownPostIsDeletedAndOthersFlagged() {
        StubServer server = StubServer.start();
        addPost(server, "2006", "Their tip");
        signIn(app, "free@peltadex.test", "free1234");
        MainActivity main = socialFeed();
        // On another user's post, option 1 reports it: a toast appears and a flag is sent carrying
        // the post's guid.
        overflow(row(find(main.getWindow().getDecorView(), "Their tip")), 1);
        assertEquals("Thanks, the video was reported.", ShadowToast.getTextOfLatestToast());
        assertTrue(server.flags.toString().contains("g2006"));

        // On the user's own post, option 1 deletes instead, after a confirmation whose positive
        // button is pressed here.
        overflow(row(find(main.getWindow().getDecorView(), "Watch this tonight")), 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("The video was deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(!server.posts.containsKey("2005") && !texts(main).contains("Watch this tonight"));
    }

    /**
     * Adds the dialog fragment under tag "d" with args as its arguments, lets the commit run, and
     * returns the dialog it showed.
     */
    private Dialog showDialog(Activity host, Class<? extends Fragment> dialog, Bundle args) {
        ((FragmentActivity) host).getSupportFragmentManager().beginTransaction().add(Fragment.instantiate(host, dialog.getName(), args), "d").commit();
        settle();
        return ShadowDialog.getLatestDialog();
    }

    private static void pick(Dialog cards, int option) {
        ListView list = (ListView) cards.findViewById(android.R.id.list);
        // Clicks the option's row view at its index; that row must already be laid out as a child
        // of the list.
        list.performItemClick(list.getChildAt(option), option, option);
        settle();
    }

    @Test
    public void shareOptionsCopyTheLinkAndInviteSendsEmailOrSms() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        Bundle share = new Bundle();
        share.putString(ShareOptionsDialog.ARG_GUID, "g2005");
        share.putString(ShareOptionsDialog.ARG_TITLE, "My pick");
        Dialog options = showDialog(main, ShareOptionsDialog.class, share);
        assertTrue(shown(options.getWindow().getDecorView()).startsWith("Copy link|Flag|")); // option 0 copies, 1 flags
        pick(options, 0);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy link puts the post's web address, built from its guid, on the clipboard.
        assertEquals("http://peltadex.com/g2005", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Bundle invite = InviteDialog.buildArgs("Join me", "Watch with me", "http://peltadex.com/app");
        // Option 0 of the invite dialog starts an email Intent, and option 1 an SMS.
        pick(showDialog(main, InviteDialog.class, invite), 0);
        Intent email = shadowOf(main).getNextStartedActivity();
        // Subject and body are form-encoded: spaces become "+", the newline between message and
        // link becomes %0A, ":" becomes %3A and "/" becomes %2F.
        assertEquals("mailto:friend@email.com?subject=Join+me&body=Watch+with+me%0Ahttp%3A%2F%2Fpeltadex.com%2Fapp", email.getDataString());
        pick(showDialog(main, InviteDialog.class, invite), 1);
        // The SMS body joins the title, not the message, to the link with a newline.
        assertEquals("Join me\nhttp://peltadex.com/app", shadowOf(main).getNextStartedActivity().getStringExtra("sms_body"));
    }
}
