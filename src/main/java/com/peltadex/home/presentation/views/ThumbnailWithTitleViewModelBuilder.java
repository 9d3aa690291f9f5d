/*
 * Declares the chainable setters for building a ThumbnailWithTitleViewModel_ bound to a
 * ThumbnailWithTitleView: id and layout overloads, thumbnailId, image, a two-String
 * clickedListener, four ways to give the title, and the bind, unbind and visibility listeners.
 * Every method returns the builder so the calls can be chained in one expression. Which setters
 * are required, and what is done with each value, is left to the implementing class.
 */
package com.peltadex.home.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public interface ThumbnailWithTitleViewModelBuilder {
    /**
     * The id overloads accept a long, two longs, a key, a key with a long, several keys, or
     * several numbers, so callers can use whatever identifies the item.
     */
    ThumbnailWithTitleViewModelBuilder id(long id);

    ThumbnailWithTitleViewModelBuilder id(long id1, long id2);

    ThumbnailWithTitleViewModelBuilder id(CharSequence key);

    ThumbnailWithTitleViewModelBuilder id(CharSequence key, long id);

    ThumbnailWithTitleViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ThumbnailWithTitleViewModelBuilder id(Number... ids);

    ThumbnailWithTitleViewModelBuilder layout(int layoutRes);

    ThumbnailWithTitleViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ThumbnailWithTitleViewModelBuilder thumbnailId(String thumbnailId);

    ThumbnailWithTitleViewModelBuilder image(String image);

    ThumbnailWithTitleViewModelBuilder clickedListener(
            Function2<? super String, ? super String, Unit> clickedListener);

    ThumbnailWithTitleViewModelBuilder title(CharSequence title);

    ThumbnailWithTitleViewModelBuilder title(int stringRes);

    ThumbnailWithTitleViewModelBuilder title(int stringRes, Object... formatArgs);

    /**
     * pluralRes and quantity name a plural resource and the count that selects its form;
     * formatArgs fill its placeholders.
     */
    ThumbnailWithTitleViewModelBuilder titleQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    ThumbnailWithTitleViewModelBuilder onBind(
            OnModelBoundListener<ThumbnailWithTitleViewModel_, ThumbnailWithTitleView> listener);

    ThumbnailWithTitleViewModelBuilder onUnbind(OnModelUnboundListener<ThumbnailWithTitleViewModel_, ThumbnailWithTitleView> listener);

    ThumbnailWithTitleViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ThumbnailWithTitleViewModel_, ThumbnailWithTitleView> listener);

    ThumbnailWithTitleViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ThumbnailWithTitleViewModel_, ThumbnailWithTitleView> listener);
}
