/*
 * Sends throwables and messages to the reporter from ErrorReporterFactory.getInstance(), and turns
 * exceptions into ErrorResponse objects whose message is swapped for a localized string chosen by
 * the response code. Every report overload ends in handleException. The string variants first wrap
 * the message in an IllegalStateException, and the key/value variants put custom data on the
 * reporter before handing over the throwable. toErrorResponse reports the exception, takes an
 * ApiException's own error or else builds one from the exception message, and passes it through
 * improveErrorMessage, which uses getFieldName for field-specific codes.
 */
package com.peltadex.utils;

import android.content.Context;

import com.peltadex.R;
import com.peltadex.error.ErrorReporter;
import com.peltadex.error.ErrorReporterFactory;
import com.peltadex.task.AuthTask;
import com.solrinex.api.ApiException;
import com.solrinex.api.bean.response.ErrorResponse;
import com.solrinex.api.bean.response.FeedErrorResponse;

/**
 * Register and/or handles errors
 *
 */
public final class ErrorUtils {

    /**
     * String used for logging
     */
    public static final String TAG = AuthTask.class.getSimpleName();

    private ErrorUtils() {
        // avoid instantiation
    }

    public static void report(final Throwable throwable) {
        final Throwable nonNullThrowable;
        // A null argument is replaced by a placeholder Throwable, so handleException always gets a
        // non-null value and the null call itself is still recorded.
        if (throwable == null) {
            nonNullThrowable = new Throwable("IronicException: throwable passed is null");
        } else {
            nonNullThrowable = throwable;
        }

        ErrorReporterFactory.getInstance().handleException(nonNullThrowable);
    }

    public static void pokeball(final Throwable pokemon) {
        report(pokemon);
    }

    /**
     * Unlike report(Throwable), no null substitution is done here, and the custom data is set
     * before handleException so that it goes with this report.
     */
    public static void report(final Throwable throwable, final String key, final String value) {
        final ErrorReporter errorReporter = ErrorReporterFactory.getInstance();
        errorReporter.putCustomData(key, value);
        errorReporter.handleException(throwable);
    }

    /**
     * Report an exception with specific data
     *
     * @param message Message to report
     * @param key Key of the data to add
     * @param value Value of the data to add
     */
    public static void report(final String message, final String key, final String value) {
        report(new IllegalStateException(message), key, value);
    }

    /**
     * Report an exception with a specific message
     *
     * @param message Message to report
     */
    public static void report(final String message) {
        report(new IllegalStateException(message));
    }

    /**
     * Returns null when e is null, and also when ctx is null, because improveErrorMessage then
     * returns null; a non-null e is always reported before it is converted.
     */
    public static ErrorResponse toErrorResponse(final Context ctx, final Exception e) {
        ErrorResponse er = null;

        if (e != null) {
            report(e);

            if (e instanceof ApiException) {
                er = ((ApiException)e).getError();
            }

            // Covers non-API exceptions and also an ApiException whose getError() is null; the
            // exception message becomes the response message and no code is set here.
            if (er == null) {
                er = new ErrorResponse();
                er.setMessage(e.getMessage());
            }

            er = improveErrorMessage(ctx, er);
        }

        return er;
    }

    /**
     * Update the global error message if possible.
     *
     * @param ctx The {@link Context}
     * @param ew The {@link com.solrinex.api.bean.response.ErrorResponse}
     */
    public static ErrorResponse improveErrorMessage(final Context ctx, final ErrorResponse ew) {
        // If either argument is null the result is null, not the input, so a caller loses even a
        // non-null response when ctx is missing.
        if ((ew == null) || (ctx == null)) {
            return null;
        }

        final Context appCtx = ctx.getApplicationContext();
        String msg = null;

        // The response is logged only when it already carries a message, and this happens before
        // any replacement.
        if (ew.getMessage() != null) {
            L.e(TAG, "informError: " + ew);
        }

        // Check for very precise error codes:
        final int errorNumber = ew.getCode();
        String field = null;

        // Only a FeedErrorResponse supplies an error key; for other types field stays null, and
        // getFieldName turns that into an empty string for codes 9 and 10.
        if (ew instanceof FeedErrorResponse) {
            field = ((FeedErrorResponse) ew).getErrorKey();
        }

        // Codes 1, 3 and 6 share the bad-request template, each filled with a different cause, and
        // 9 and 10 fill their templates with the field's display name. Code 0 is only logged; 0
        // and any unlisted code leave msg null, so the original message survives.
        switch (errorNumber) {
            case 0:
                L.wtf(TAG, "Unknown error " + ew, null);
                break;

            case 1:
                msg = appCtx.getString(R.string.error_message_bad_request_template,
                        appCtx.getString(R.string.cause_bad_token));
                break;

            case 2:
                msg = appCtx.getString(R.string.error_message_auth_required);
                break;

            case 3:
                msg = appCtx.getString(R.string.error_message_bad_request_template,
                        appCtx.getString(R.string.cause_missing_args));
                break;

            case 4:
                msg = appCtx.getString(R.string.error_message_user_violated_terms);
                break;

            case 5:
                msg = appCtx.getString(R.string.invalid_fields_login);
                break;

            case 6:
                msg = appCtx.getString(R.string.error_message_bad_request_template,
                        appCtx.getString(R.string.cause_bad_auth_request));
                break;

            case 7:
                msg = appCtx.getString(R.string.error_message_social_user_exists);
                break;

            case 8:
                msg = appCtx.getString(R.string.error_message_twitter_unavailable);
                break;

            case 9:
                msg = appCtx.getString(R.string.error_invalid_argument_template,
                        getFieldName(appCtx, field));
                break;

            case 10:
                msg = appCtx.getString(R.string.error_constraint_violated_template,
                        getFieldName(appCtx, field));
                break;

            case 11:
                msg = appCtx.getString(R.string.error_not_authorized);
                break;

            default:
                // do nothing
        }

        // update the error message
        if (msg != null) {
            // The response is changed in place and the same instance is returned, so anyone
            // holding ew also sees the new message.
            ew.setMessage(msg);
        }

        return ew;
    }

    /**
     * Known keys map case-insensitively to localized labels, and null or empty gives an empty
     * string; for example "EMAIL" yields the email label, while "phone" is returned unchanged.
     */
    private static String getFieldName(final Context ctx, final String field) {
        String name = field;
        if (StringUtils.isEmpty(field)) {
            name = "";

        } else if ("email".equalsIgnoreCase(field)) {
            name = ctx.getString(R.string.email);

        } else if ("vanity_url".equalsIgnoreCase(field)) {
            name = ctx.getString(R.string.username);

        } else if ("password".equalsIgnoreCase(field)) {
            name = ctx.getString(R.string.password);
        }

        return name;
    }
}
