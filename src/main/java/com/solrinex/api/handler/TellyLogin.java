/*
 * Sends a user identifier and password as the identity and password parameters, and reports the
 * TELLY account type.
 */
package com.solrinex.api.handler;

import com.solrinex.api.bean.Session;
import com.solrinex.api.net.Request;

public class TellyLogin implements AuthenticateRequestEnhancer {

	/**
	 * Both values are fixed at construction and sent as given on every call.
	 */
	private final String mUser;
	private final String mPassword;

	public TellyLogin(String userIdentifier, String password) {
		mUser = userIdentifier;
		mPassword = password;
	}

	@Override
	public void enhanceRequest(Request request) {
		request.param("identity", mUser);
		request.param("password", mPassword);
	}

	@Override
	public Session.AccountType getAccountType() {
		return Session.AccountType.TELLY;
	}

}
