/*
 * Runs a sign-in flow around the subclass's authenticate. The returned Session is saved only when
 * it holds credentials for the ARG_AUTH_TYPE account and the task is not quitting. Any exception
 * from authenticating or saving becomes a failed result with an ErrorResponse under PARAM_ERROR,
 * not ERROR_MSG. After a plain login the post-login premium check runs, and quitting is checked
 * again afterwards, so a cancellation during that check still yields a cancelled result.
 */
package com.peltadex.task;

import com.peltadex.R;
import com.peltadex.api.helper.SessionHelper;
import com.peltadex.groundy.TaskResult;
import com.peltadex.utils.ErrorUtils;
import com.peltadex.utils.L;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.Session;
import com.solrinex.api.bean.response.ErrorResponse;

public abstract class AuthTask extends ApiGroundyTask {

  public static final String ARG_CONNECT = "com.peltadex.arg.CONNECT";
  public static final String ARG_FOLLOW = "com.peltadex.arg.FOLLOW";
  public static final String ARG_AUTH_TYPE = "com.peltadex.arg.AUTH_TYPE";
  public static final String ARG_REFRESH_TOKEN = "com.peltadex.arg.REFRESH_TOKEN";
  public static final String ARG_TOKEN = "com.peltadex.arg.TOKEN";
  public static final String ARG_USERNAME = "com.peltadex.arg.USERNAME";
  public static final String ARG_PASSWORD = "com.peltadex.arg.PASSWORD";
  public static final String ARG_EMAIL = "com.peltadex.arg.EMAIL";
  public static final String PARAM_ERROR = "com.peltadex.param.ERROR";

  /**
   * Auth calls build their client without the cache.
   */
  @Override protected boolean useCache() {
    return false;
  }

  @Override
  protected TaskResult doInBackground(SolrinexApi api) throws ApiException {
    SessionHelper sessionHelper = SessionHelper.newInstance(getContext());
    Session session;
    try {
      session = authenticate(api, sessionHelper.getSession());
      if (isSignedIn(session)) {
        if (!isQuitting()) sessionHelper.saveSession(session);
      }
    } catch (Exception e) {
      ErrorResponse errorResponse = ErrorUtils.toErrorResponse(getContext().getApplicationContext(), e);
      return failed().add(PARAM_ERROR, errorResponse);
    }
    TaskResult result;
    if (isQuitting()) {
      result = cancelled();
    } else {
      // Post-login actions run only for a fresh login; connecting an account or refreshing a token
      // skips them.
      if ((!isConnect() && !isRefreshToken()) && isSignedIn(session)) {
        try {
          postLoginActions();
        } catch (Exception poke) {
          L.e("telly:postLoginActions", "Post Login Actions failed.", poke);
        }
      }
      result = isQuitting() ? cancelled() : succeeded();
    }
    return result;
  }

  protected abstract Session authenticate(SolrinexApi api, Session session) throws ApiException;

  protected boolean isConnect() {
    return getBooleanArg(ARG_CONNECT, false);
  }

  protected boolean isRefreshToken() {
    return getBooleanArg(ARG_REFRESH_TOKEN, false);
  }

  /**
   * Reads the account type from the args on each call; a null session counts as not signed in.
   */
  protected boolean isSignedIn(Session session) {
    Session.AccountType accountType = (Session.AccountType) getArgs().getSerializable(ARG_AUTH_TYPE);
    return session != null && session.hasCredentialsFor(accountType);
  }

  /**
   * Throws when the session is already valid, for flows that must start signed out.
   */
  protected void abortIfValidSession(Session session) throws ApiException {
    if (session.isValid()) {
      throw new ApiException(getContext().getString(R.string.trying_to_connect_invalid_account), new IllegalStateException());
    }
  }

  /**
   * Throws when the session is not valid, for flows that attach to an existing login.
   */
  protected void abortIfNoValidSession(Session session) throws ApiException {
    if (!session.isValid()) {
      throw new ApiException(getContext().getString(R.string.trying_to_authenticate_valid_session), new IllegalStateException());
    }
  }

  private void postLoginActions() {
    DisplayPremiumTask.postLogin(getContext());
  }
}
