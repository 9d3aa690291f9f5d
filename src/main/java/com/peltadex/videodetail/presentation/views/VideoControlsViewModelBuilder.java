/*
 * Declares the chainable setters for the list model of VideoControlsView: identity and layout
 * options, one setter per view property, the four click callbacks and the lifecycle listeners.
 * Each method returns the builder so calls can be chained. Property names match the view's setters
 * without a set prefix, e.g. likesCount for setLikesCount.
 */
package com.peltadex.videodetail.presentation.views;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.peltadex.videodetail.data.LikeState;

import kotlin.jvm.functions.Function0;

public interface VideoControlsViewModelBuilder {

    /**
     * Each id overload returns the builder; the list uses the id to match this model across
     * updates.
     */
    VideoControlsViewModelBuilder id(long id);

    VideoControlsViewModelBuilder id(long id1, long id2);

    VideoControlsViewModelBuilder id(CharSequence key);

    VideoControlsViewModelBuilder id(CharSequence key, long id);

    VideoControlsViewModelBuilder id(CharSequence key, CharSequence... keys);

    VideoControlsViewModelBuilder id(Number... ids);

    /**
     * Replaces the default layout for this model.
     */
    VideoControlsViewModelBuilder layout(@LayoutRes int layoutRes);

    VideoControlsViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Boolean and Integer parameters are boxed, so null may be passed, and the view treats a null
     * Boolean as false.
     */
    VideoControlsViewModelBuilder inFavourites(Boolean inFavourites);

    VideoControlsViewModelBuilder likesCount(Integer likesCount);

    VideoControlsViewModelBuilder dislikesCount(Integer dislikesCount);

    VideoControlsViewModelBuilder likeState(LikeState likeState);

    VideoControlsViewModelBuilder thumbUpLoading(Boolean thumbUpLoading);

    VideoControlsViewModelBuilder likeLoading(Boolean likeLoading);

    VideoControlsViewModelBuilder likeFailure(Boolean likeFailure);

    VideoControlsViewModelBuilder thumbDownLoading(Boolean thumbDownLoading);

    VideoControlsViewModelBuilder dislikeLoading(Boolean dislikeLoading);

    VideoControlsViewModelBuilder dislikeFailure(Boolean dislikeFailure);

    VideoControlsViewModelBuilder watchlistLoading(Boolean watchlistLoading);

    VideoControlsViewModelBuilder watchlistSuccess(Boolean watchlistSuccess);

    VideoControlsViewModelBuilder watchlistFailure(Boolean watchlistFailure);

    /**
     * Click callbacks take no argument, so the caller learns only that the button was pressed.
     */
    VideoControlsViewModelBuilder thumbUpClickedListener(Function0<?> thumbUpClickedListener);

    VideoControlsViewModelBuilder thumbDownClickedListener(Function0<?> thumbDownClickedListener);

    VideoControlsViewModelBuilder commentsClickedListener(Function0<?> commentsClickedListener);

    VideoControlsViewModelBuilder favouriteClickedListener(Function0<?> favouriteClickedListener);

    /**
     * Lifecycle listeners receive the concrete model and view types, so callers can read
     * properties without casts.
     */
    VideoControlsViewModelBuilder onBind(OnModelBoundListener<VideoControlsViewModel_, VideoControlsView> listener);

    VideoControlsViewModelBuilder onUnbind(OnModelUnboundListener<VideoControlsViewModel_, VideoControlsView> listener);

    VideoControlsViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VideoControlsViewModel_, VideoControlsView> listener);

    VideoControlsViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<VideoControlsViewModel_, VideoControlsView> listener);
}
