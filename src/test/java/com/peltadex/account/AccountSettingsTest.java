/*
 * Drives four settings screens reached from the account tab of the seeded free user, typing and
 * tapping as a user would. Each test checks both the text on the screen and what the server
 * stored, read back through server(). Each test starts with open(), which sets main; token(),
 * image() and pick() all read main, so they work only after open(). Picking a file is simulated by
 * writing a small JPEG to the cache and returning it as the result of the picker the screen
 * started.
 */
package com.peltadex.account;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import com.peltadex.MainActivity;
import com.peltadex.R;
import com.peltadex.account.presentation.appletv.AppleTvFragment;
import com.peltadex.account.presentation.changepassword.ChangePasswordFragment;
import com.peltadex.account.presentation.support.SupportFragment;
import com.peltadex.account.presentation.updateaccount.UpdateAccountFragment;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.Shadows;

/** Jobs 6, 7, 9 and 10: change password, update account, support ticket, Apple TV, each from the account tab. */
public class AccountSettingsTest extends AccountTestBase {

    /**
     * Set by open() at the start of each test; null before that.
     */
    private MainActivity main;

    /**
     * Opens the account tab, signs in the free user, runs the navigation, waits, then returns the
     * view of the visible fragment of the given type.
     */
    private View open(Runnable navigate, Class<? extends androidx.fragment.app.Fragment> type) {
        main = ProfileTest.accountTab();
        signIn(main.mAuthManager, "free@peltadex.test", "free1234");
        navigate.run();
        settle();
        return fragment(main, type).requireView();
    }

    /**
     * The current session token, used to read this account's stored state from the server.
     */
    private String token() { return main.mAuthManager.getAccount().getValue().getAuthToken(); }

    private File image() throws Exception {
        // The file is written into the app's cache directory, so the app can open its Uri.
        File f = new File(main.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // An 8x8 bitmap compressed as JPEG at quality 80 gives an upload with real image
            // content; try-with-resources closes the file before it is handed on.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return f;
    }

    /** Answers the picker the screen started with this image, as the user would pick it. */
    private void pick(File f) {
        // Takes the picker intent the screen just started, so this must run after the screen has
        // started it.
        Intent picker = nextStarted(main);
        // Delivers RESULT_OK with the file's Uri as data, as the picker would return it.
        Shadows.shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        settle();
    }

    @Test
    public void changePasswordChecksRulesAndOldPassword() throws Exception {
        View v = open(() -> main.mNavigator.navigateToChangePassword(), ChangePasswordFragment.class);
        type(v, R.id.et_old_password, "free1234");
        type(v, R.id.et_new_password, "weak");
        type(v, R.id.et_new_password_confirm, "weak");
        // A weak new password, even typed the same in both fields, keeps the button disabled.
        assertFalse(v.findViewById(R.id.btn_change).isEnabled());

        // A valid new password with the wrong old password: the request is sent, and the server's
        // refusal is shown.
        type(v, R.id.et_old_password, "wrong123");
        type(v, R.id.et_new_password, "NewPass1");
        type(v, R.id.et_new_password_confirm, "NewPass1");
        tap(v, R.id.btn_change);
        assertTrue(shown(main), shown(main).contains("The current password is incorrect"));

        type(v, R.id.et_old_password, "free1234");
        type(v, R.id.et_new_password, "NewPass1");
        type(v, R.id.et_new_password_confirm, "NewPass1");
        tap(v, R.id.btn_change);
        assertTrue(shown(main), shown(main).contains(main.getString(R.string.change_password_success)));
        // The server hands out a token for the new password only if it stored the change.
        assertTrue(server("user/authenticate?email=free@peltadex.test&password=NewPass1").contains("auth_token"));
    }

    @Test
    public void updateAccountSendsFieldsAndAvatar() throws Exception {
        View v = open(() -> main.mNavigator.navigateToUpdateAccount(), UpdateAccountFragment.class);
        type(v, R.id.et_firstname, "Frida");
        type(v, R.id.et_lastname, "Kahlo");
        type(v, R.id.et_username, "fridak");
        type(v, R.id.et_email, "frida@peltadex.test");
        tap(v, R.id.btn_save);
        // Reads the account back by token to see whether the saved fields arrived.
        String info = server("info/get?token=" + token());
        assertTrue(info, info.contains("\"first_name\":\"Frida\"") && info.contains("\"last_name\":\"Kahlo\"")
                && info.contains("\"vanity_url\":\"fridak\"") && info.contains("\"email\":\"frida@peltadex.test\""));

        // The photo action is called on the fragment directly; pick() then answers the picker it
        // opens.
        fragment(main, UpdateAccountFragment.class).editPhotoClicked();
        settle();
        pick(image());
        // The stored profile now points at an uploaded file under files/avatars/.
        assertTrue(server("info/get?token=" + token()).contains("files/avatars/"));
    }

    @Test
    public void supportTicketWithAttachmentReachesServer() throws Exception {
        View v = open(() -> main.mNavigator.navigateToSupport(), SupportFragment.class);
        type(v, R.id.et_email, "free@peltadex.test");
        type(v, R.id.et_subject, "Playback");
        // Sending stays disabled while the description is still empty.
        assertFalse(v.findViewById(R.id.btn_send).isEnabled());
        type(v, R.id.et_description, "The video stops");
        // The attach action opens a picker, which pick() answers with the image.
        tap(v, R.id.tv_attach);
        pick(image());
        tap(v, R.id.btn_send);
        // The tickets listing needs the Authorization header that server() adds.
        String tickets = server("tickets");
        assertTrue(tickets, tickets.contains("\"subject\":\"Playback\"") && tickets.contains("The video stops")
                && tickets.contains("\"type\":\"Problem\"") && tickets.contains("attachment_url"));
        assertTrue(shown(main), shown(main).contains(main.getString(R.string.support_success_title)));
    }

    @Test
    public void appleTvCodeActivates() throws Exception {
        View v = open(() -> main.mNavigator.navigateToAppleTv(), AppleTvFragment.class);
        // An unknown code shows the error text.
        type(v, R.id.et_code, "WRONG");
        tap(v, R.id.btn_submit);
        assertTrue(shown(main), shown(main).contains(main.getString(R.string.apple_tv_error)));

        type(v, R.id.et_code, "TV4821"); // a code of the seed, as an Apple TV shows it
        tap(v, R.id.btn_submit);
        // A seeded code is accepted.
        assertTrue(shown(main), shown(main).contains(main.getString(R.string.apple_tv_success)));
    }
}
