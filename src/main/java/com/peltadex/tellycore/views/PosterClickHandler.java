package com.peltadex.tellycore.views;

import kotlin.e.a.l_2;
import kotlin.e.b.m;
import kotlin.u;

final class PosterClickHandler extends m implements l_2<VerticalPosterRecyclerView.PosterModel, u> {
    final l_2 listener;

    PosterClickHandler(final l_2 listener) {
        super(1);
        this.listener = listener;
    }

    /**
     * Only the poster's id reaches the listener. A poster with a null id, or a handler built with
     * a null listener, makes a click do nothing.
     */
    @Override
    public u invoke(final VerticalPosterRecyclerView.PosterModel poster) {
        kotlin.e.b.l_2.c(poster, "p");

        String id = poster.getId();
        if (id != null) {
            l_2 listener = this.listener;
            if (listener != null) {
                listener.invoke(id);
            }
        }
        return u.a;
    }
}
