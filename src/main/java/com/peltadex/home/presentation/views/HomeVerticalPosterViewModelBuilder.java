/*
 * Declares the chained setters for HomeVerticalPosterViewModel_, the generated Epoxy model of a
 * HomeVerticalPosterView; each returns the builder so a poster entry can be configured in one
 * expression.
 */
package com.peltadex.home.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for generated model {@link HomeVerticalPosterViewModel_}
 */
public interface HomeVerticalPosterViewModelBuilder {

    /**
     * Click callback that receives a String argument.
     */
    HomeVerticalPosterViewModelBuilder onClicked(Function1<? super String, Unit> onClicked);

    /**
     * title and subtitle each accept a CharSequence or a string resource, optionally with format
     * arguments.
     */
    HomeVerticalPosterViewModelBuilder title(CharSequence param1);

    /**
     * First argument is a plural resource, second the quantity that selects the plural form, then
     * the format arguments.
     */
    HomeVerticalPosterViewModelBuilder titleQuantityRes(int param1, int param2,
            Object... param3);

    HomeVerticalPosterViewModelBuilder title(int param1);

    HomeVerticalPosterViewModelBuilder title(int param1, Object... param2);

    HomeVerticalPosterViewModelBuilder subtitle(CharSequence param1);

    HomeVerticalPosterViewModelBuilder subtitleQuantityRes(int param1, int param2,
            Object... param3);

    HomeVerticalPosterViewModelBuilder subtitle(int param1);

    HomeVerticalPosterViewModelBuilder subtitle(int param1, Object... param2);

    /**
     * contentId and poster take plain strings, unlike title and subtitle which can also come from
     * resources.
     */
    HomeVerticalPosterViewModelBuilder contentId(String param1);

    HomeVerticalPosterViewModelBuilder poster(String param1);

    /**
     * The id overloads set the Epoxy model id from longs, strings or a mix of both.
     */
    HomeVerticalPosterViewModelBuilder id(long param1);

    HomeVerticalPosterViewModelBuilder id(long param1, long param2);

    HomeVerticalPosterViewModelBuilder id(CharSequence param1);

    HomeVerticalPosterViewModelBuilder id(CharSequence param1, long param2);

    HomeVerticalPosterViewModelBuilder id(CharSequence param1, CharSequence... param2);

    HomeVerticalPosterViewModelBuilder id(Number... param1);

    HomeVerticalPosterViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback
            param1);

    /**
     * Overrides the model's default layout resource.
     */
    HomeVerticalPosterViewModelBuilder layout(int param1);

    /**
     * Listeners the generated model invokes on bind, unbind and visibility events of the poster
     * view.
     */
    HomeVerticalPosterViewModelBuilder onBind(OnModelBoundListener<HomeVerticalPosterViewModel_,
            HomeVerticalPosterView> listener);

    HomeVerticalPosterViewModelBuilder onUnbind(OnModelUnboundListener<HomeVerticalPosterViewModel_,
            HomeVerticalPosterView> listener);

    HomeVerticalPosterViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeVerticalPosterViewModel_,
            HomeVerticalPosterView> listener);

    HomeVerticalPosterViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeVerticalPosterViewModel_,
            HomeVerticalPosterView> listener);
}
