/*
 * Username-or-email login with a built-in forgot-password flow. The forgot button turns the login
 * form into a reset form: it hides the password field and rewires the login button to
 * resetPassword, which checks the identity and shows a confirmation dialog. Confirming queues a
 * ForgotPasswordTask with this fragment as its callback. The task's success or failure handler
 * toasts, pops the back stack through TAG and re-enables the login button. The sign-up button
 * opens SignUpFragment in the login content area.
 */
package com.peltadex.activity.fragment.auth;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.view.View;
import android.widget.EditText;

import com.peltadex.R;
import com.peltadex.groundy.Groundy;
import com.peltadex.groundy.TaskHandler;
import com.peltadex.groundy.annotations.OnFailure;
import com.peltadex.groundy.annotations.OnSuccess;
import com.peltadex.task.ForgotPasswordTask;
import com.peltadex.task.TellyAuthTask;
import com.peltadex.utils.StringUtils;
import com.peltadex.utils.ViewUtils;
import com.solrinex.api.bean.Session;

public class LoginTellyFragment extends LoginUserPasswordFragment implements
        DialogInterface.OnClickListener {

    public static final String TAG = "com.peltadex.tag.LOGIN_TELLY_FRAGMENT";

    @SuppressWarnings("deprecation")
    private AlertDialog mForgotPasswordDialog;
    private View mSignUpButton, mForgotButton;

    /**
     * Kept as a field so showMessageAndCloseForm can reattach it after the reset flow.
     */
    private final View.OnClickListener mSignUpClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ViewUtils.addAnimatedTransaction(R.id.login_content, getFragmentManager(), new SignUpFragment(), "com.peltadex.tag.SIGN_UP_TELLY_FRAGMENT");
        }
    };


    /**
     * Handle for the running reset task. Its callbacks are cleared before a new request and when
     * the view is destroyed, so no result reaches a stale view.
     */
    private TaskHandler mForgotPasswordTaskHandler;

    @SuppressWarnings("deprecation")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((EditText) view.findViewById(R.id.username_edit))
                .setHint(R.string.username_or_email);
        mSignUpButton = view.findViewById(R.id.sign_up_button);
        mSignUpButton.setOnClickListener(mSignUpClickListener);
        mForgotButton = view.findViewById(R.id.forgot_password_button);
        mForgotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the keyboard with the username field focused, ready for the identity to
                // reset.
                ViewUtils.showSoftKeyboard(v.getContext(), mUsernameEdit);
                onForgotPassword();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mForgotPasswordDialog != null && mForgotPasswordDialog.isShowing()) {
            mForgotPasswordDialog.dismiss();
        }
        // Set to null so the next resetPassword builds a dialog for the current activity.
        mForgotPasswordDialog = null;
        if (mForgotPasswordTaskHandler != null) {
            mForgotPasswordTaskHandler.clearCallbacks();
        }
    }

    @SuppressWarnings("deprecation")
    private void onForgotPassword() {
        if (mUsernameEdit != null) {
            mUsernameEdit.setError(null);
            mUsernameEdit.requestFocus();
            // In reset mode only the username field stays visible, and the login button sends the
            // reset request instead of logging in.
            mPasswordEdit.setVisibility(View.GONE);
            mLoginButton.setText(R.string.reset_password);
            ViewUtils.setVisible(mForgotButton, false);
            ViewUtils.setVisible(mSignUpButton, false);
            mLoginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resetPassword();
                }
            });
        }
    }

    @SuppressWarnings("deprecation")
    private void resetPassword() {
        // The identity is trimmed, so one made only of spaces fails the empty check.
        String identity = mUsernameEdit.getText().toString().trim();
        if (StringUtils.isEmpty(identity)) {
            mUsernameEdit.setError(getString(R.string.please_type_username_or_email));
            mUsernameEdit.requestFocus();
        } else {
            if (mForgotPasswordDialog == null) {
                // Built once and reused. Both buttons report to this fragment's onClick, which
                // ignores the negative one.
                mForgotPasswordDialog = new AlertDialog.Builder(getActivity()).setCancelable(true).setTitle(R.string.forgot_password).setPositiveButton(R.string.send, this).setNegativeButton(R.string.cancel, this).create();
            }
            boolean isEmail = com.solrinex.api.utils.StringUtils.isValidEmail(identity);
            // The wording depends on whether the identity is a valid email, and the identity is
            // inserted into the HTML text.
            mForgotPasswordDialog.setMessage(Html.fromHtml(getString(isEmail ? R.string.forgot_password_message_email : R.string.forgot_password_message_username, identity)));
            mForgotPasswordDialog.show();
        }
    }

    @Override
    protected Groundy createAuthTask() {
        // Credentials are sent as typed, untrimmed, and without the connect or refresh-token
        // flags.
        return Groundy.create(TellyAuthTask.class)
                .arg("com.peltadex.arg.USERNAME", mUsernameEdit.getText().toString())
                .arg("com.peltadex.arg.PASSWORD", mPasswordEdit.getText().toString())
                .arg("com.peltadex.arg.AUTH_TYPE", Session.AccountType.TELLY);
    }

    @Override
    protected int getBottomLayoutResourceId() {
        return R.layout.login_email_bottom_buttons;
    }

    @Override
    protected Session.AccountType getAccountType() {
        return Session.AccountType.TELLY;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only clicks from the current forgot-password dialog are handled, and only the positive
        // button does anything; cancel just lets the dialog close.
        if (mUsernameEdit != null && dialog != null && dialog.equals(mForgotPasswordDialog)) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    ViewUtils.hideSoftKeyboard(getActivity(), mUsernameEdit);
                    displayLoading();
                    // Clearing the previous handler's callbacks keeps an earlier request from also
                    // firing the success or failure handlers.
                    if (mForgotPasswordTaskHandler != null) {
                        mForgotPasswordTaskHandler.clearCallbacks();
                    }
                    mForgotPasswordTaskHandler = Groundy.create(ForgotPasswordTask.class)
                            .arg("identity", mUsernameEdit.getText().toString().trim())
                            .callback(this)
                            .queueUsing(getActivity());
                    break;
            }
        }
    }

    @OnSuccess(ForgotPasswordTask.class)
    public void onPasswordResetLinkSent() {
        showMessageAndCloseForm(R.string.please_check_your_inbox);
    }

    @OnFailure(ForgotPasswordTask.class)
    public void onForgotPasswordFailed() {
        showMessageAndCloseForm(R.string.unable_to_send_reset_link);
    }

    private void showMessageAndCloseForm(int message) {
        final Activity activity = getActivity();
        // Skipped when detached, because the toast, fragment manager and views all need a live
        // activity.
        if (activity != null) {
            displayMessage(message);
            mSignUpButton.setOnClickListener(mSignUpClickListener);
            // Pops back-stack entries down to and including the one named TAG.
            getFragmentManager().popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            enableLoginButton();
        }
    }
}
