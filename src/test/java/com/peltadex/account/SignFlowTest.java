/*
 * Drives the sign screens: sign-in with a wrong and then a right password, account creation with
 * weak, taken and new emails, password reset, the continue-with-ads button, and the two social
 * buttons. Each test launches its own activity and checks the shown text, whether the activity
 * finishes, and the AuthManager state. Server-side results are read back through server() where
 * the screen alone cannot show them.
 */
package com.peltadex.account;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import com.peltadex.R;
import com.peltadex.account.presentation.SignActivity;
import com.peltadex.account.presentation.resetpassword.ResetPasswordActivity;
import org.junit.Test;
import org.robolectric.Shadows;

/** Jobs 1-4: sign in, create an account, reset the password, the social and "continue with ads" buttons. */
public class SignFlowTest extends AccountTestBase {

    /**
     * Launches SignActivity with the intent its companion builds for sign-in.
     */
    private static SignActivity openSignFlow() {
        return launch(SignActivity.class, SignActivity.Companion.intentWithSignIn(RuntimeEnvironment.getApplication()));
    }

    /**
     * The whole window, so fields on any part of the flow can be found by id.
     */
    private static View root(Activity a) { return a.getWindow().getDecorView(); }

    @Test
    public void signInShowsWrongPasswordThenSignsIn() {
        SignActivity a = openSignFlow();
        // Opens the sign-in form that holds the fields used next.
        tap(root(a), R.id.sign_in_sign_up_text);
        type(root(a), R.id.sign_in_email_or_phone, "free@peltadex.test");
        type(root(a), R.id.sign_in_password, "wrong-password");
        tap(root(a), R.id.sign_in_button);
        // A wrong password shows the server's message, and the flow stays open.
        assertTrue(shown(a), shown(a).contains("The password is incorrect"));
        assertFalse(a.isFinishing());

        type(root(a), R.id.sign_in_password, "free1234");
        tap(root(a), R.id.sign_in_button);
        // A correct password finishes the flow with RESULT_OK and leaves the account signed in.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
        assertEquals("free@peltadex.test", a.getAuthManager().getAccount().getValue().getEmail());
    }

    @Test
    public void createAccountChecksFieldsAndTakenEmail() throws Exception {
        SignActivity a = openSignFlow();
        tap(root(a), R.id.sign_in_sign_up_text); // the sign-in form and back: its focus listener goes with its view
        tap(root(a), R.id.sign_back);
        tap(root(a), R.id.sign_up_email_btn);
        tap(root(a), R.id.sign_up_email); // focuses its field
        type(root(a), R.id.sign_up_email, "new@peltadex.test");
        // Weak passwords do not create an account, so the flow stays open.
        type(root(a), R.id.sign_up_password, "weak");
        type(root(a), R.id.sign_up_confirm_password, "weak");
        tap(root(a), R.id.sign_up_btn);
        assertFalse(a.isFinishing());

        // A strong password with an email already in the seed gets the server's taken-email
        // message.
        type(root(a), R.id.sign_up_email, "free@peltadex.test");
        type(root(a), R.id.sign_up_password, "Strong123");
        type(root(a), R.id.sign_up_confirm_password, "Strong123");
        tap(root(a), R.id.sign_up_btn);
        assertTrue(shown(a), shown(a).contains("This e-mail is already registered"));

        // Only the email changes; the password fields still hold the strong password.
        type(root(a), R.id.sign_up_email, "new@peltadex.test");
        tap(root(a), R.id.sign_up_btn);
        assertTrue(a.isFinishing());
        String token = a.getAuthManager().getAccount().getValue().getAuthToken();
        // The new account exists on the server under the returned token.
        assertTrue(server("info/get?token=" + token).contains("new@peltadex.test"));
    }

    @Test
    public void resetPasswordShowsServerAnswer() {
        ResetPasswordActivity a = launch(ResetPasswordActivity.class, new Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity.class));
        // Two characters keep the reset button disabled.
        type(root(a), R.id.et_username_or_email, "ab");
        assertFalse(a.findViewById(R.id.btn_sign).isEnabled());

        // An unknown email shows the failure text.
        type(root(a), R.id.et_username_or_email, "nobody@peltadex.test");
        tap(root(a), R.id.btn_sign);
        assertTrue(shown(a), shown(a).contains(a.getString(R.string.reset_password_failed)));

        // A seeded email shows the success text.
        type(root(a), R.id.et_username_or_email, "free@peltadex.test");
        tap(root(a), R.id.btn_sign);
        assertTrue(shown(a), shown(a).contains(a.getString(R.string.reset_password_success)));
    }

    @Test
    public void continueWithAdsClosesSignFlow() {
        SignActivity a = openSignFlow();
        // Continuing with ads closes the flow without signing in.
        tap(root(a), R.id.sign_up_with_ads_btn);
        assertTrue(a.isFinishing());
    }

    @Test
    public void googleAndFacebookStandInsAnswerNotSignedIn() {
        SignActivity a = openSignFlow();
        tap(root(a), R.id.sign_up_gmail_btn);
        // The Google button starts an intent with the Google sign-in action.
        Intent google = nextStarted(a);
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", google.getAction());
        // Answers it with an empty OK result that carries no account data.
        Shadows.shadowOf(a).receiveResult(google, Activity.RESULT_OK, new Intent());
        settle();
        // The second social button must not sign in either: the flow stays open, there is no
        // account, and the state is NOT_LOGGED.
        tap(root(a), R.id.sign_up_facebook_btn);
        assertFalse(a.isFinishing());
        assertNull(a.getAuthManager().getAccount().getValue());
        assertEquals(AuthManager.AuthState.NOT_LOGGED, a.getAuthManager().getAuthState().getValue());
    }
}
