package com.peltadex.watchlist.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Builder interface for {@link WatchlistItemViewModel_}.
 * <p>This interface provides a method corresponding to each attribute in the model, with the same
 * name as the attribute.</p>
 */
public interface WatchlistItemViewModelBuilder {

    WatchlistItemViewModelBuilder thumbnailId(String thumbnailId);

    WatchlistItemViewModelBuilder image(String image);

    /**
     * All title overloads write the same title attribute data and mark the same assigned bit. The
     * subTitle overloads do the same with their own field and bit.
     */
    WatchlistItemViewModelBuilder title(int title);

    WatchlistItemViewModelBuilder title(int title, Object... formatArgs);

    WatchlistItemViewModelBuilder titleQuantityRes(int titleQuantityRes, int quantity,
            Object... formatArgs);

    WatchlistItemViewModelBuilder title(CharSequence title);

    WatchlistItemViewModelBuilder subTitle(int subTitle);

    WatchlistItemViewModelBuilder subTitle(int subTitle, Object... formatArgs);

    WatchlistItemViewModelBuilder subTitleQuantityRes(int subTitleQuantityRes,
            int quantity, Object... formatArgs);

    WatchlistItemViewModelBuilder subTitle(CharSequence subTitle);

    /**
     * Only whether this listener is null counts in the model's equals and hashCode. Replacing one
     * non-null listener with another does not make the model differ, and the diffing bind does not
     * push the new one to the view.
     */
    WatchlistItemViewModelBuilder clickedListener(
            Function2<? super String, ? super String, Unit> clickedListener);

    /**
     * Set a hook that will be called when this model's attributes are bound.
     * The callback receives the model, the view and the position of the model in the adapter.
     */
    WatchlistItemViewModelBuilder onBind(
            OnModelBoundListener<WatchlistItemViewModel_, WatchlistItemView> callback);

    /**
     * Set a hook that will be called when this model's attributes are unbound.
     */
    WatchlistItemViewModelBuilder onUnbind(
            OnModelUnboundListener<WatchlistItemViewModel_, WatchlistItemView> callback);

    /**
     * Set a hook that will be called when this model's visibility state changes.
     */
    WatchlistItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<WatchlistItemViewModel_, WatchlistItemView> callback);

    /**
     * Set a hook that will be called when this model's visibility changes.
     */
    WatchlistItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<WatchlistItemViewModel_, WatchlistItemView> callback);

    WatchlistItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The id overloads only forward to the superclass and return this, so calls can be chained.
     */
    WatchlistItemViewModelBuilder id(CharSequence key);

    WatchlistItemViewModelBuilder id(CharSequence key, long identifier);

    WatchlistItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    WatchlistItemViewModelBuilder id(long id);

    WatchlistItemViewModelBuilder id(long id1, long id2);

    WatchlistItemViewModelBuilder id(Number... ids);

    WatchlistItemViewModelBuilder layout(int layoutRes);
}
