/*
 * Facebook login screen. FacebookHelper runs the sign-in and calls back with a token, which is
 * stored and then used to build a FacebookAuthTask. The task carries the token, the account type,
 * and the connect and refresh-token flags from the arguments. Task failures are routed back into
 * onLoginError, which reports the error, toasts it and tells a LoginActivity host.
 */
package com.peltadex.activity.fragment.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.facebook.FacebookHelper;
import com.peltadex.activity.LoginActivity;
import com.peltadex.groundy.Groundy;
import com.peltadex.task.FacebookAuthTask;
import com.peltadex.utils.ErrorUtils;
import com.solrinex.api.bean.Session;
import com.solrinex.api.bean.response.ErrorResponse;

public class FacebookLoginFragment extends TaskAuthFragment implements
    FacebookHelper.OnFacebookLoginListener {

  public static final String TAG = "com.peltadex.tag.LOGIN_FACEBOOK_FRAGMENT";

  private FacebookHelper mFacebookHelper;
  private String mToken;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mFacebookHelper = new FacebookHelper(this);
    mFacebookHelper.setFacebookLoginListener(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Detaches the listener so the helper cannot call back into a destroyed fragment.
    mFacebookHelper.setFacebookLoginListener(null);
  }

  public void onLoginRequest() {
    mFacebookHelper.onLoginRequest();
  }

  public void onRefreshRequest() {
    mFacebookHelper.refreshToken();
  }

  @Override
  public void onLoginSuccess(String token) {
    // createAuthTask reads mToken, so the token is stored before the task is started.
    mToken = token;
    executeTask();
  }

  @Override
  protected Groundy createAuthTask() {
    return Groundy.create(FacebookAuthTask.class)
        .arg("com.peltadex.arg.TOKEN", mToken)
        .arg("com.peltadex.arg.AUTH_TYPE", Session.AccountType.FACEBOOK)
        .arg("com.peltadex.arg.CONNECT", isConnectRequest())
        .arg("com.peltadex.arg.REFRESH_TOKEN", isRefreshToken());
  }

  @Override
  protected AuthCallback getAuthCallback() {
    return mFacebookAuthCallback;
  }

  private final AuthCallback mFacebookAuthCallback = new AuthCallback() {
    @Override
    public void onAuthError(final ErrorResponse e) {
      // Turns the server error into an exception and passes false, so a failed task is never
      // treated as a token migration.
      onLoginError(new Exception(e.getMessage()), false);
    }
  };

  @Override
  public void onLoginError(Exception e, boolean tokenMigration) {
    ErrorUtils.report(e);
    displayMessage(e.getMessage());
    final Activity activity = getActivity();
    if (activity instanceof LoginActivity) {
      LoginActivity la = (LoginActivity) activity;
      la.onFacebookError(e);
    }
    // With a token migration, the account is still treated as valid after the error has been
    // reported.
    if (tokenMigration) {
      onValidAccount();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    final FragmentActivity activity = getActivity();
    // Forwarded only while attached, because the helper call needs the activity.
    if (activity != null) {
      mFacebookHelper.onActivityResult(activity, requestCode, resultCode, data);
    }
  }

  @Override
  protected Session.AccountType getAccountType() {
    return Session.AccountType.FACEBOOK;
  }
}
