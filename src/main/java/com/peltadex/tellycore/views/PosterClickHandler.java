/*
 * Turns a callback that receives a poster into one that receives only the poster's id: invoke
 * reads the id and passes it to the wrapped listener, and does nothing when the id or the listener
 * is null.
 */
package com.peltadex.tellycore.views;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PosterClickHandler extends Lambda<Unit> implements Function1<VerticalPosterRecyclerView.PosterModel, Unit> {
    final Function1 listener;

    PosterClickHandler(final Function1 listener) {
        // The argument 1 gives the Lambda base class its arity of one parameter.
        super(1);
        this.listener = listener;
    }

    @Override
    public Unit invoke(final VerticalPosterRecyclerView.PosterModel poster) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(poster, "p");

        String id = poster.getId();
        if (id != null) {
            Function1 listener = this.listener;
            if (listener != null) {
                listener.invoke(id);
            }
        }
        return Unit.INSTANCE;
    }
}
