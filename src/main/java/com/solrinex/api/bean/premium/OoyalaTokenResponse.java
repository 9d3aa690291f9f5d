/*
 * Response bean with an error flag, a message and a url, exposed through getters only.
 */
package com.solrinex.api.bean.premium;

public class OoyalaTokenResponse {

	private boolean error;
	private String message;
	private String url;

	public boolean isError() { return error; }
	public String getMessage() { return message; }
	public String getUrl() { return url; }
}
