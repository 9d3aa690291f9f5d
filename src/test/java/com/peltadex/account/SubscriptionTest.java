/*
 * Opens the subscription screen after signing in, once for the free user and once for a user made
 * a subscriber for the test. For the free user it checks that the offer shows and the premium
 * state stays NOT_PREMIUM. For the subscriber it checks that the details show, and that confirming
 * cancel stores sla_cancelled on the server and shows the success text.
 */
package com.peltadex.account;

import static org.junit.Assert.*;

import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import com.peltadex.MainActivity;
import com.peltadex.R;
import com.peltadex.account.presentation.subscription.SubscriptionActivity;
import com.peltadex.account.presentation.subscription.SubscriptionDetailsFragment;
import com.peltadex.account.presentation.subscription.SubscriptionNewFragment;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 11: the offer for a non-subscriber, the details and the SLA cancel for a stored subscriber. */
public class SubscriptionTest extends AccountTestBase {

    /**
     * Set by open(); kept so its AuthManager can be read after the subscription screen opens.
     */
    private MainActivity main;

    /**
     * Launches the main screen, signs in through its AuthManager, then launches
     * SubscriptionActivity with an intent built from that main screen.
     */
    private SubscriptionActivity open(String email, String password) {
        main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        signIn(main.mAuthManager, email, password);
        return launch(SubscriptionActivity.class, new Intent(main, SubscriptionActivity.class));
    }

    @Test
    public void nonSubscriberSeesOfferAndStaysUnpaid() {
        SubscriptionActivity a = open("free@peltadex.test", "free1234");
        // A non-subscriber sees the offer fragment and not the details fragment.
        assertNotNull(fragment(a, SubscriptionNewFragment.class));
        assertNull(fragment(a, SubscriptionDetailsFragment.class));
        assertEquals(AuthManager.PremiumState.NOT_PREMIUM, main.mAuthManager.getPremiumState().getValue());
    }

    @Test
    public void subscriberSeesDetailsAndCancelsSla() throws Exception {
        // User 102 is made a subscriber on this test's server before the sign-in below loads that
        // account.
        makeSubscriber("102");
        SubscriptionActivity a = open("premium@peltadex.test", "premium1234");
        assertNotNull(fragment(a, SubscriptionDetailsFragment.class));
        // The manage button opens a confirm dialog, and its positive button sends the cancel.
        tap(a.getWindow().getDecorView(), R.id.btn_manage_subscriptions);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        String token = main.mAuthManager.getAccount().getValue().getAuthToken();
        // The server marks the SLA subscription cancelled.
        assertTrue(server("info/get?token=" + token).contains("\"sla_cancelled\":true"));
        assertTrue(shown(a), shown(a).contains(a.getString(R.string.unsubscribe_success)));
    }
}
