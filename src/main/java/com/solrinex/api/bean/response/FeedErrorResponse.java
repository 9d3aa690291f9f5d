/*
 * Holds an error reply read from JSON by AutomatedInflater, using the keys error, error_number,
 * message and error_key. The JsonKey setters make the inflater call setCode and setMessage instead
 * of writing the fields directly. Each setter stores the value locally and also passes it to
 * ErrorResponse, so both copies stay in step. equals and hashCode combine the parent's state with
 * these four fields.
 */
package com.solrinex.api.bean.response;

import com.solrinex.api.inflate.JsonKey;

public class FeedErrorResponse extends ErrorResponse {

	@JsonKey(value = "error")
	protected boolean error;
	@JsonKey(value = "error_number", setter = "setCode")
	protected int code;
	@JsonKey(value = "message", setter = "setMessage")
	protected String message;
	@JsonKey(value = "error_key")
	protected String errorKey;

	/**
	 * getBean writes only the keys that are present, so a reply with no "error" key still reads as
	 * error=true and code 0.
	 */
	public FeedErrorResponse() {
		error = true;
		code = 0;
	}

	public boolean isError() {
		return error;
	}

	public void setError(boolean error) {
		this.error = error;
	}

	@Override
	public void setCode(int code) {
		this.code = code;
		// Also stores the code in ErrorResponse, so its own state matches this field.
		super.setCode(code);
	}

	@Override
	public ErrorResponse setMessage(String message) {
		this.message = message;
		return super.setMessage(message);
	}

	public String getErrorKey() {
		return errorKey;
	}

	public void setErrorKey(String errorKey) {
		this.errorKey = errorKey;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		// Two instances are equal only if their ErrorResponse parts are equal as well.
		if (!super.equals(o)) return false;

		FeedErrorResponse that = (FeedErrorResponse) o;

		if (code != that.code) return false;
		if (error != that.error) return false;
		if (errorKey != null ? !errorKey.equals(that.errorKey) : that.errorKey != null) return false;
		if (message != null ? !message.equals(that.message) : that.message != null) return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (error ? 1 : 0);
		result = 31 * result + code;
		result = 31 * result + (message != null ? message.hashCode() : 0);
		result = 31 * result + (errorKey != null ? errorKey.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "FER{" +
			"e=" + error +
			", c=" + code +
			", m='" + message + '\'' +
			", eK='" + errorKey + '\'' +
			'}';
	}
}
