/*
 * Declares chainable setters for a watchlist thumbnail Epoxy model: view attributes, Epoxy id
 * overloads, layout, span size and lifecycle listeners. Each setter returns the builder so calls
 * can be strung together.
 */
package com.peltadex.watchlist.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public interface WatchlistThumbnailViewModelBuilder {
    /**
     * Two-string callback that the model hands to the view at bind time.
     */
    WatchlistThumbnailViewModelBuilder clickedListener(Function2<? super String, ? super String, Unit> clickedListener);

    /**
     * One-string callback handed to the view at bind time; the model compares it only by whether
     * it is null.
     */
    WatchlistThumbnailViewModelBuilder deleteClicked(Function1<? super String, Unit> deleteClicked);

    /**
     * Nullable Boolean; null is passed through to the view as is rather than turned into false.
     */
    WatchlistThumbnailViewModelBuilder editing(Boolean bool);

    /**
     * The id overloads combine numbers or char sequences into the model's Epoxy id, which must be
     * distinct for models shown together.
     */
    WatchlistThumbnailViewModelBuilder id(long j);

    WatchlistThumbnailViewModelBuilder id(long j, long j2);

    WatchlistThumbnailViewModelBuilder id(CharSequence charSequence);

    WatchlistThumbnailViewModelBuilder id(CharSequence charSequence, long j);

    WatchlistThumbnailViewModelBuilder id(CharSequence charSequence, CharSequence... charSequenceArr);

    WatchlistThumbnailViewModelBuilder id(Number... numberArr);

    /**
     * Image string copied to the view unchanged on bind.
     */
    WatchlistThumbnailViewModelBuilder image(String str);

    WatchlistThumbnailViewModelBuilder layout(int i);

    WatchlistThumbnailViewModelBuilder onBind(OnModelBoundListener<WatchlistThumbnailViewModel_, WatchlistThumbnailView> listener);

    WatchlistThumbnailViewModelBuilder onUnbind(OnModelUnboundListener<WatchlistThumbnailViewModel_, WatchlistThumbnailView> listener);

    WatchlistThumbnailViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<WatchlistThumbnailViewModel_, WatchlistThumbnailView> listener);

    WatchlistThumbnailViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<WatchlistThumbnailViewModel_, WatchlistThumbnailView> listener);

    WatchlistThumbnailViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * Subtitle and title each accept literal text, a string resource, a formatted resource or a
     * plural resource with a quantity, and the last call of any form replaces the earlier value.
     */
    WatchlistThumbnailViewModelBuilder subtitle(int i);

    WatchlistThumbnailViewModelBuilder subtitle(int i, Object... objArr);

    WatchlistThumbnailViewModelBuilder subtitle(CharSequence charSequence);

    WatchlistThumbnailViewModelBuilder subtitleQuantityRes(int i, int i2, Object... objArr);

    WatchlistThumbnailViewModelBuilder thumbnailId(String str);

    WatchlistThumbnailViewModelBuilder title(int i);

    WatchlistThumbnailViewModelBuilder title(int i, Object... objArr);

    WatchlistThumbnailViewModelBuilder title(CharSequence charSequence);

    WatchlistThumbnailViewModelBuilder titleQuantityRes(int i, int i2, Object... objArr);
}
