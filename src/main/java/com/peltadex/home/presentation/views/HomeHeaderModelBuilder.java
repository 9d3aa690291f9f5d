/*
 * Declares the chained setters used to configure a HomeHeaderModel_; each returns the builder so
 * calls can be strung together, and the model applies the values to a HomeHeader when it binds.
 */
package com.peltadex.home.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for generated model {@link HomeHeaderModel_}
 */
public interface HomeHeaderModelBuilder {

    HomeHeaderModelBuilder countListener(Function1<? super Integer, Unit> countListener);

    HomeHeaderModelBuilder paddingDP(int param1);

    /**
     * Item index the carousel and page indicator start on; the model defaults it to 0.
     */
    HomeHeaderModelBuilder startPosition(int param1);

    /**
     * Required: HomeHeaderModel_ throws on null here, and its addTo throws if this was never
     * called.
     */
    HomeHeaderModelBuilder models(List<? extends EpoxyModel<?>> param1);

    /**
     * The id overloads set the Epoxy model id from longs, strings or a mix of both.
     */
    HomeHeaderModelBuilder id(long param1);

    HomeHeaderModelBuilder id(long param1, long param2);

    HomeHeaderModelBuilder id(CharSequence param1);

    HomeHeaderModelBuilder id(CharSequence param1, long param2);

    HomeHeaderModelBuilder id(CharSequence param1, CharSequence... param2);

    HomeHeaderModelBuilder id(Number... param1);

    HomeHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback param1);

    HomeHeaderModelBuilder layout(int param1);

    /**
     * Listeners the model invokes around bind, unbind and visibility events of its HomeHeader.
     */
    HomeHeaderModelBuilder onBind(OnModelBoundListener<HomeHeaderModel_, HomeHeader> listener);

    HomeHeaderModelBuilder onUnbind(OnModelUnboundListener<HomeHeaderModel_, HomeHeader> listener);

    HomeHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeHeaderModel_, HomeHeader> listener);

    HomeHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeHeaderModel_, HomeHeader> listener);
}
