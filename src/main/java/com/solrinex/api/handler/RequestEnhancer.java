/*
 * A single-method hook through which an object writes its own parameters into a Request.
 */
package com.solrinex.api.handler;

import com.solrinex.api.net.Request;

public interface RequestEnhancer {

	void enhanceRequest(Request request);

}
