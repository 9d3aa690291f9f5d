package com.peltadex.commoncore.lifecycle;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * An Observer for {@link LiveEvent}s, simplifying the pattern of checking if the
 * {@link LiveEvent}'s content has already been handled.
 *
 * <p>{@code onEventUnhandledContent} is *only* called if the {@link LiveEvent}'s contents has not
 * been handled.
 */
public final class EventObserver<T> implements Observer<LiveEvent<? extends T>> {
    private final Function1<T, Unit> onEventUnhandledContent;

    public EventObserver(Function1<? super T, Unit> onEventUnhandledContent) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(onEventUnhandledContent, "onEventUnhandledContent");
        this.onEventUnhandledContent = (Function1<T, Unit>) onEventUnhandledContent;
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
