/*
 * Google sign-in screen. GooglePlusHelper picks an account and calls back, and both
 * onAccountSelected and onLoginSuccess run a GoogleAuthTask built from the stored account name and
 * the connect and refresh-token flags. The task can send back a user-recoverable intent as
 * progress, which is passed to the helper. Auth errors are wrapped and reported through
 * onLoginError.
 */
package com.peltadex.activity.fragment.auth;

import android.content.Intent;
import android.os.Bundle;

import com.peltadex.api.helper.GooglePlusHelper;
import com.peltadex.groundy.Groundy;
import com.peltadex.groundy.annotations.OnProgress;
import com.peltadex.groundy.annotations.Param;
import com.peltadex.task.GoogleAuthTask;
import com.peltadex.utils.ErrorUtils;
import com.solrinex.api.ApiException;
import com.solrinex.api.bean.Session;
import com.solrinex.api.bean.response.ErrorResponse;

public class GoogleLoginFragment extends TaskAuthFragment implements
    GooglePlusHelper.OnLoginListener {

  public static final String TAG = "com.peltadex.tag.LOGIN_GOOGLE_FRAGMENT";

  private GooglePlusHelper mHelper;
  private String mAccountName;
  /**
   * Built when the fragment is constructed, so getAuthCallback returns the same instance for the
   * fragment's lifetime.
   */
  private AuthCallback mAuthCallback = new GoogleAuthCallback();

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mHelper = new GooglePlusHelper(this);
    mHelper.setOnLoginListener(this);
  }

  public void onLoginRequest() {
    mHelper.signIn();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mHelper.setOnLoginListener(null);
    mHelper.onDestroy();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    mHelper.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected Session.AccountType getAccountType() {
    return Session.AccountType.GOOGLE;
  }

  @Override
  protected Groundy createAuthTask() {
    return Groundy.create(GoogleAuthTask.class)
        .arg("com.peltadex.arg.ACCOUNT_NAME", mAccountName)
        .arg("com.peltadex.arg.AUTH_TYPE", Session.AccountType.GOOGLE)
        .arg("com.peltadex.arg.CONNECT", isConnectRequest())
        .arg("com.peltadex.arg.REFRESH_TOKEN", isRefreshToken());
  }

  @Override
  protected AuthCallback getAuthCallback() {
    return mAuthCallback;
  }

  @Override
  public void onAccountSelected(String accountName) {
    mAccountName = accountName;
    executeTask();
  }

  @Override
  public void onLoginSuccess() {
    // Unlike onAccountSelected, this shows the loading indicator itself and reuses whatever
    // account name was stored last.
    displayLoading();
    executeTask();
  }

  @Override
  public void onLoginError(Exception e) {
    ErrorUtils.report(e);
    displayMessage(e.getMessage());
  }

  @Override
  public void onLoginCanceled() {
    // Stops any running task and removes the indicator that onLoginSuccess may have shown.
    cancelCurrentTask();
    hideLoading();
  }

  private class GoogleAuthCallback extends AuthCallback {

    @OnProgress(GoogleAuthTask.class)
    public final void onProgress(@Param("com.peltadex.key.USER_RECOVERABLE_INTENT") final Intent intent) {
      // Passes the task's user-recoverable intent to the helper to act on.
      mHelper.onUserRecoverableIntent(intent);
    }

    @Override
    protected void onAuthError(final ErrorResponse errorResponse) {
      super.onAuthError(errorResponse);
      // Wraps the server error in an ApiException, so it is reported and toasted the same way as
      // helper-side failures.
      onLoginError(new ApiException(errorResponse, new IllegalStateException("Got Auth error")));
    }
  }

}
