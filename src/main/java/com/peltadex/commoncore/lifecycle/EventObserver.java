package com.peltadex.commoncore.lifecycle;

import androidx.lifecycle.s;

import kotlin.e.a.l_2;
import kotlin.u;

/**
 * An Observer for {@link LiveEvent}s, simplifying the pattern of checking if the
 * {@link LiveEvent}'s content has already been handled.
 *
 * <p>{@code onEventUnhandledContent} is *only* called if the {@link LiveEvent}'s contents has not
 * been handled.
 */
public final class EventObserver<T> implements s<LiveEvent<? extends T>> {
    private final l_2<T, u> onEventUnhandledContent;

    public EventObserver(l_2<? super T, u> onEventUnhandledContent) {
        kotlin.e.b.l_2.c(onEventUnhandledContent, "onEventUnhandledContent");
        this.onEventUnhandledContent = (l_2<T, u>) onEventUnhandledContent;
    }

    public void onChanged(LiveEvent<? extends T> liveEvent) {
        T contentIfNotHandled;
        // Reading the content marks it handled, so if several observers watch one event only the
        // first receives it. Null content is never forwarded.
        if (liveEvent != null && (contentIfNotHandled = liveEvent.getContentIfNotHandled()) != null) {
            this.onEventUnhandledContent.invoke(contentIfNotHandled);
        }
    }
}
