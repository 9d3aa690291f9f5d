/*
 * Stores a Google account name, authorization code and client id. enhanceRequest writes them as
 * three request parameters, and getAccountType reports GOOGLE.
 */
package com.solrinex.api.handler;

import com.solrinex.api.bean.Session;
import com.solrinex.api.net.Request;

public class GoogleLogin implements AuthenticateRequestEnhancer {

	private final String mAccountName;
	private final String mCode;
	private final String mClientId;

	public GoogleLogin(String accountName, String code, String clientId) {
		mAccountName = accountName;
		mCode = code;
		mClientId = clientId;
	}

	@Override
	public void enhanceRequest(Request request) {
		// The values are passed as given, with no null or empty check here.
		request.param("google_account_name", mAccountName);
		request.param("google_code", mCode);
		request.param("google_client_id", mClientId);
	}

	@Override
	public Session.AccountType getAccountType() {
		return Session.AccountType.GOOGLE;
	}

}
