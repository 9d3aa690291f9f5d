package com.solrinex.api.net;

/**
 * Sends a {@link Request} and returns the server's {@link Response}.
 */
public interface RequestExecutor {

	Response execute(Request request) throws Exception;
}
