/*
 * Shared username and password form for login fragments. onCreateView inflates the common layout
 * plus an optional subclass bottom layout, and onViewCreated binds the fields. The login button,
 * or the keyboard's done or enter action, checks both fields before executeTask. A single
 * AuthCallback hides the keyboard when the task starts and re-enables the login button when it
 * finishes.
 */
package com.peltadex.activity.fragment.auth;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.peltadex.R;
import com.peltadex.utils.StringUtils;
import com.peltadex.utils.ViewUtils;

public abstract class LoginUserPasswordFragment extends TaskAuthFragment implements
    TextView.OnEditorActionListener {

  protected EditText mUsernameEdit;
  protected EditText mPasswordEdit;
  protected Button mLoginButton;

  public LoginUserPasswordFragment() {
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                           final Bundle savedInstanceState) {
    final View root = inflater.inflate(R.layout.login_user_password_fragment,
                                       container, false);
    int bottomLayoutId = getBottomLayoutResourceId();
    // A zero or negative id from the subclass skips the extra bottom layout.
    if (bottomLayoutId > 0) {
      final ViewGroup bottomLayoutContainer = (ViewGroup) root.findViewById(R.id
                                                                               .bottom_layout_container);
      // Passing the container as root attaches the inflated views to it directly.
      inflater.inflate(bottomLayoutId, bottomLayoutContainer);
    }
    return root;
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mUsernameEdit = (EditText) getView().findViewById(R.id.username_edit);
    mPasswordEdit = (EditText) getView().findViewById(R.id.password_edit);
    mPasswordEdit.setOnEditorActionListener(this);
    mLoginButton = (Button) getView().findViewById(R.id.login_button);
    mLoginButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View v) {
        // A hidden password field means the form is in another mode, so the click restores the
        // field rather than logging in.
        if (mPasswordEdit.getVisibility() == View.GONE) {
          mPasswordEdit.setVisibility(View.VISIBLE);
          mUsernameEdit.requestFocus();
          mUsernameEdit.setError(null);
        } else {
          mLoginButton.setEnabled(false);
          login();

        }
      }
    });
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    boolean handled = false;

    // Either the IME done action or an Enter key-down submits; other actions are left unhandled.
    if (actionId == EditorInfo.IME_ACTION_DONE || ViewUtils.isKeyCodeDown(event, KeyEvent
        .KEYCODE_ENTER)) {
      login();
      handled = true;
    }
    return handled;
  }

  private void login() {
    if (isValidFields()) {
      executeTask();
    } else {
      enableLoginButton();
      displayMessage(R.string.invalid_fields_login);
    }
    // The button always ends enabled when login returns, whether or not the task was started.
    mLoginButton.setEnabled(true);
  }

  protected void enableLoginButton() {
    mLoginButton.setEnabled(true);
  }

  private boolean isValidFields() {
    return StringUtils.isNotEmpty(mUsernameEdit.getText().toString()) && StringUtils.isNotEmpty
        (mPasswordEdit.getText().toString());
  }

  private final AuthCallback mAuthCallback = new AuthCallback() {
    @Override
    public void onAuthStart() {
      super.onAuthStart();
      ViewUtils.hideSoftKeyboard(getActivity(), mPasswordEdit);
    }

    @Override
    protected void onFinished() {
      super.onFinished();
      // Runs after success, after cancel, or after a failure seen while attached, so the button
      // returns to enabled.
      enableLoginButton();
    }
  };

  @Override
  protected final AuthCallback getAuthCallback() {
    return mAuthCallback;
  }

  protected abstract int getBottomLayoutResourceId();
}
