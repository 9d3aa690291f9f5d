/*
 * Ad error event carrying the exception and a message string, both required non-null; the base
 * event receives the current epoch milliseconds at construction.
 */
package com.peltadex.tellycore.player;

import kotlin.jvm.internal.Intrinsics;

public final class AdErrorEvent extends TellyplayerEvent {
    private final Exception error;
    /**
     * Supplied separately by the caller instead of being read from the exception, so the text
     * shown can differ from the exception's own message.
     */
    private final String localizedMessage;

    public AdErrorEvent(Exception error, String localizedMessage) {
        super(System.currentTimeMillis());
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(localizedMessage, "localizedMessage");
        this.error = error;
        this.localizedMessage = localizedMessage;
    }

    public final Exception getError() {
        return this.error;
    }

    public final String getLocalizedMessage() {
        return this.localizedMessage;
    }
}
