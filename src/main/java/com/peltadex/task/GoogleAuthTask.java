/*
 * Signs in, or links an existing session, with a Google account. It fetches a short-lived server
 * token for the account named in the arguments and sends it to the backend. In connect mode the
 * session must be valid, and only its Google token and account name are updated from the server's
 * reply. Otherwise there must be no valid session, and the server returns a new one. A token the
 * backend rejects is invalidated with Google, and the whole flow runs once more with a fresh
 * token.
 */
package com.peltadex.task;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.peltadex.AppConstants;
import com.peltadex.R;
import com.peltadex.activity.MainActivity;
import com.peltadex.api.helper.GooglePlusHelper;
import com.peltadex.utils.IntentUtils;
import com.peltadex.utils.L;
import com.peltadex.utils.StringUtils;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.Session;
import com.solrinex.api.handler.AuthenticateRequestEnhancer;
import com.solrinex.api.handler.GoogleLogin;

import java.io.IOException;

public class GoogleAuthTask extends AuthTask {

    private static final String TAG = "telly:GoogleAuthTask";

    public static final String ACCOUNT_NAME = "com.peltadex.arg.ACCOUNT_NAME";

    @Override
    protected Session authenticate(SolrinexApi api, Session session) throws ApiException {
        return performAuthenticate(api, session, false);
    }

    private Session performAuthenticate(SolrinexApi api, Session session, boolean retry) throws ApiException {
        // The token is obtained outside the try, so a failure to get it is not retried; only a
        // rejection by the backend is.
        final String tmpGoogleCode = obtainTempCodeOrFail();
        L.d(TAG, "Got code");

        try {
            final AuthenticateRequestEnhancer requestEnhancer = new GoogleLogin(getAccountName(), tmpGoogleCode,
                    "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com");
            if (isConnect()) {
                abortIfNoValidSession(session);
                final Session connectedSession = api.connect(requestEnhancer);
                session.setGoogleToken(connectedSession.getGoogleToken());
                session.setGoogleAccountName(connectedSession.getGoogleAccountName());
            } else {
                abortIfValidSession(session);
                // The device serial number goes with the sign-in request, and the returned session
                // replaces the one passed in.
                session = api.authenticate(requestEnhancer, MainActivity.getSamsungSerialNumber());
            }
        } catch (ApiException e) {
            //invalidate the code and try once more with a new one
            GoogleAuthUtil.invalidateToken(getAppContext(), tmpGoogleCode);
            L.e(TAG, "Had to invalidate temp code...", e);
            // The retry flag limits the flow to two attempts: the first failure recurses with
            // retry true, and a second failure throws a localized error wrapping the cause.
            if (retry) {
                L.e(TAG, "Failing to user.");
                throw new ApiException(getAppContext().getString(R.string.unable_to_authenticate), e);
            }
            L.e(TAG, "Retrying...");
            session = performAuthenticate(api, session, true);
        }

        return session;
    }

    private String obtainTempCodeOrFail() throws ApiException {
        try {
            return obtainTempCode();
        } catch (UserRecoverableAuthException e) {
            L.d(TAG, "Got UserRecoverableAuthException", e);
            // The recovery intent is handed to the listener through a progress update so the UI
            // can ask the user for consent, and then the task fails.
            final Intent intent = e.getIntent();
            IntentUtils.dumpIntent(intent);
            updateProgress(0, GooglePlusHelper.buildBundleUserRecoverableIntent(intent));
            throw new ApiException("", e);
        } catch (GoogleAuthException e) {
            throw new ApiException(getAppContext().getString(R.string.error_unable_to_get_google_token), e);
        } catch (IOException e) {
            throw new ApiException(getAppContext().getString(R.string.error_unable_to_get_google_token), e);
        }
    }

    private String obtainTempCode() throws IOException, GoogleAuthException {
        final String accountName = getAccountName();
        if (StringUtils.isEmpty(accountName)) {
            // An empty account name fails with an unchecked exception, which the catch blocks in
            // obtainTempCodeOrFail do not handle.
            throw new IllegalArgumentException(getContext().getString(R.string.invalid_account));
        }

        final String tmpToken = GoogleAuthUtil.getToken(getAppContext(), accountName, AppConstants.DEFAULT_GOOGLE_SCOPES_SERVER_STR);

        if (StringUtils.isEmpty(tmpToken)) {
            throw new IllegalStateException(getAppContext().getString(R.string.error_unable_to_get_google_token));
        }
        return tmpToken;
    }

    private String getAccountName() {
        return getStringArg(ACCOUNT_NAME);
    }

    private Context getAppContext() {
        return getContext().getApplicationContext();
    }
}
