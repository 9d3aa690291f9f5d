/*
 * Tests the comments screen of entity 1001 against StubServer. openComments navigates the home
 * tab's nav controller to the comments and returns the shown fragment's view, send types text and
 * taps the send button, and serverComments reads the server's comment list over plain HTTP. Each
 * test can then check both what the screen shows and what reached the server, for a subscriber
 * posting, an empty text and a non-subscriber.
 */
package com.peltadex.lists;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.navigation.Navigation;
import com.peltadex.R;
import com.peltadex.comments.presentation.CommentsFragment;
import com.peltadex.stubserver.StubServer;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** Job 1: the comments of a video, opened as the detail screen opens them. */
public class CommentsTest extends ListsTestBase {

    private View openComments() {
        // Without the settle that follows, the navigation is not yet done, shown returns null and
        // the assertNotNull below fails.
        main.mNavigator.navigateToComments(Navigation.findNavController(main, R.id.section_home_nav), "1001");
        settle();
        CommentsFragment f = shown(CommentsFragment.class);
        assertNotNull(f);
        return f.requireView();
    }

    private static void send(View v, String text) {
        ((EditText) v.findViewById(R.id.et_comment)).setText(text);
        v.findViewById(R.id.ib_send).performClick();
        settle();
    }

    private static String serverComments() throws Exception {
        // The whole body is read and decoded as UTF-8, so comment text is compared as characters,
        // not bytes.
        return new String(new URL(StubServer.url() + "replies/getComments?entity_id=1001").openStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void subscriberAddsCommentAndSeesItWithItsAuthor() throws Exception {
        signInPremium();
        View v = openComments();
        send(v, "Loved the ferry scenes");
        assertTrue(serverComments().contains("Loved the ferry scenes"));
        assertTrue(texts(v).contains("Loved the ferry scenes"));
        // anyMatch with contains lets the word sit inside a longer label.
        assertTrue(texts(v).toString(), texts(v).stream().anyMatch(t -> t.contains("Paid")));
    }

    @Test
    public void emptyCommentIsRefused() throws Exception {
        signInPremium();
        View v = openComments();
        send(v, "");
        assertFalse(v.findViewById(R.id.ib_send).isEnabled());
        // The check is on the quoted key "comment" anywhere in the body, not just on one text.
        assertFalse(serverComments().contains("\"comment\""));
    }

    @Test
    public void nonSubscriberIsSentToSubscription() throws Exception {
        signIn("free@peltadex.test", "free1234");
        View v = openComments();
        send(v, "Can I comment?");
        // nextStarted pops main's next started activity; null means no screen was opened.
        Intent next = nextStarted();
        assertNotNull(next);
        assertTrue(next.getComponent().getClassName().endsWith("SubscriptionActivity"));
        assertFalse(serverComments().contains("Can I comment?"));
    }
}
