/*
 * Stores an OAuth token and secret and writes them as oauth_token and oauth_secret; reports the
 * TWITTER account type. TwitterDisconnect reuses this parameter writing.
 */
package com.solrinex.api.handler;

import com.solrinex.api.bean.Session;
import com.solrinex.api.net.Request;

public class TwitterLogin implements AuthenticateRequestEnhancer {

	private final String mOAuthToken;
	private final String mOAuthSecret;

	public TwitterLogin(String OAuthToken, String OAuthSecret) {
		mOAuthToken = OAuthToken;
		mOAuthSecret = OAuthSecret;
	}

	@Override
	public void enhanceRequest(Request request) {
		request.param("oauth_token", mOAuthToken);
		request.param("oauth_secret", mOAuthSecret);
	}

	@Override
	public Session.AccountType getAccountType() {
		return Session.AccountType.TWITTER;
	}

}
