/*
 * A Logback appender that formats each event with its encoder's layout and sends the text to
 * Firebase Crashlytics. setEncoder has to be called before start, because start refuses to start
 * without an encoder layout. append does nothing until the appender has started.
 */
package com.peltadex.commoncore.logging;

import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;

import ch.qos.logback.core.AppenderBase;
import ch.qos.logback.core.Layout;
import ch.qos.logback.core.encoder.LayoutWrappingEncoder;

import kotlin.jvm.internal.Intrinsics;

public final class CrashlyticsLogAppender extends AppenderBase<ILoggingEvent> {

    /**
     * Null until setEncoder runs, and append reads its layout again on each event.
     */
    private PatternLayoutEncoder encoder;

    public final void setEncoder(PatternLayoutEncoder encoder) {
        Intrinsics.checkParameterIsNotNull(encoder, "encoder");
        this.encoder = encoder;
    }

    public void start() {
        LayoutWrappingEncoder<ILoggingEvent> layoutEncoder = this.encoder;
        // Without an encoder whose getLayout() gives a value, the appender reports an error and does not
        // start. append then ignores every event.
        if (layoutEncoder == null || layoutEncoder.getLayout() == null) {
            addError("No layout set for the appender named [" + this.name + "].");
            return;
        }
        super.start();
    }

    @Override
    protected void append(ILoggingEvent loggingEvent) {
        String message;
        Intrinsics.checkParameterIsNotNull(loggingEvent, "loggingEvent");
        if (isStarted()) {
            LayoutWrappingEncoder<ILoggingEvent> layoutEncoder = this.encoder;
            Layout<ILoggingEvent> layout = layoutEncoder != null ? layoutEncoder.getLayout() : null;
            // A missing layout or a null layout result still sends the event, as an empty message.
            if (layout == null || (message = layout.doLayout(loggingEvent)) == null) {
                message = "";
            }
            // Forward the formatted event to the Crashlytics log
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(message);
        }
    }
}
