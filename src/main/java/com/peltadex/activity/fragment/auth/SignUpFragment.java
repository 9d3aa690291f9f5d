/*
 * Collects a username, email, password and confirmation from a legacy layout, checks them in a
 * fixed order, and on success runs an account-creation task through the parent's task machinery.
 * onActivityCreated binds the views, prefills the email from the device accounts and logs a start
 * event. A button click, or Done or Enter on the confirmation field, leads to signUp. signUp runs
 * isValidFields and then the parent's executeTask, which calls back into createAuthTask and
 * getAuthCallback. The callback hides the keyboard on start and logs failures with the server's
 * message.
 */
package com.peltadex.activity.fragment.auth;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.peltadex.R;
import com.peltadex.api.helper.AnalyticsHelper;
import com.peltadex.groundy.Groundy;
import com.peltadex.task.TellyCreateAccountTask;
import com.peltadex.utils.AppUtils;
import com.peltadex.utils.StringUtils;
import com.peltadex.utils.ViewUtils;
import com.solrinex.api.bean.Session;
import com.solrinex.api.bean.response.ErrorResponse;

public class SignUpFragment extends TaskAuthFragment implements TextView.OnEditorActionListener {
	static final String TAG = "com.peltadex.tag.SIGN_UP_TELLY_FRAGMENT";

	protected EditText mUsernameEdit;
	protected EditText mEmailEdit;
	protected EditText mPasswordEdit;
	protected EditText mPasswordConfirm;
	protected View mSignUpButton;

	/**
	 * One instance is reused for every task run and is handed to the parent through
	 * getAuthCallback.
	 */
	private final AuthCallback mCreateAccountCallback = new AuthCallback() {

		@Override
		protected void onAuthStart() {
			ViewUtils.hideSoftKeyboard(getActivity(), mPasswordEdit);
		}

		@Override
		protected void onFinished() {
			enableSignUpButton();
		}

		@Override
		protected void onAuthError(ErrorResponse e) {
			// With no ErrorResponse, the failure event is logged with a null value.
			String error = null;
			if (e != null) {
				error = e.getMessage();
			}
			AnalyticsHelper.analytics(getActivity()).eventWithValues("auth",
					"email_signup_failed", error, null);
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.legacy_sign_up_fragment, container, false); // the newer app has its own sign_up_fragment
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mUsernameEdit = (EditText) getView().findViewById(R.id.username_edit);
		mEmailEdit = (EditText) getView().findViewById(R.id.email_edit);
		// Prefills the first email found among the device's user accounts so the user can usually
		// skip typing it.
		mEmailEdit.setText(AppUtils.getFirstEmailFromUserAccounts(getActivity()));
		mPasswordEdit = (EditText) getView().findViewById(R.id.password_edit);
		mPasswordConfirm = (EditText) getView().findViewById(R.id.password_edit_confirm);
		mPasswordConfirm.setOnEditorActionListener(this);
		mSignUpButton = getView().findViewById(R.id.sign_up_button);
		mSignUpButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Disabled at once to block repeated taps; signUp sets it enabled again before
				// returning.
				mSignUpButton.setEnabled(false);
				signUp();
			}
		});
		AnalyticsHelper.analytics(getActivity()).event("auth", "email_signup_started", null, 0L);
	}

	@Override
	protected Session.AccountType getAccountType() {
		return Session.AccountType.TELLY;
	}

	@Override
	protected String getCompletionAction() {
		return "email_signup_complete";
	}

	@Override
	public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
		boolean imeActionIsDone = actionId == EditorInfo.IME_ACTION_DONE;
		// Any other action id, such as Next, returns false so the default editor handling still
		// runs.
		boolean keyEnterIsPressed = !imeActionIsDone && ViewUtils.isKeyCodeDown(keyEvent, KeyEvent.KEYCODE_ENTER);

		if (imeActionIsDone || keyEnterIsPressed) {
			signUp();
			return true;
		}

		return false;
	}

	private void signUp() {
		// On failure, isValidFields has already set an error on the offending field and focused
		// it.
		if (isValidFields()) {
			resetErrors();
			executeTask();
		} else {
			enableSignUpButton();
		}
		mSignUpButton.setEnabled(true);
	}

	@Override
	protected Groundy createAuthTask() {
		// Every value is trimmed before being sent, and AUTH_TYPE matches getAccountType.
		return Groundy.create(TellyCreateAccountTask.class)
				.arg("com.peltadex.arg.USERNAME", getText(mUsernameEdit).trim())
				.arg("com.peltadex.arg.EMAIL", getText(mEmailEdit).trim())
				.arg("com.peltadex.arg.PASSWORD", getText(mPasswordEdit).trim())
				.arg("com.peltadex.arg.AUTH_TYPE", Session.AccountType.TELLY);
	}

	@Override
	protected AuthCallback getAuthCallback() {
		return mCreateAccountCallback;
	}

	private void resetErrors() {
		mUsernameEdit.setError(null);
		mEmailEdit.setError(null);
		mPasswordEdit.setError(null);
		mPasswordConfirm.setError(null);
		mSignUpButton.setEnabled(true);
	}

	protected void enableSignUpButton() {}

	private boolean isValidFields() {
		boolean isValid = true;

		String username = getText(mUsernameEdit).trim();
		boolean usernameEmpty = StringUtils.isEmpty(username);
		// A username can be both empty and invalid; the empty check below decides which message is
		// shown.
		boolean usernameInvalid = !com.solrinex.api.utils.StringUtils.isValidUsername(username);

		if (usernameEmpty || usernameInvalid) {
			final String error;
			if (usernameEmpty) {
				error = getString(R.string.username_must_not_be_empty);
			} else {
				error = getString(R.string.username_is_invalid);
			}
			mUsernameEdit.setError(error);
			mUsernameEdit.requestFocus();
			isValid = false;
		} else if (!com.solrinex.api.utils.StringUtils.isValidEmail(getText(mEmailEdit).trim())) {
			mEmailEdit.setError(getString(R.string.invalid_email_address));
			mEmailEdit.requestFocus();
			isValid = false;
		} else {
			String pass = getText(mPasswordEdit).trim();
			boolean passwordEmpty = StringUtils.isEmpty(pass);
			if (passwordEmpty) {
				mPasswordEdit.setError(getString(R.string.password_must_not_be_empty));
				mPasswordEdit.requestFocus();
				// Clears whitespace-only input: "   " trims to empty, so the box is emptied.
				mPasswordEdit.setText("");
				isValid = false;
			} else if (pass.length() < 6) {
				mPasswordEdit.setError(getString(R.string.password_too_short));
				mPasswordEdit.requestFocus();
				isValid = false;
			} else if (!getText(mPasswordEdit).equals(getText(mPasswordConfirm))) {
				mPasswordConfirm.setError(getString(R.string.passwords_do_not_match));
				mPasswordConfirm.requestFocus();
				isValid = false;
			}
		}

		return isValid;
	}

	private String getText(TextView textView) {
		// Treats null text as "", so the trim calls that use this never see null.
		return StringUtils.emptyIfNull(textView.getText()).toString();
	}

}
