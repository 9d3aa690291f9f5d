package com.peltadex.commoncore.logging;

import c.a.a.a.a.a_2;
import c.a.a.a.g.d_2;

import ch.qos.logback.core.b.c_2;
import ch.qos.logback.core.b_2;
import ch.qos.logback.core.g_2;

import kotlin.e.b.l_2;

public final class CrashlyticsLogAppender extends b_2<d_2> {

    private a_2 encoder;

    public final void setEncoder(a_2 encoder) {
        l_2.c(encoder, "encoder");
        this.encoder = encoder;
    }

    public void start() {
        c_2 layoutEncoder = this.encoder;
        // Without an encoder whose h() gives a value, the appender reports an error and does not
        // start. append then ignores every event.
        if (layoutEncoder == null || layoutEncoder.h() == null) {
            addError("No layout set for the appender named [" + this.name + "].");
            return;
        }
        super.start();
    }

    @Override
    protected void append(d_2 loggingEvent) {
        String message;
        l_2.c(loggingEvent, "loggingEvent");
        if (isStarted()) {
            c_2 layoutEncoder = this.encoder;
            g_2 layout = layoutEncoder != null ? layoutEncoder.h() : null;
            // If formatting yields null, an empty line is still sent, so each started event
            // produces exactly one log entry.
            if (layout == null || (message = layout.a(loggingEvent)) == null) {
                message = "";
            }
            // Forward the formatted event to the Crashlytics log
            com.google.firebase.crashlytics.d_2.a().a(message);
        }
    }
}
