/*
 * Builds an authorized twitter4j client from a username and password, and turns any Twitter
 * failure into an ApiException after logging and reporting it.
 */
package com.peltadex.api.helper;

import com.peltadex.utils.ErrorUtils;
import com.peltadex.utils.L;
import com.solrinex.api.ApiException;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.BasicAuthorization;

/**
 * Helps when dealing with Twitter API.
 *
 */
public class TwitterHelper {
    private static final String TAG = "telly:twitterHelper";

    public static Twitter getTwitter(TwitterCredentials twitterCredentials) throws ApiException {
        // The consumer key and secret are set as system properties before the factory is built, so
        // its configuration can pick them up.
        System.setProperty("twitter4j.oauth.consumerKey", "YOUR_TWITTER_CONSUMER_KEY");
        System.setProperty("twitter4j.oauth.consumerSecret", "YOUR_TWITTER_CONSUMER_SECRET");

        Twitter mTwitter;
        try {
            BasicAuthorization auth = new BasicAuthorization(twitterCredentials.getUsername(), twitterCredentials.getPassword());

            TwitterFactory factory = new TwitterFactory();
            mTwitter = factory.getInstance(auth);

            // Gets the OAuth access token with basic authorization and sets it on the same client;
            // a TwitterException at any step here is logged, reported and rethrown as ApiException
            // with the same message.
            AccessToken token = mTwitter.getOAuthAccessToken();
            mTwitter.setOAuthAccessToken(token);
        } catch (TwitterException e) {
            L.e(TAG, "Failed to authorize user: " + twitterCredentials.getUsername(), e);
            ErrorUtils.report(e);
            throw new ApiException(e.getMessage(), e);
        }
        return mTwitter;
    }
}
