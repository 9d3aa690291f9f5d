/*
 * Writes the stored Facebook token into a request as fb_auth_token and reports the FACEBOOK
 * account type.
 */
package com.solrinex.api.handler;

import com.solrinex.api.bean.Session;
import com.solrinex.api.net.Request;

public class FacebookLogin implements AuthenticateRequestEnhancer {

	/**
	 * Set once in the constructor and sent unchanged by every enhanceRequest call.
	 */
	private final String mFacebookAuthToken;

	public FacebookLogin(String facebookAuthToken) {
		mFacebookAuthToken = facebookAuthToken;
	}

	@Override
	public void enhanceRequest(Request request) {
		request.param("fb_auth_token", mFacebookAuthToken);
	}

	@Override
	public Session.AccountType getAccountType() {
		return Session.AccountType.FACEBOOK;
	}

}
