package com.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.facebook.widget.WebDialog;
import com.peltadex.api.helper.SessionHelper;
import com.peltadex.groundy.Groundy;
import com.peltadex.task.FacebookAuthTask;
import com.peltadex.utils.ErrorUtils;
import com.peltadex.utils.StringUtils;

import java.util.Arrays;

/**
 * New helper to take care of the UI and callbacks of facebook authentication. Register your
 * fragment/activities through {@link #setFacebookLoginListener(OnFacebookLoginListener)}.
 */
public class FacebookHelper {
  private final Context mContext;
  private final Fragment mFragment;

  private final FacebookCallback mStatusCallback;
  private OnFacebookLoginListener mFacebookLoginListener;

  public FacebookHelper(Fragment fragment) {
    mFragment = fragment;
    // The fragment must be attached when this is constructed, because getActivity() is
    // dereferenced immediately.
    mContext = fragment.getActivity().getApplicationContext();
    mStatusCallback = new FacebookCallback();
  }

  /**
   * Call this method only from Activities or Fragments in response to a user login request.
   */
  public void onLoginRequest() {
    mStatusCallback.setTokenMigration(false);
    Context context = mContext;
    Session session = Session.getActiveSession();
    if (session == null) {
      session = new Session(context);
      Session.setActiveSession(session);
    }

    // A session that is neither opened nor closed has never been opened, so it is opened for read
    // with the cached permissions. An opened or closed one goes through openActiveSession with the
    // login UI allowed.
    boolean userIsLoggedOut = !(session.isOpened() || session.isClosed());
    if (userIsLoggedOut) {
      openSessionForRead(session);
    } else {
      Session.openActiveSession(context, mFragment, true, mStatusCallback);
    }
  }

  /**
   * Set a single listener to monitor the operation.
   * @param facebookLoginListener The listener implementation.
   */
  public void setFacebookLoginListener(OnFacebookLoginListener facebookLoginListener) {
    mFacebookLoginListener = facebookLoginListener;
  }

  /**
   * This method *must* be called by the {@link android.app.Activity} or {@link android.support.v4.app.Fragment}
   * to allow Facebook handle the log in
   */
  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    // Does nothing if there is no active session.
    Session session = Session.getActiveSession();
    if (session != null) {
      session.onActivityResult(activity, requestCode, resultCode, data);
    }
  }

  /**
   * Opens the session from the token cache. Only the OPENED_TOKEN_UPDATED state causes the new
   * token to be sent to the server, flagged as a refresh.
   */
  private static void extendTokenIfNeeded(Context provided) {
    final Context context = provided.getApplicationContext();
    final Session session = Session.openActiveSessionFromCache(context);
    if (session != null) {
      session.addCallback(new Session.StatusCallback() {
        @Override
        public void call(Session inputSession, SessionState state, Exception exception) {
          // Runs on the first invocation and removes this callback from the cached, invoking and
          // active sessions, which may be different objects, so the callback fires only once.
          ensureRemoved(this, session, inputSession, Session.getActiveSession());

          switch (state) {
            case OPENED_TOKEN_UPDATED:
              Groundy.create(FacebookAuthTask.class)
                  .arg("com.peltadex.arg.TOKEN", session.getAccessToken())
                  .arg("com.peltadex.arg.REFRESH_TOKEN", true)
                  .arg("com.peltadex.arg.AUTH_TYPE", com.solrinex.api.bean.Session.AccountType.FACEBOOK)
                  .executeUsing(context);
              break;
          }
        }
      });
      // The callback is registered before the extension starts, so the updated-token state is not
      // missed.
      session.extendAccessTokenIfNeeded();
    }
  }

  /**
   * Opens a request dialog message
   */
  public static void openAppRequestDialog(Context context, String message) {
    Bundle params = new Bundle(1);
    params.putString("message", message);
    Session facebookSession = Session.openActiveSessionFromCache(context);
    // The dialog is shown only when a cached session can be opened. Otherwise the call silently
    // does nothing.
    if (facebookSession != null) {
      new WebDialog.RequestsDialogBuilder(context, facebookSession, params).build().show();
    }
  }

  /**
   * Performs a logout from facebook
   */
  public static void logout(Context context) {
    // A null context is reported rather than thrown.
    if (context == null) {
      ErrorUtils.report("Context null passed when logging out from Facebook");
      return;
    }
    Context appContext = context.getApplicationContext();

    final Session session = Session.openActiveSessionFromCache(appContext);
    // Both the cache-opened session and the active session are closed, since they may be different
    // objects. The active session is then cleared, so the next login request creates a new one.
    closeSession(session);
    closeSession(Session.getActiveSession());
    Session.setActiveSession(null);
  }

  /**
   * Close session and delete cached token.
   */
  private static void closeSession(Session session) {
    if (session != null) {
      session.closeAndClearTokenInformation();
    }
  }

  /**
   * If user has Facebook credentials, extends the cached token if needed
   */
  public static void extendOrMigrateFacebookToken(Activity context) {
    // The token is extended only for users whose app session holds Facebook credentials.
    boolean hasFb = SessionHelper.newInstance(context).getSession()
        .hasCredentialsFor(com.solrinex.api.bean.Session.AccountType.FACEBOOK);
    if (hasFb) {
      FacebookHelper.extendTokenIfNeeded(context);
    }
  }

  /**
   * This performs the required operations to refresh the facebook token
   */
  public void refreshToken() {
    String oldToken = SessionHelper.newInstance(mContext).getFacebookToken();
    // Without a stored token, nothing happens and no callback fires.
    if (oldToken != null) {
      AccessToken accessToken = AccessToken.createFromExistingAccessToken(oldToken, null, null, null, null);

      Session session = Session.getActiveSession();
      // Check session state
      if (session == null || session.isClosed()) {
        // Null or closed session, try cached
        session = Session.openActiveSessionFromCache(mContext);
        if (session == null) {
          // No cached session, try creating one
          session = new Session(mContext);
          Session.setActiveSession(session);
        }
      }

      // Set before opening, so that a failure is treated as a refresh: the user is not logged out
      // and the token is still marked as migrated.
      mStatusCallback.setTokenMigration(true);

      // An already opened session reports its own current token instead of the stored one.
      if (session.isOpened()) {
        onToken(session.getAccessToken());
      } else {
        session.open(accessToken, mStatusCallback);
      }
    }
  }

  /**
   * Called when we have finished checking the token or during a login.
   */
  private static void markTokenAsMigrated(Context context) {
    SessionHelper sessionHelper = SessionHelper.newInstance(context);
    sessionHelper.markFacebookTokenAsMigrated();
  }

  private void openSessionForRead(Session session) {
    String[] readPermissions = SessionHelper.getCachedFacebookReadPermissions(mContext);

    Session.OpenRequest openRequest = new Session.OpenRequest(mFragment);
    openRequest.setPermissions(Arrays.asList(readPermissions));
    openRequest.setCallback(mStatusCallback);

    session.openForRead(openRequest);
  }

  private void onToken(String accessToken) {
    // An empty token is only reported. The listener is still notified and the token is marked as
    // migrated.
    if (StringUtils.isEmpty(accessToken)) {
      ErrorUtils.report("Got empty token migrating? " + (mStatusCallback != null
          ? String.valueOf(mStatusCallback.tokenMigration)
          : "null"));
    }

    if (mFacebookLoginListener != null) {
      mFacebookLoginListener.onLoginSuccess(accessToken);
    }

    markTokenAsMigrated(mContext);
  }

  static void ensureRemoved(Session.StatusCallback callback, Session... sessions) {
    // A null callback, a null array and null entries are skipped.
    if (callback != null && sessions != null) {
      for (Session session : sessions) {
        if (session != null) {
          session.removeCallback(callback);
        }
      }
    }

  }

  /**
   * A single instance is shared by login and token refresh. The tokenMigration flag decides how
   * errors are handled.
   */
  private class FacebookCallback implements Session.StatusCallback {
    private boolean tokenMigration;

    @Override
    public void call(Session session, SessionState state, Exception exception) {
      // On a login error the user is logged out, and evaluation continues to the state check. On a
      // refresh error the token is marked as migrated and handling stops.
      if (exception != null) {
        FacebookHelper.ensureRemoved(this, session, Session.getActiveSession());
        // No point in leaving the user logged in with a token that is of no use
        if (!tokenMigration) {
          logout(mContext);
        }

        // Exception is an indication they failed to log in
        if (mFacebookLoginListener != null) {
          mFacebookLoginListener.onLoginError(exception, tokenMigration);
        }
        if (tokenMigration) {
          markTokenAsMigrated(mContext);
          return;
        }
      }

      if (state == SessionState.OPENED || state == SessionState.OPENED_TOKEN_UPDATED) {
        FacebookHelper.ensureRemoved(this, session, Session.getActiveSession());
        // The token is read from the active session, not from the session passed to the callback.
        Session sessionToToken = Session.getActiveSession();
        String token = sessionToToken.getAccessToken();
        onToken(token);
      }
    }

    public void setTokenMigration(boolean tokenMigration) {
      this.tokenMigration = tokenMigration;
    }
  }

  /**
   * Facebook callback that will notify these statuses.
   */
  public interface OnFacebookLoginListener {
    /**
     * Notifies when the user has logged in properly.
     *
     * @param facebookToken The access token of facebook
     */
    void onLoginSuccess(String facebookToken);

    /**
     * @param exception      Exception triggered when login failed.
     * @param isTokenRefresh Whether the failure happened while refreshing the token.
     */
    void onLoginError(Exception exception, boolean isTokenRefresh);
  }
}
