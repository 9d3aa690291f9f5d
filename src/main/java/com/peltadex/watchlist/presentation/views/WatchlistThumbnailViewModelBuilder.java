package com.peltadex.watchlist.presentation.views;

import com.airbnb.epoxy.C;
import com.airbnb.epoxy.U;
import com.airbnb.epoxy.W;
import com.airbnb.epoxy.X;
import com.airbnb.epoxy.Y;

import kotlin.e.a.l_2;
import kotlin.e.a.p;
import kotlin.u;

/**
 * Chained setters for a watchlist thumbnail row; each call returns the builder, so calls can be
 * strung together.
 */
public interface WatchlistThumbnailViewModelBuilder {
    /**
     * Callback taking two strings; the model compares it only as null or non-null.
     */
    WatchlistThumbnailViewModelBuilder clickedListener(p<? super String, ? super String, u> clickedListener);

    WatchlistThumbnailViewModelBuilder deleteClicked(l_2<? super String, u> deleteClicked);

    /**
     * A boxed value, so null is kept apart from false.
     */
    WatchlistThumbnailViewModelBuilder editing(Boolean bool);

    WatchlistThumbnailViewModelBuilder id(long j);

    WatchlistThumbnailViewModelBuilder id(long j, long j2);

    WatchlistThumbnailViewModelBuilder id(CharSequence charSequence);

    WatchlistThumbnailViewModelBuilder id(CharSequence charSequence, long j);

    WatchlistThumbnailViewModelBuilder id(CharSequence charSequence, CharSequence... charSequenceArr);

    WatchlistThumbnailViewModelBuilder id(Number... numberArr);

    WatchlistThumbnailViewModelBuilder image(String str);

    WatchlistThumbnailViewModelBuilder layout(int i);

    WatchlistThumbnailViewModelBuilder onBind(U<WatchlistThumbnailViewModel_, WatchlistThumbnailView> listener);

    WatchlistThumbnailViewModelBuilder onUnbind(W<WatchlistThumbnailViewModel_, WatchlistThumbnailView> listener);

    WatchlistThumbnailViewModelBuilder onVisibilityChanged(X<WatchlistThumbnailViewModel_, WatchlistThumbnailView> listener);

    WatchlistThumbnailViewModelBuilder onVisibilityStateChanged(Y<WatchlistThumbnailViewModel_, WatchlistThumbnailView> listener);

    WatchlistThumbnailViewModelBuilder spanSizeOverride(C.b_2 spanSizeOverrideCallback);

    WatchlistThumbnailViewModelBuilder subtitle(int i);

    WatchlistThumbnailViewModelBuilder subtitle(int i, Object... objArr);

    WatchlistThumbnailViewModelBuilder subtitle(CharSequence charSequence);

    /**
     * Plural form: a plural resource, the quantity that picks the form, and format arguments.
     */
    WatchlistThumbnailViewModelBuilder subtitleQuantityRes(int i, int i2, Object... objArr);

    WatchlistThumbnailViewModelBuilder thumbnailId(String str);

    WatchlistThumbnailViewModelBuilder title(int i);

    WatchlistThumbnailViewModelBuilder title(int i, Object... objArr);

    WatchlistThumbnailViewModelBuilder title(CharSequence charSequence);

    /**
     * Same shape as subtitleQuantityRes, applied to the title.
     */
    WatchlistThumbnailViewModelBuilder titleQuantityRes(int i, int i2, Object... objArr);
}
