/*
 * Adds Epoxy models to an EpoxyController through three helpers that share one pattern. Each
 * checks its receiver and initializer for null, creates a fresh generated model, lets the
 * initializer configure it through its builder interface, then adds the model to the controller.
 */
package com.peltadex.search.presentation.views;

import com.airbnb.epoxy.EpoxyController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EpoxyModelKotlinExtensionsKt {
    public static final void categoryView(final EpoxyController $this$categoryView, final Function1<? super CategoryViewModelBuilder, Unit> modelInitializer) {
        Intrinsics.checkParameterIsNotNull($this$categoryView, "$this$categoryView");
        Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
        final CategoryViewModel_ model = new CategoryViewModel_();
        // The initializer must run before addTo, because addTo can validate the model's fields;
        // SearchCategoryViewModel_ throws there when no title was set.
        modelInitializer.invoke(model);
        model.addTo($this$categoryView);
    }
    
    public static final void searchCategoryView(final EpoxyController $this$searchCategoryView, final Function1<? super SearchCategoryViewModelBuilder, Unit> modelInitializer) {
        Intrinsics.checkParameterIsNotNull($this$searchCategoryView, "$this$searchCategoryView");
        Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
        final SearchCategoryViewModel_ model = new SearchCategoryViewModel_();
        modelInitializer.invoke(model);
        model.addTo($this$searchCategoryView);
    }
    
    /**
     * As in the helpers above, a null controller or initializer makes the check calls throw before
     * any model is built.
     */
    public static final void searchItemView(final EpoxyController $this$searchItemView, final Function1<? super SearchItemViewModelBuilder, Unit> modelInitializer) {
        Intrinsics.checkParameterIsNotNull($this$searchItemView, "$this$searchItemView");
        Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
        final SearchItemViewModel_ model = new SearchItemViewModel_();
        modelInitializer.invoke(model);
        model.addTo($this$searchItemView);
    }
}
