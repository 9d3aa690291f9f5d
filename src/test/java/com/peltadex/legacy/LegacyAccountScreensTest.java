/*
 * Drives the older sign-in, profile, settings, find-friends and phone screens under Robolectric.
 * Each test clicks their views and feeds them activity results, then checks toasts, started
 * intents, the saved session and the records StubServer keeps. The later tests start StubServer so
 * they can read what it recorded, and sign in through signIn first. The two type helpers fill an
 * EditText found either in an activity or in a fragment's root view. signInWithAWrongPassword
 * leaves its last click unsettled, so each caller decides what happens before the reply is
 * handled.
 */
package com.peltadex.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import com.peltadex.R;
import com.peltadex.activity.ConfirmPhoneActivity;
import com.peltadex.activity.EditProfileActivity;
import com.peltadex.activity.GatewayActivity;
import com.peltadex.activity.LoginActivity;
import com.peltadex.activity.MainActivity;
import com.peltadex.activity.PushNotificationsActivity;
import com.peltadex.activity.SettingsActivity;
import com.peltadex.activity.ShowWebActivity;
import com.peltadex.activity.VerifyPhoneActivity;
import com.peltadex.activity.alt.FindFriendsActivity;
import com.peltadex.activity.fragment.ChangeAvatarDialog;
import com.peltadex.api.helper.SessionHelper;
import com.peltadex.stubserver.StubServer;
import com.solrinex.api.bean.feed.User;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The older account screens: login, profile, settings, find friends, phone verification. */
public class LegacyAccountScreensTest extends LegacyTestBase {

    /**
     * Each check builds a new SessionHelper from this application, so it reads the session state
     * saved at that moment.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Fills a field in an activity's layout; the cast throws ClassCastException if the id names a
     * view that is not an EditText.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Same as the Activity form, but it searches a given root view; it is used for the sign-up
     * form that lives inside a fragment.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Opens the sign-in form and sends the free account with a wrong password. */
    private void signInWithAWrongPassword(LoginActivity login) {
        settle();
        login.findViewById(R.id.landing_telly).performClick();
        settle();
        type(login, R.id.username_edit, "free@peltadex.test");
        type(login, R.id.password_edit, "wrong");
        // No settle() follows this click, so the sign-in is still pending on return; the pause
        // test relies on this to pause the screen before the failure is handled.
        login.findViewById(R.id.login_button).performClick();
    }

    @Test
    public void loginWithAWrongThenTheRightPassword() {
        // setup() takes the activity through create, start and resume, so its views can be
        // clicked.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        signInWithAWrongPassword(login);
        settle();
        assertEquals(login.getString(R.string.invalid_fields_login), ShadowToast.getTextOfLatestToast());
        assertFalse(SessionHelper.newInstance(app).getSession().isValid());

        // Only the password is retyped; the username from the failed attempt stays in its field
        // and is sent again.
        type(login, R.id.password_edit, "free1234");
        login.findViewById(R.id.login_button).performClick();
        settle();
        assertTrue(SessionHelper.newInstance(app).getSession().isValid());
        // A successful sign-in both stores a valid session and starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginFailingWhilePausedLeavesNoLoadingScreen() {
        // Keeping the controller, not only the activity, lets the test pause and resume the screen
        // in the middle of the sign-in.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        signInWithAWrongPassword(login);
        controller.pause(); // the screen goes off while signing in
        settle();
        controller.resume();
        settle();
        // The failure arrives while the screen is paused; after it resumes, no fragment with the
        // loading tag may remain.
        assertEquals(null, login.getSupportFragmentManager().findFragmentByTag("com.peltadex.tag.LOADING_FRAGMENT"));
    }

    @Test
    public void forgotPasswordThenSignUp() {
        StubServer server = StubServer.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        login.findViewById(R.id.landing_telly).performClick();
        settle();
        // With the forgot-password form shown, login_button submits a reset for the typed username
        // instead of a sign-in, and the confirmation dialog must be accepted.
        login.findViewById(R.id.forgot_password_button).performClick();
        type(login, R.id.username_edit, "free@peltadex.test");
        login.findViewById(R.id.login_button).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The server records the reset under user id 101, the account the typed email belongs to.
        assertEquals("101", server.passwordResets.get(0).getAsJsonObject().get("user_id").getAsString());
        assertEquals(login.getString(R.string.please_check_your_inbox), ShadowToast.getTextOfLatestToast());

        // Going back to the sign-in entry and then choosing sign-up shows the form as a fragment
        // tagged SIGN_UP_TELLY_FRAGMENT; its fields are looked up in that fragment's view.
        login.findViewById(R.id.landing_telly).performClick();
        settle();
        login.findViewById(R.id.sign_up_button).performClick();
        settle();
        View form = login.getSupportFragmentManager().findFragmentByTag("com.peltadex.tag.SIGN_UP_TELLY_FRAGMENT").getView();
        type(form, R.id.username_edit, "newviewer");
        type(form, R.id.email_edit, "free@peltadex.test");
        type(form, R.id.password_edit, "secret99");
        type(form, R.id.password_edit_confirm, "secret99");
        form.findViewById(R.id.sign_up_button).performClick();
        settle();
        // The first attempt reuses the existing account's email, so the server refuses it, and the
        // toast fills the constraint template with the word for email.
        assertEquals(login.getString(R.string.error_constraint_violated_template, login.getString(R.string.email)), ShadowToast.getTextOfLatestToast());
        type(form, R.id.email_edit, "new@peltadex.test");
        // Only the email changes; the username and both passwords stay from the first attempt.
        form.findViewById(R.id.sign_up_button).performClick();
        settle();
        User user = SessionHelper.newInstance(app).getSession().getUser();
        // The new user's vanity URL is the typed username, and the server stores the second email
        // under the new user's id.
        assertEquals("newviewer", user.getVanityUrl());
        assertEquals("new@peltadex.test", server.users.get(user.getId()).get("email").getAsString());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void facebookTwitterAndGoogleSignInsFail() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        login.findViewById(R.id.landing_facebook).performClick(); // then the user cancels Facebook's login
        settle();
        // Answering the activity started by the Facebook click with RESULT_CANCELED and no data
        // acts as the user backing out.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        settle();
        assertEquals("User canceled operation.", ShadowToast.getTextOfLatestToast()); // the Facebook SDK's

        login.findViewById(R.id.landing_google).performClick();
        settle();
        // The Google click is answered with RESULT_OK and an account name, yet getting a token for
        // that account fails, which gives the token error toast.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "free@peltadex.test"));
        settle();
        assertEquals(login.getString(R.string.error_unable_to_get_google_token), ShadowToast.getTextOfLatestToast());

        // Twitter's service can't be had here: twitter4j's xAuth goes to this machine (made https, so it fails)
        System.setProperty("twitter4j.oauth.accessTokenURL", StubServer.url() + "oauth/access_token");
        // A two-second read timeout bounds the stalled request, so the failure arrives within the
        // waiting loop below.
        System.setProperty("twitter4j.http.readTimeout", "2000");
        login.findViewById(R.id.landing_twitter).performClick();
        settle();
        type(login, R.id.username_edit, "freeviewer");
        type(login, R.id.password_edit, "free1234");
        login.findViewById(R.id.login_button).performClick();
        // A single settle is not enough because the failure only comes after the read timeout, so
        // this waits through at most eight settle() calls for a toast starting with The.
        for (int i = 0; i < 8 && !ShadowToast.getTextOfLatestToast().startsWith("The"); i++) settle(); // its TLS hello gets no answer
        assertEquals("The screen name / password combination seems to be invalid.", ShadowToast.getTextOfLatestToast()); // twitter4j's

        // None of the three third-party routes leaves a valid session.
        assertFalse(SessionHelper.newInstance(app).getSession().isValid());
    }

    @Test
    public void editProfileAndAvatar() throws Exception {
        StubServer server = StubServer.start();
        signIn(app, "free@peltadex.test", "free1234");
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        settle();
        edit.findViewById(R.id.change_avatar).performClick();
        settle();
        // The avatar choice appears as a DialogFragment found by ChangeAvatarDialog.TAG, and the
        // item at position 1 of its list is clicked.
        DialogFragment choice = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag(ChangeAvatarDialog.TAG);
        ((ListView) choice.getDialog().findViewById(android.R.id.list)).performItemClick(null, 1, 1); // from the gallery
        settle();
        // A real 64 by 64 PNG is written to the cache directory, so the picked URI points to image
        // data that can be decoded.
        File picture = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answering the gallery request with the file's URI starts the upload.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        settle();
        String avatar = server.users.get("101").get("avatar").getAsString();
        // The server names the stored avatar after the user id, so the path holds
        // files/avatars/101- plus a suffix; the message argument prints the actual path if the
        // check fails.
        assertTrue(avatar, avatar.contains("files/avatars/101-"));
        // The saved session's user gets the same URL that the server stored.
        assertEquals(avatar, SessionHelper.newInstance(app).getSession().getUser().getAvatarUrl());

        ((EditText) edit.findViewById(R.id.bio)).setText("Night owl");
        edit.onOptionsItemSelected(new RoboMenuItem(456789)); // Save
        settle();
        assertEquals("Night owl", server.users.get("101").get("bio").getAsString());
        // Saving sends the bio to the server and then closes the screen.
        assertTrue(edit.isFinishing());
    }

    @Test
    public void settingsTogglesPagesAndLogOut() {
        StubServer server = StubServer.start();
        signIn(app, "free@peltadex.test", "free1234");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settle();
        settings.findViewById(R.id.publish_watches_preference).performClick();
        settle();
        // Toggling publish watches sends the setting to the server, where it is stored as the
        // string 1.
        assertEquals("1", server.users.get("101").get("settings_publish_watches").getAsString());
        settings.findViewById(R.id.push_notifications).performClick();
        // Turning push notifications off is saved in the local preferences and disables the row
        // that leads to their detailed settings.
        assertFalse(SessionHelper.newInstance(app).getPreferences().getBoolean("push_notifications", true));
        assertFalse(settings.findViewById(R.id.push_notifications_settings).isEnabled());
        // The second click turns push back on, which enables the row again, so the next click
        // starts PushNotificationsActivity.
        settings.findViewById(R.id.push_notifications).performClick();
        settings.findViewById(R.id.push_notifications_settings).performClick();
        assertEquals(PushNotificationsActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.licenses).performClick();
        // Licenses open in ShowWebActivity.
        assertEquals(ShowWebActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        settings.findViewById(R.id.logout).performClick();
        settle();
        // Logging out invalidates the saved session and sends the user to GatewayActivity.
        assertFalse(SessionHelper.newInstance(app).getSession().isValid());
        assertEquals(GatewayActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void findFriendsAsksToConnectFacebook() {
        StubServer server = StubServer.start();
        signIn(app, "free@peltadex.test", "free1234");
        FindFriendsActivity find = Robolectric.buildActivity(FindFriendsActivity.class).setup().get();
        settle();
        find.findViewById(R.id.connect_facebook_button).performClick();
        // The connect intent is kept for two uses: building the LoginActivity it would open, and
        // later answering FindFriendsActivity with its result.
        Intent connect = shadowOf(find).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, connect).setup().get();
        settle();
        // Opening LoginActivity this way caches exactly as many Facebook read permissions as
        // StubServer lists under read.
        assertEquals(server.facebookPermissions.getAsJsonArray("read").size(), SessionHelper.getCachedFacebookReadPermissions(app).length);
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), Activity.RESULT_CANCELED, null); // Facebook's login
        settle();
        // Cancelling Facebook's login makes LoginActivity end with RESULT_CANCELED, which is then
        // passed back to FindFriendsActivity.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(login).getResultCode());
        shadowOf(find).receiveResult(connect, Activity.RESULT_CANCELED, null);
        settle();
        // After the cancel, the screen still offers to connect and shows no find-friends text.
        assertTrue(texts(find).contains(find.getString(R.string.legacy_ff_connect)));
        assertFalse(texts(find).contains(find.getString(R.string.find_friends)));
    }

    @Test
    public void phoneIsVerifiedWithTheTextedCode() {
        StubServer server = StubServer.start();
        signIn(app, "free@peltadex.test", "free1234");
        // With the SIM country set to us, the ten typed digits are formatted in the US style
        // asserted below, and the request sends the number with country code 1 in front.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("us");
        // MainActivity is built first; after verification, the intent for the next screen is read
        // through its shadow.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VerifyPhoneActivity verify = Robolectric.buildActivity(VerifyPhoneActivity.class).setup().get();
        settle();
        EditText phone = (EditText) verify.findViewById(R.id.phone_edittext);
        phone.setText("5550100999");
        assertEquals("(555) 010-0999", phone.getText().toString());
        verify.findViewById(R.id.request_button).performClick();
        settle();
        // For each user id, the server keeps the number and the code separated by a space.
        assertTrue(server.smsCodes.get("101").startsWith("15550100999 "));
        Intent next = shadowOf(main).getNextStartedActivity();
        // Requesting a code closes the verify screen, and the intent it started is used to build
        // ConfirmPhoneActivity.
        assertTrue(verify.isFinishing());

        ConfirmPhoneActivity confirm = Robolectric.buildActivity(ConfirmPhoneActivity.class, next).setup().get();
        ((EditText) confirm.findViewById(R.id.phone_edittext)).setText("0000");
        confirm.findViewById(R.id.submit_button).performClick();
        settle();
        // A wrong code shows an alert dialog rather than a toast.
        assertEquals("Unable to confirm code", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // Resending replaces the stored code, so the code is read only after this click.
        confirm.findViewById(R.id.resend_button).performClick();
        settle();
        // The greedy .* before a space removes everything up to the last space, so a stored value
        // of a number, a space and a code leaves just the code.
        String code = server.smsCodes.get("101").replaceAll(".* ", "");
        ((EditText) confirm.findViewById(R.id.phone_edittext)).setText(code);
        confirm.findViewById(R.id.submit_button).performClick();
        settle();
        // The confirmed number is saved on the user with country code 1 and no plus sign, and the
        // screen finishes.
        assertEquals("15550100999", server.users.get("101").get("phone").getAsString());
        assertTrue(confirm.isFinishing());
    }
}
