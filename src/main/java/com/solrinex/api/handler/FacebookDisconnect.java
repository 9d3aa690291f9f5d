/*
 * Sends the same fb_auth_token parameter as FacebookLogin, plus type=facebook. The FACEBOOK
 * account type is inherited.
 */
package com.solrinex.api.handler;

import com.solrinex.api.net.Request;

public class FacebookDisconnect extends FacebookLogin {

	public FacebookDisconnect(String facebookToken) {
		super(facebookToken);
	}

	@Override
	public void enhanceRequest(Request request) {
		super.enhanceRequest(request);
		request.param("type", "facebook");
	}

}
