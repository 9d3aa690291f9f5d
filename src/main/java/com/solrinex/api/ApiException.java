/*
 * Checked exception for API failures that always holds an ErrorResponse when built from a message,
 * and exposes any wrapped exception as its cause.
 */
package com.solrinex.api;

import com.solrinex.api.bean.response.ErrorResponse;

public class ApiException extends Exception {

	private static final long serialVersionUID = 7535695566817593128L;

	private final ErrorResponse error;
	
	private final Exception exception;

	public ApiException(String error) {
		this(error, null);
	}
	
	public ApiException(String error, Exception exception) {
		this.error = new ErrorResponse();
		this.error.setMessage(error);
		this.exception = exception;
	}
	
	public ApiException(ErrorResponse error, Exception exception) {
		this.error = error;
		this.exception = exception;
	}

	@Override
	public Throwable getCause() {
		// Returns the wrapped exception itself, or null when none was given.
		return exception;
	}

	@Override
	public String getMessage() {
		// Falls back to Unknown only when the ErrorResponse constructor received null, because the
		// string constructors always create one.
		return (error == null ? "Unknown" : error.getMessage());
	}
	
	public ErrorResponse getError() {
		return error;
	}

	@Override
	public String toString() {
		return Exception.class.getSimpleName() + "[" + exception + ", " + error + "]";
	}

}
