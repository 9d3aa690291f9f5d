/*
 * Entry points for building Epoxy models inside a controller. Each function creates a fresh
 * generated model, lets the caller's lambda configure it through its builder interface, and then
 * adds it to the controller. Both throw if the controller or the lambda is null.
 */
package com.peltadex.tellycore.views;

import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EpoxyModelKotlinExtensionsKt {
    public static final void menuItemView(EpoxyController controller, Function1<? super MenuItemViewModelBuilder, Unit> modelInitializer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "$this$menuItemView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        MenuItemViewModel_ menuItemView = new MenuItemViewModel_();
        modelInitializer.invoke(menuItemView);
        // Adding comes after configuration because MenuItemViewModel_.addTo throws when no title
        // has been set by then.
        menuItemView.addTo(controller);
    }

    public static final void verticalPosterView(EpoxyController controller, Function1<? super VerticalPosterViewModelBuilder, Unit> modelInitializer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "$this$verticalPosterView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        VerticalPosterViewModel_ verticalPosterView = new VerticalPosterViewModel_();
        modelInitializer.invoke(verticalPosterView);
        verticalPosterView.addTo(controller);
    }
}
