/*
 * Hands every caller the same ErrorReporter, created once when this class loads.
 */
package com.peltadex.error;

public class ErrorReporterFactory {

    private static final ErrorReporter sInstance = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return sInstance;
    }
}
