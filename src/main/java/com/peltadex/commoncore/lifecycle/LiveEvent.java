package com.peltadex.commoncore.lifecycle;

import kotlin.jvm.functions.Function1;

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
public class LiveEvent<T> {

    private final T content;

    private boolean hasBeenHandled = false;

    public LiveEvent(T content) {
        this.content = content;
    }

    /**
     * Returns the content and prevents its use again.
     */
    public final T getContentIfNotHandled() {
        // handle() and this method use the same flag, so whichever runs first uses up the event.
        // Null content returns null just as an already handled event does.
        if (hasBeenHandled) {
            return null;
        } else {
            hasBeenHandled = true;
            return content;
        }
    }

    public final boolean getHasBeenHandled() {
        return hasBeenHandled;
    }

    public final <A> A handle(Function1<? super T, ? extends A> handler) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(handler, "handler");
        if (hasBeenHandled) {
            // A handled event returns null here, so it cannot be told apart from a handler that
            // returned null.
            return null;
        } else {
            hasBeenHandled = true;
            return handler.invoke(content);
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    public final T peekContent() {
        return content;
    }
}
