package com.peltadex.categoryselection.presentation.views;

import com.airbnb.epoxy.v;

import kotlin.e.a.l_2;
import kotlin.u;

public final class EpoxyModelKotlinExtensionsKt {
    /**
     * Builds one new model per call and adds it to the controller only after the initializer has
     * configured it.
     */
    public static final void categoryWithImageView(v controller, l_2<? super CategoryWithImageViewModelBuilder, u> modelInitializer) {
        kotlin.e.b.l_2.c(controller, "$this$categoryWithImageView");
        kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
        CategoryWithImageViewModel_ categoryWithImageViewModel_ = new CategoryWithImageViewModel_();
        modelInitializer.invoke(categoryWithImageViewModel_);
        // Changes made to the model after this point are reported by the checks in handlePreBind
        // and handlePostBind.
        categoryWithImageViewModel_.addTo(controller);
    }
}
