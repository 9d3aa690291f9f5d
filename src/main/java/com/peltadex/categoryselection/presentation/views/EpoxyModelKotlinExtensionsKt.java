/*
 * Lets a controller add a category-with-image model in one call. A new model is created, the
 * initializer fills it in through the builder interface, and the model is then added to the
 * controller.
 */
package com.peltadex.categoryselection.presentation.views;

import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EpoxyModelKotlinExtensionsKt {
    public static final void categoryWithImageView(EpoxyController controller, Function1<? super CategoryWithImageViewModelBuilder, Unit> modelInitializer) {
        // Both arguments must be non-null; a null fails here, before any model exists.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(controller, "$this$categoryWithImageView");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
        CategoryWithImageViewModel_ categoryWithImageViewModel_ = new CategoryWithImageViewModel_();
        modelInitializer.invoke(categoryWithImageViewModel_);
        categoryWithImageViewModel_.addTo(controller);
    }
}
