/*
 * Drives the app's screens and handlers under Robolectric against a local stub server, checking
 * each core job end to end. Most tests start the server themselves; the first test begins with it
 * down so it can exercise the retry. After each action, settle runs posted main-looper work and
 * waits for background calls, so assertions see their results. Started activities are only
 * recorded, not run: nextStarted takes the recorded intent so a test can check its target or build
 * that activity itself. Sign-in goes straight through AuthManager with test accounts.
 */
package com.peltadex.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.peltadex.AndroidApplication;
import com.peltadex.MainActivity;
import com.peltadex.R;
import com.peltadex.account.AuthManager;
import com.peltadex.account.data.account.AuthenticateRequestData;
import com.peltadex.account.presentation.SignActivity;
import com.peltadex.account.presentation.subscription.SubscriptionActivity;
import com.peltadex.splash.SplashScreenActivity;
import com.peltadex.stubserver.StubServer;
import com.peltadex.tellycore.DeepLinkHandler;
import com.peltadex.tellycore.baseactivities.WebViewActivity;
import com.peltadex.videodetail.presentation.DetailActivity;
import java.time.Duration;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The jobs of the core part: start, tab shell, push tap, deep link, ads gate, subscription state, network banner. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = com.peltadex.account.AccountTestBase.DeviceSecure.class)
public class CoreJobsTest {
    /**
     * The Robolectric application, cast to the app's own class so tests can reach its
     * notification-opened handler and subscription manager.
     */
    final AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();

    @After
    public void stopServer() {
        // Runs after every test, so each test that needs the server must start it; the first test
        // relies on it being down when it begins.
        StubServer.stop();
    }

    /**
     * Each of the 30 rounds advances the main looper's clock by 50 ms and then sleeps 40 ms of
     * real time, for about 1.5 s simulated and 1.2 s real. The sleeps give work on other threads,
     * such as network calls, time to post back. The final idle runs whatever they posted, and a
     * slower reply would be missed by the next assertion.
     */
    static void settle() {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50));
            try { Thread.sleep(40); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        ShadowLooper.shadowMainLooper().idle();
    }

    /**
     * Takes the oldest start recorded on the application, so each call consumes one and calls must
     * follow the order the app started them; with none pending it yields null.
     */
    Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Calls the auth manager directly with an email request and a null second argument, then
     * settles so the server's reply is applied before the caller checks auth state.
     */
    void signIn(AuthManager auth, String email, String password) {
        auth.authorizeWithServer(AuthenticateRequestData.Companion.withEmail(email, password), null);
        settle();
    }

    /**
     * setup runs create, start and resume with a plain intent, and the settle lets the screen's
     * start-up loading finish.
     */
    MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    @Test
    public void startPreloadsRetriesPromptsSignInAndOpensTheHomeTab() {
        // server down: the first-run preload fails and offers "Try again"
        ShadowLooper.shadowMainLooper().idle(); // as on a device, what the app's start posted runs before the launcher
        // With the server down, the preload fails, but the splash still asks for sign-in; that
        // start is only recorded and is checked just below.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        settle();
        Intent sign = nextStarted();
        assertEquals(SignActivity.class.getName(), sign.getComponent().getClassName());
        View tryAgain = findText(splash.getWindow().getDecorView(), "Try again");
        assertNotNull(tryAgain);
        // The server comes up before the click, so the retry can succeed and the success flag
        // checked below can be stored.
        StubServer.start();
        tryAgain.performClick();
        settle();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).contains(SplashScreenActivity.FIRST_LOAD_SUCCESSFUL_PREF_KEY));
        // "continue with ads": sign-in returns, the ad stand-in fails, the main screen opens
        shadowOf(splash).receiveResult(sign, Activity.RESULT_OK, new Intent());
        settle();
        // Once the sign-in result has been delivered, the next recorded start must be
        // MainActivity. It is then built from that exact intent so any extras the splash added
        // take effect.
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        assertEquals(R.id.navigation_home, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        assertEquals(View.VISIBLE, main.findViewById(R.id.section_home_wrapper).getVisibility());
    }

    /**
     * Depth-first search for the first TextView whose text equals the string exactly and
     * case-sensitively; contentEquals accepts any CharSequence, and the result is null when
     * nothing matches.
     */
    static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void tabsSwitchAndTheWatchlistTabIsGated() {
        StubServer.start();
        MainActivity main = main();
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(R.id.navigation_search);
        settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.section_search_wrapper).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.section_home_wrapper).getVisibility());
        nav.setSelectedItemId(R.id.navigation_search); // tapping the current tab pops it to its root
        settle();
        // After the same tab is chosen again, the current navigation controller must stand on its
        // start destination.
        assertEquals(R.id.root_fragment, main.getCurrentController().getCurrentDestination().getId());
        nav.setSelectedItemId(R.id.navigation_watchlist);
        settle();
        // With no session, choosing the watchlist starts sign-in, and the bar keeps the search
        // item selected.
        assertEquals(SignActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(R.id.navigation_search, nav.getSelectedItemId());
        signIn(main.mAuthManager, "free@peltadex.test", "free1234");
        nav.setSelectedItemId(R.id.navigation_watchlist);
        settle();
        // A free account passes the sign-in gate but is sent to the subscription screen instead.
        assertEquals(SubscriptionActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Builds an opened-notification result as the push SDK hands it over: action type Opened, with
     * a launch URL, additional data or neither in the payload, and other fields left at their
     * defaults.
     */
    OSNotificationOpenResult push(String launchUrl, JSONObject data) {
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.action = new OSNotificationAction();
        result.action.type = OSNotificationAction.ActionType.Opened;
        result.notification = new OSNotification();
        result.notification.payload = new OSNotificationPayload();
        result.notification.payload.launchURL = launchUrl;
        result.notification.payload.additionalData = data;
        return result;
    }

    @Test
    public void pushTapOpensWebViewDetailOrMain() throws Exception {
        StubServer.start();
        MainActivity main = main();
        // A launch URL opens the web view straight away, before any settle.
        app.mOneSignalNotificationOpenedHandler.notificationOpened(push("http://127.0.0.1:18080/news", null));
        assertEquals(WebViewActivity.class.getName(), nextStarted().getComponent().getClassName());
        // content_id without a URL only reopens the main screen; detail starts later, when the
        // navigator loads the stored link.
        app.mOneSignalNotificationOpenedHandler.notificationOpened(push(null, new JSONObject().put("content_id", "c1")));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.mNavigator.loadDeep(); // what the main screen does on resume
        settle();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // Empty data still opens the main screen.
        app.mOneSignalNotificationOpenedHandler.notificationOpened(push(null, new JSONObject()));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void deepLinkOpensDetailWebViewOrSignsIn() throws Exception {
        StubServer.start();
        MainActivity main = main();
        AuthManager auth = main.mAuthManager;
        // A fresh handler for each link; custom_url makes performRedirect return true and start
        // the web view at once.
        DeepLinkHandler web = new DeepLinkHandler(app, main.mNavigator, main.mConstants, auth);
        web.handleDeepLinkData(new JSONObject().put("custom_url", "http://127.0.0.1:18080/promo"), null);
        assertTrue(web.performRedirect());
        assertEquals(WebViewActivity.class.getName(), nextStarted().getComponent().getClassName());
        DeepLinkHandler video = new DeepLinkHandler(app, main.mNavigator, main.mConstants, auth);
        video.handleDeepLinkData(new JSONObject().put("content_id", "c1").put("episode_tag", "s1e1"), null);
        // content_id with episode_tag makes performRedirect return false; detail starts only after
        // the navigator loads the stored link.
        assertFalse(video.performRedirect());
        main.mNavigator.loadDeep();
        settle();
        assertEquals(DetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        signIn(auth, "free@peltadex.test", "free1234");
        // The token is saved while signed in. After logout it is passed back as auth_token, and
        // settling lets the handler restore the session.
        String token = AuthManager.Companion.getAUTH_TOKEN();
        auth.logout();
        settle();
        assertFalse(auth.isAuth());
        new DeepLinkHandler(app, main.mNavigator, main.mConstants, auth).handleDeepLinkData(new JSONObject().put("auth_token", token), null);
        settle();
        assertTrue(auth.isAuth());
    }

    @Test
    public void initialTabExtraAlsoSelectsItsBottomBarItem() {
        StubServer.start();
        // The extra carries a bottom-bar item id; the test checks that the shown section and the
        // bar's selection agree.
        Intent i = new Intent(app, MainActivity.class).putExtra(MainActivity.Companion.getEXTRA_INITIAL_TAB_KEY(), R.id.navigation_search);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, i).setup().get();
        settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.section_search_wrapper).getVisibility());
        assertEquals(R.id.navigation_search, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());
    }

    @Test
    public void everyThirdNavigationWaitsForTheAdButSubscribersSeeNone() {
        StubServer.start();
        MainActivity main = main();
        // A one-element array, because the lambdas may capture only effectively final locals yet
        // must count.
        int[] ran = {0};
        for (int i = 0; i < 3; i++) main.mNavigator.addAction(() -> { ran[0]++; return kotlin.Unit.INSTANCE; });
        // With ads shown, the first two actions run at once and the third is held. settle then
        // lets the ad load fail, so the count reaches 3.
        assertEquals(2, ran[0]); // the third waits for the interstitial
        settle();
        assertEquals(3, ran[0]); // the ad stand-in failed to load: the navigation goes on
        // The account is made a subscriber before signing in, so shouldShowAds turns false and the
        // next three actions all run at once: 3 + 3 = 6.
        com.peltadex.account.AccountTestBase.makeSubscriber("102");
        signIn(main.mAuthManager, "premium@peltadex.test", "premium1234");
        assertFalse(main.mAuthManager.shouldShowAds());
        for (int i = 0; i < 3; i++) main.mNavigator.addAction(() -> { ran[0]++; return kotlin.Unit.INSTANCE; });
        assertEquals(6, ran[0]);
    }

    @Test
    public void subscriptionStateFollowsTheServerAndBillingLeavesUnpaid() {
        StubServer.start();
        MainActivity main = main();
        AuthManager auth = main.mAuthManager;
        // The subscription details may be unset or an empty list; either passes.
        assertTrue(app.mSubscriptionManager.getAvailableSubscriptionDetails().getValue() == null
                || app.mSubscriptionManager.getAvailableSubscriptionDetails().getValue().isEmpty());
        // The premium state goes NOT_LOGGED, then NOT_PREMIUM after the free sign-in, then PREMIUM
        // after the subscriber sign-in that follows logout.
        assertEquals(AuthManager.PremiumState.NOT_LOGGED, auth.getPremiumState().getValue());
        signIn(auth, "free@peltadex.test", "free1234");
        assertEquals(AuthManager.PremiumState.NOT_PREMIUM, auth.getPremiumState().getValue());
        auth.logout();
        com.peltadex.account.AccountTestBase.makeSubscriber("102");
        signIn(auth, "premium@peltadex.test", "premium1234");
        assertEquals(AuthManager.PremiumState.PREMIUM, auth.getPremiumState().getValue());
    }

    @Test
    public void networkBannerShowsLossAndReturn() {
        StubServer.start();
        MainActivity main = main();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connected info is kept so it can be restored after the loss.
        NetworkInfo up = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // Changing the active info alone notifies no one, so the test calls onLost on each
        // registered callback itself.
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) cb.onLost(cm.getActiveNetwork());
        settle();
        // The assertion searches the latest toast's view tree, so that toast must carry a view
        // holding the string.
        assertNotNull(findText(ShadowToast.getLatestToast().getView(), main.getString(R.string.internet_not_available)));
        shadowOf(cm).setActiveNetworkInfo(up);
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) cb.onAvailable(cm.getActiveNetwork());
        settle();
        assertNotNull(findText(ShadowToast.getLatestToast().getView(), main.getString(R.string.internet_available)));
    }
}
