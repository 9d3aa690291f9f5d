/*
 * Fluent configuration interface for the menu item Epoxy model. Every method returns the builder
 * so calls can be chained, and MenuItemViewModel_ implements it by returning itself. It covers the
 * view's attributes (arrow visibility, background colour, text size, title, click callback), the
 * Epoxy id and layout, span sizing, and bind, unbind and visibility listeners.
 */
package com.peltadex.tellycore.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function0;

public interface MenuItemViewModelBuilder {
    MenuItemViewModelBuilder arrowVisible(Boolean bool);

    MenuItemViewModelBuilder backgroundColor(Integer num);

    MenuItemViewModelBuilder clickedListener(Function0<?> function0);

    /**
     * The id overloads give Epoxy a stable item identity from numbers, strings or a mix of both.
     */
    MenuItemViewModelBuilder id(long j);

    MenuItemViewModelBuilder id(long j, long j2);

    MenuItemViewModelBuilder id(CharSequence charSequence);

    MenuItemViewModelBuilder id(CharSequence charSequence, long j);

    MenuItemViewModelBuilder id(CharSequence charSequence, CharSequence... charSequenceArr);

    MenuItemViewModelBuilder id(Number... numberArr);

    MenuItemViewModelBuilder layout(int i);

    MenuItemViewModelBuilder onBind(OnModelBoundListener<MenuItemViewModel_, MenuItemView> u);

    MenuItemViewModelBuilder onUnbind(OnModelUnboundListener<MenuItemViewModel_, MenuItemView> w);

    MenuItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MenuItemViewModel_, MenuItemView> x);

    MenuItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MenuItemViewModel_, MenuItemView> y);

    MenuItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    MenuItemViewModelBuilder textSize(Integer num);

    /**
     * The four title forms are a string resource, a formatted resource, plain text, or a plural
     * resource with a quantity; MenuItemViewModel_.addTo requires that one of them was called.
     */
    MenuItemViewModelBuilder title(int i);

    MenuItemViewModelBuilder title(int i, Object... objArr);

    MenuItemViewModelBuilder title(CharSequence charSequence);

    MenuItemViewModelBuilder titleQuantityRes(int i, int i2, Object... objArr);
}
