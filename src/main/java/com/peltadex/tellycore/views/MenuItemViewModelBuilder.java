package com.peltadex.tellycore.views;

import com.airbnb.epoxy.C;
import com.airbnb.epoxy.U;
import com.airbnb.epoxy.W;
import com.airbnb.epoxy.X;
import com.airbnb.epoxy.Y;

import kotlin.e.a.a_2;

/**
 * Chained setters for a menu item model; each returns the builder so calls can be strung together.
 * A title, given by any of the four title methods, must be set before the model is added.
 */
public interface MenuItemViewModelBuilder {
    MenuItemViewModelBuilder arrowVisible(Boolean bool);

    MenuItemViewModelBuilder backgroundColor(Integer num);

    MenuItemViewModelBuilder clickedListener(a_2<?> function0);

    MenuItemViewModelBuilder id(long j);

    MenuItemViewModelBuilder id(long j, long j2);

    MenuItemViewModelBuilder id(CharSequence charSequence);

    MenuItemViewModelBuilder id(CharSequence charSequence, long j);

    MenuItemViewModelBuilder id(CharSequence charSequence, CharSequence... charSequenceArr);

    MenuItemViewModelBuilder id(Number... numberArr);

    MenuItemViewModelBuilder layout(int i);

    MenuItemViewModelBuilder onBind(U<MenuItemViewModel_, MenuItemView> u);

    MenuItemViewModelBuilder onUnbind(W<MenuItemViewModel_, MenuItemView> w);

    MenuItemViewModelBuilder onVisibilityChanged(X<MenuItemViewModel_, MenuItemView> x);

    MenuItemViewModelBuilder onVisibilityStateChanged(Y<MenuItemViewModel_, MenuItemView> y);

    MenuItemViewModelBuilder spanSizeOverride(C.b_2 spanSizeCallback);

    MenuItemViewModelBuilder textSize(Integer num);

    MenuItemViewModelBuilder title(int i);

    MenuItemViewModelBuilder title(int i, Object... objArr);

    /**
     * The implementing model rejects null here with IllegalArgumentException.
     */
    MenuItemViewModelBuilder title(CharSequence charSequence);

    MenuItemViewModelBuilder titleQuantityRes(int i, int i2, Object... objArr);
}
