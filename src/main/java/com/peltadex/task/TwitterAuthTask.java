/*
 * Signs in, or links an account, through Twitter using the username and password arguments, which
 * TwitterHelper turns into an OAuth token and secret. In connect mode the Twitter fields of the
 * existing session are updated; otherwise a fresh session is requested. An optional follow step is
 * tracked in analytics without affecting the outcome. Any exception clears the Twitter fields on
 * the current session and is rethrown as an ApiException.
 */
package com.peltadex.task;

import com.peltadex.AppConstants;
import com.peltadex.activity.MainActivity;
import com.peltadex.api.helper.AnalyticsHelper;
import com.peltadex.api.helper.TwitterCredentials;
import com.peltadex.api.helper.TwitterHelper;
import com.peltadex.utils.L;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.Session;
import com.solrinex.api.handler.TwitterLogin;

import twitter4j.Twitter;

public class TwitterAuthTask extends AuthTask {

    @Override
    protected Session authenticate(SolrinexApi api, Session currentSession) throws ApiException {
        TwitterCredentials credentials = new TwitterCredentials();
        credentials.setUsername(getStringArg("com.peltadex.arg.USERNAME"));
        credentials.setPassword(getStringArg("com.peltadex.arg.PASSWORD"));

        try {
            Twitter twitter = TwitterHelper.getTwitter(credentials);
            String twitterToken = twitter.getOAuthAccessToken().getToken();
            String twitterSecret = twitter.getOAuthAccessToken().getTokenSecret();
            TwitterLogin twitterLogin = new TwitterLogin(twitterToken, twitterSecret);
            Session newSession = null;

            // Connect mode needs a valid session; only the Twitter id, token and secret from the
            // connect response are copied onto it, so the rest of the current session is kept.
            if (isConnect()) {
                // We're trying to connect a new account to the already-signed-in account
                abortIfNoValidSession(currentSession);
                newSession = api.connect(twitterLogin);
                currentSession.setTwitterId(newSession.getTwitterId());
                currentSession.setTwitterToken(newSession.getTwitterToken());
                currentSession.setTwitterSecret(newSession.getTwitterSecret());
                newSession = currentSession;
            } else {
                // We're trying to sign in from a logged-out state
                abortIfValidSession(currentSession);
                newSession = api.authenticate(twitterLogin, MainActivity.getSamsungSerialNumber());
            }

            if (getBooleanArg("com.peltadex.arg.FOLLOW")) {
                String followSuccess = "failure";
                try {

                    String handle = AppConstants.getTwitterAccountToFollow();
                    L.d("telly:AutoFollow", "Attempting to follow @" + handle);
                    twitter.createFriendship(handle);
                    followSuccess = "success";
                } catch (Throwable t) {
                    // A failed follow doesn't fail the sign in, it is only tracked
                    L.e("telly:AutoFollow", "Unable to autofollow", t);
                }
                // The label is success or failure, and the value is 1 for connect mode and 0 for
                // sign-in.
                AnalyticsHelper.analytics(getContext()).event("auth", "follow_twitter", followSuccess,
                        isConnect() ? 1l : 0l);
            }

            // The locally obtained token and secret overwrite whatever the server returned; if
            // sign-in returned null, the unchanged current session is returned.
            if (newSession != null) {
                newSession.setTwitterToken(twitterToken);
                newSession.setTwitterSecret(twitterSecret);
                currentSession = newSession;
            }
        } catch (Exception e) {
            if (currentSession != null) {
                currentSession.setTwitterId(null);
                currentSession.setTwitterToken(null);
                currentSession.setTwitterSecret(null);
            }
            throw e instanceof ApiException ? (ApiException) e : new ApiException("Error authenticating", e);
        }

        return currentSession;
    }

}
