package com.peltadex.tellycore.views;

import com.airbnb.epoxy.v;

import kotlin.e.a.l_2;
import kotlin.u;

public final class EpoxyModelKotlinExtensionsKt {
    public static final void menuItemView(v controller, l_2<? super MenuItemViewModelBuilder, u> modelInitializer) {
        kotlin.e.b.l_2.c(controller, "$this$menuItemView");
        kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
        MenuItemViewModel_ menuItemView = new MenuItemViewModel_();
        // The initializer runs before addTo, so everything it sets is in place when the model is
        // added; a menu item added without a title throws from addTo.
        modelInitializer.invoke(menuItemView);
        menuItemView.addTo(controller);
    }

    public static final void verticalPosterView(v controller, l_2<? super VerticalPosterViewModelBuilder, u> modelInitializer) {
        kotlin.e.b.l_2.c(controller, "$this$verticalPosterView");
        kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
        VerticalPosterViewModel_ verticalPosterView = new VerticalPosterViewModel_();
        modelInitializer.invoke(verticalPosterView);
        verticalPosterView.addTo(controller);
    }
}
