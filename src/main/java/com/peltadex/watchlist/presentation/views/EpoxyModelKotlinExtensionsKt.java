package com.peltadex.watchlist.presentation.views;

import com.airbnb.epoxy.v;

import kotlin.e.a.l_2;
import kotlin.u;

public final class EpoxyModelKotlinExtensionsKt {
    /**
     * Builds a fresh model on each call and adds it only after the initializer has run, so every
     * attribute is set before addTo. Changing the model after it is added is what handlePreBind
     * checks for.
     */
    public static final void watchlistItemView(v $this$watchlistItemView,
            l_2<? super WatchlistItemViewModelBuilder, u> modelInitializer) {
        kotlin.e.b.l_2.c($this$watchlistItemView, "$this$watchlistItemView");
        kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
        WatchlistItemViewModel_ watchlistItemViewModel_ = new WatchlistItemViewModel_();
        modelInitializer.invoke(watchlistItemViewModel_);
        watchlistItemViewModel_.addTo($this$watchlistItemView);
    }

    /**
     * Same order as watchlistItemView: create, initialize, then add. The model is added only after
     * the initializer returns.
     */
    public static final void watchlistThumbnailView(v $this$watchlistThumbnailView,
            l_2<? super WatchlistThumbnailViewModelBuilder, u> modelInitializer) {
        kotlin.e.b.l_2.c($this$watchlistThumbnailView, "$this$watchlistThumbnailView");
        kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
        WatchlistThumbnailViewModel_ watchlistThumbnailViewModel_ = new WatchlistThumbnailViewModel_();
        modelInitializer.invoke(watchlistThumbnailViewModel_);
        watchlistThumbnailViewModel_.addTo($this$watchlistThumbnailView);
    }
}
