/*
 * Lets an EpoxyController add a watchlist row or a watchlist thumbnail in one call. Each function
 * creates a fresh model, runs the caller's lambda on it through its builder interface, and then
 * adds it to the controller. Both throw if the controller or the lambda is null.
 */
package com.peltadex.watchlist.presentation.views;

import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EpoxyModelKotlinExtensionsKt {
    public static final void watchlistItemView(EpoxyController $this$watchlistItemView,
            Function1<? super WatchlistItemViewModelBuilder, Unit> modelInitializer) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($this$watchlistItemView, "$this$watchlistItemView");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
        WatchlistItemViewModel_ watchlistItemViewModel_ = new WatchlistItemViewModel_();
        // Configuration runs before addTo, so every attribute the lambda sets is already in place
        // when the controller takes the model.
        modelInitializer.invoke(watchlistItemViewModel_);
        watchlistItemViewModel_.addTo($this$watchlistItemView);
    }

    public static final void watchlistThumbnailView(EpoxyController $this$watchlistThumbnailView,
            Function1<? super WatchlistThumbnailViewModelBuilder, Unit> modelInitializer) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($this$watchlistThumbnailView, "$this$watchlistThumbnailView");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
        // Same sequence as the row helper: create the model, configure it, then add it.
        WatchlistThumbnailViewModel_ watchlistThumbnailViewModel_ = new WatchlistThumbnailViewModel_();
        modelInitializer.invoke(watchlistThumbnailViewModel_);
        watchlistThumbnailViewModel_.addTo($this$watchlistThumbnailView);
    }
}
