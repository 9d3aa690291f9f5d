/*
 * Serializable error holder with a numeric code and a message.
 */
package com.solrinex.api.bean.response;

import java.io.Serializable;

public class ErrorResponse implements Serializable {

	private int code;
	private String message;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * Returns this, so the message can be set in the same expression that builds the response.
	 */
	public ErrorResponse setMessage(String message) {
		this.message = message;
		return this;
	}
}
