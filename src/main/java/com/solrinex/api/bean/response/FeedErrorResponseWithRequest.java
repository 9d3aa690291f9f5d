/*
 * Wraps a FeedErrorResponse together with the Request that produced it. The fields are copied
 * through the setters, so the ErrorResponse parent is updated too.
 */
package com.solrinex.api.bean.response;

import com.solrinex.api.net.Request;

public class FeedErrorResponseWithRequest extends FeedErrorResponse {

	private Request request;

	public FeedErrorResponseWithRequest() {
	}

	public FeedErrorResponseWithRequest(FeedErrorResponse errorResponse) {
		super();
		// A null source leaves the defaults, error=true and code 0, with no key or message.
		if(errorResponse != null){
			setError(errorResponse.isError());
			setCode(errorResponse.getCode());
			setErrorKey(errorResponse.getErrorKey());
			setMessage(errorResponse.getMessage());
		}
	}

	public Request getRequest() {
		return request;
	}

	public void setRequest(Request request) {
		this.request = request;
	}

	@Override
	public String toString() {
		return "FERWR{" +
			super.toString() +
			", request=" + request +
			'}';
	}
}
