package com.peltadex.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.peltadex.R;
import com.peltadex.activity.GatewayActivity;
import com.peltadex.activity.MainActivity;
import com.peltadex.activity.PushNotificationsActivity;
import com.peltadex.activity.SearchActivity;
import com.peltadex.activity.ShowWebActivity;
import com.peltadex.activity.UnicornActivity;
import com.peltadex.activity.alt.ProfileActivity;
import com.peltadex.activity.alt.SinglePostActivity;
import com.peltadex.api.helper.PushHelper;
import com.peltadex.bean.AutoCompleteSuggestion;
import com.peltadex.stubserver.StubServer;
import java.io.File;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowLooper;

/** Gateway links, the web screens' telly:// commands and JavaScript dialogs, a GCM push and the word suggestions. */
public class LegacyWebPushTest extends LegacyTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    /** A device whose cache directory can't be made. */
    @Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
    public static class NoCacheDir extends ShadowContextImpl {
        @Implementation
        protected File getCacheDir() { return null; }
    }

    /** A device with Google Play services. */
    @Implements(value = GooglePlayServicesUtil.class, isInAndroidSdk = false)
    public static class PlayServices {
        /**
         * Answers SUCCESS, so code that checks for Play services takes the path for devices that
         * have them.
         */
        @Implementation
        protected static int isGooglePlayServicesAvailable(Context context) { return ConnectionResult.SUCCESS; }
    }

    /**
     * Returns the class name of the first screen the gateway starts; if nothing started,
     * getComponent is called on null and throws.
     */
    private String routed(Intent intent) {
        GatewayActivity gateway = Robolectric.buildActivity(GatewayActivity.class, intent).setup().get();
        settle();
        return shadowOf(gateway).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Depth-first, returning the first view that is an instance of type, or null.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void entityAndVideoLinksOpenTheirScreens() {
        // An entity link keyed by user_vanity_url opens a profile, and a video link keyed by guid
        // opens that single post.
        assertEquals(ProfileActivity.class.getName(), routed(new Intent(Intent.ACTION_VIEW, Uri.parse("telly://open-entity?user_vanity_url=premiumuser"))));
        assertEquals(SinglePostActivity.class.getName(), routed(new Intent(Intent.ACTION_VIEW, Uri.parse("telly://open-video?guid=g2005"))));
    }

    @Test
    @Config(shadows = NoCacheDir.class)
    public void withNoCacheTheGatewayOpensTheUnicornScreen() {
        // With no cache directory, the gateway sends the launch to UnicornActivity instead of the
        // main screen.
        assertEquals(UnicornActivity.class.getName(), routed(new Intent(Intent.ACTION_MAIN)));
    }

    @Test
    public void webScreenHandlesTellyCommands() {
        String url = StubServer.url() + "mobile/about";
        // The page URL comes from StubServer and must be loaded exactly as given.
        ShowWebActivity web = Robolectric.buildActivity(ShowWebActivity.class, ShowWebActivity.buildStartIntent(app, url, "About", true)).setup().get();
        settle();
        WebView view = find(web.getWindow().getDecorView(), WebView.class);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        WebViewClient client = shadowOf(view).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(view, "telly://feed/open-profile?vanity_url=premiumuser"));
        settle();
        assertEquals(ProfileActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        // The video command is checked without a settle, so its Intent is queued during the call
        // itself.
        assertTrue(client.shouldOverrideUrlLoading(view, "telly://feed/open-video?guid=g2005"));
        assertEquals(SinglePostActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());

        // The message parameter is URL-decoded (%20 a space, %3F a question mark) before it is
        // shown; callback names the script to run on confirm.
        assertTrue(client.shouldOverrideUrlLoading(view, "telly://alert/confirm?title=Leave&message=Leave%20this%20page%3F&callback=leave()"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Leave this page?", shadowOf(dialog).getMessage().toString());
        assertEquals(app.getString(R.string.ok), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString()); // no confirm_text
        // Pressing positive runs the callback by loading it as a javascript: URL into the same
        // WebView.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.shadowMainLooper().idle();
        assertEquals("javascript:leave()", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void pushSettingsPageAnswersJavaScriptDialogs() {
        signIn(app, "free@peltadex.test", "free1234");
        PushNotificationsActivity push = Robolectric.buildActivity(PushNotificationsActivity.class).setup().get();
        settle();
        WebView view = find(push.getWindow().getDecorView(), WebView.class);
        // The push settings page loads with s=notifications_settings in its URL.
        assertTrue(shadowOf(view).getLastLoadedUrl().contains("s=notifications_settings"));
        // The receiver does nothing; only the shadow's record of the cancel matters here.
        JsResult confirm = new JsResult(r -> { });
        assertTrue(shadowOf(view).getWebChromeClient().onJsConfirm(view, "page", "Stop all pushes?", confirm));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Stop all pushes?", shadowOf(dialog).getMessage().toString());
        // The negative button must cancel the page's JsResult.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.shadowMainLooper().idle();
        assertTrue(shadowOf(confirm).wasCancelled());

        boolean[] confirmed = {false};
        // The receiver copies the result into an array slot, because a lambda can only capture
        // effectively final locals. Confirming the alert must set it to true.
        JsResult alert = new JsResult(r -> confirmed[0] = r.getResult());
        assertTrue(shadowOf(view).getWebChromeClient().onJsAlert(view, "page", "Saved", alert));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.shadowMainLooper().idle();
        assertTrue(confirmed[0]);
    }

    @Test
    @Config(shadows = PlayServices.class, instrumentedPackages = "com.google.android.gms.common")
    public void pushBecomesANotificationThatOpensItsScreen() throws Exception {
        TimeZone zone = TimeZone.getDefault(); // pushes are dropped at night: the device is at noon
        // The offset is 12 minus the current UTC hour, so the local time is noon: at 15:00 UTC the
        // zone is UTC-3 and the device reads 12:00. UTC hours 0 to 23 give offsets from +12 down
        // to -11.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - LocalTime.now(ZoneOffset.UTC).getHour())));
        try {
            signIn(app, "free@peltadex.test", "free1234");
            Robolectric.buildActivity(MainActivity.class).setup(); // turns push on for the signed-in user
            settle();
            // The broadcast carries the GCM receive action, the app's package as its category, and
            // the alert type and its data as string extras.
            app.sendBroadcast(new Intent(PushHelper.ACTION_GCM_RECEIVE).addCategory(app.getPackageName())
                    .putExtra("alert", "FOLLOW_USER").putExtra("actor_title", "Paid Member").putExtra("vanity_url", "premiumuser"));
            settle();
            Notification n = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
            assertEquals("Paid Member followed you", shadowOf(n).getContentText().toString());
            // The notification's PendingIntent starts the profile from the application context, so
            // the Intent is read from app, not from an activity.
            n.contentIntent.send();
            ShadowLooper.shadowMainLooper().idle();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(ProfileActivity.class.getName(), opened.getComponent().getClassName());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** The push classes keep the helper (with this test's application) and the last push in statics; the next test starts without them. */
    @After
    public void forgetPushes() throws Exception {
        // Each pair names a class and a static field. Setting the field with a null receiver,
        // since it is static, clears the stored value.
        for (String[] f : new String[][] {{"com.peltadex.service.upload.NotificationHelper", "instance"}, {"com.peltadex.api.helper.PushHelper", "sLastPush"}}) {
            java.lang.reflect.Field field = Class.forName(f[0]).getDeclaredField(f[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** Signed in with push on, at the device's noon (pushes are dropped at night); returns the zone to put back. */
    private TimeZone pushOnAtNoon() {
        // The caller must pass the returned zone back to TimeZone.setDefault in a finally block,
        // so later tests run in their own zone.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - LocalTime.now(ZoneOffset.UTC).getHour())));
        signIn(app, "free@peltadex.test", "free1234");
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return zone;
    }

    /**
     * pairs alternate key and value: push("FOLLOW_USER", "vanity_url", "freeuser") adds
     * vanity_url=freeuser. An odd count ends in an ArrayIndexOutOfBoundsException.
     */
    private void push(String alert, String... pairs) {
        Intent gcm = new Intent(PushHelper.ACTION_GCM_RECEIVE).addCategory(app.getPackageName()).putExtra("alert", alert);
        for (int i = 0; i < pairs.length; i += 2) gcm.putExtra(pairs[i], pairs[i + 1]);
        app.sendBroadcast(gcm);
        settle();
    }

    @Test
    @Config(shadows = PlayServices.class, instrumentedPackages = "com.google.android.gms.common")
    public void anEarlierPushStillOpensItsOwnScreen() throws Exception {
        TimeZone zone = pushOnAtNoon();
        try {
            // The like push comes first and a follow push after it; the earlier notification must
            // still open the post, not the profile.
            push("LIKE_VIDEO", "actor_title", "Paid Member", "post_title", "River of Stars", "guid", "g2005");
            push("FOLLOW_USER", "actor_title", "Paid Member", "vanity_url", "premiumuser");
            shadowOf(app.getSystemService(NotificationManager.class)).getNotification(3).contentIntent.send();
            ShadowLooper.shadowMainLooper().idle();
            assertEquals(SinglePostActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    @Config(shadows = PlayServices.class, instrumentedPackages = "com.google.android.gms.common")
    public void aPushWithMoreDataThanTheLastIsNotDropped() throws Exception {
        TimeZone zone = pushOnAtNoon();
        try {
            push("FOLLOW_USER", "actor_title", "Free Viewer", "vanity_url", "freeuser");
            // The second push repeats the first and adds a title. It must not be dropped as a
            // repeat, and its title becomes the notification text.
            push("FOLLOW_USER", "actor_title", "Free Viewer", "vanity_url", "freeuser", "title", "Free Viewer follows you back");
            Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(7);
            assertEquals("Free Viewer follows you back", shadowOf(n).getContentText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void searchFieldSuggestsWordsFromTheServer() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent(app, SearchActivity.class).putExtra("query", "")).setup().get();
        settle();
        RoboMenu menu = new RoboMenu(search);
        search.onCreateOptionsMenu(menu);
        AutoCompleteTextView edit = menu.findItem(R.id.menu_item_search).getActionView().findViewById(R.id.search_edit);
        // The suggestions for "er" come from the server; the exact match checks both their order
        // and that there are no others.
        edit.setText("er");
        settle();
        ListAdapter suggestions = edit.getAdapter();
        StringBuilder words = new StringBuilder();
        for (int i = 0; i < suggestions.getCount(); i++) words.append(((AutoCompleteSuggestion) suggestions.getItem(i)).getContent()).append('|');
        assertEquals("River of Stars|Free Viewer|Paid Member|", words.toString());
    }

    @Test
    public void searchKeyStartsTheSearchOnce() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent(app, SearchActivity.class).putExtra("query", "")).setup().get();
        RoboMenu menu = new RoboMenu(search);
        search.onCreateOptionsMenu(menu);
        AutoCompleteTextView edit = menu.findItem(R.id.menu_item_search).getActionView().findViewById(R.id.search_edit);
        edit.setText("river");
        // Drains Intents already queued, so the next one read can only come from the search key.
        while (shadowOf(search).getNextStartedActivity() != null) { }
        // Down and up are sent as a single key press, and the search must start on exactly one of
        // them.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SEARCH));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SEARCH));
        assertEquals("river", shadowOf(search).getNextStartedActivity().getStringExtra("query"));
        assertNull(shadowOf(search).getNextStartedActivity()); // key-down and key-up are one press
    }
}
