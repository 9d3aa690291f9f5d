/*
 * Sends TwitterLogin's token and secret, then type=twitter. The TWITTER account type is inherited.
 */
package com.solrinex.api.handler;

import com.solrinex.api.net.Request;

public class TwitterDisconnect extends TwitterLogin {

	public TwitterDisconnect(String oAuthToken, String oAuthSecret) {
		super(oAuthToken, oAuthSecret);
	}

	@Override
	public void enhanceRequest(Request request) {
		// Calling super first writes both credential parameters before type.
		super.enhanceRequest(request);
		request.param("type", "twitter");
	}

}
