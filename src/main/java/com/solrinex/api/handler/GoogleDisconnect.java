/*
 * Marks a request with type=google and reports the GOOGLE account type. Unlike GoogleLogin, it
 * stores and sends no credentials.
 */
package com.solrinex.api.handler;

import com.solrinex.api.bean.Session;
import com.solrinex.api.net.Request;

public class GoogleDisconnect implements AuthenticateRequestEnhancer {

	public GoogleDisconnect() {
	}

	@Override
	public Session.AccountType getAccountType() {
		return Session.AccountType.GOOGLE;
	}

	@Override
	public void enhanceRequest(Request request) {
		request.param("type", "google");
	}

}
