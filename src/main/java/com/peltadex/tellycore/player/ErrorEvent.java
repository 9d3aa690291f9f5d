/*
 * Event stamped with its creation time, pairing an exception with a localized message. Both values
 * are stored as given, without null checks.
 */
package com.peltadex.tellycore.player;

public final class ErrorEvent extends TellyplayerEvent {
    private final Exception error;
    private final String localizedMessage;

    public ErrorEvent(Exception error, String localizedMessage) {
        super(System.currentTimeMillis());
        this.error = error;
        this.localizedMessage = localizedMessage;
    }

    public final Exception getError() {
        return error;
    }

    public final String getLocalizedMessage() {
        return localizedMessage;
    }
}
