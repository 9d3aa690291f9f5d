/*
 * Builds one help item model inside an EpoxyController. A fresh HelpItemViewModel_ is handed to
 * the initializer as a builder to set its id, title and callbacks, then it is added to the
 * controller, so all setup must happen inside the initializer.
 */
package com.peltadex.account.presentation.help.views;

import com.airbnb.epoxy.EpoxyController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EpoxyModelKotlinExtensionsKt {
    public static final void helpItemView(EpoxyController controller, Function1<? super HelpItemViewModelBuilder, Unit> modelInitializer) {
        Intrinsics.checkParameterIsNotNull(controller, "$this$helpItemView");
        Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
        HelpItemViewModel_ helpItemViewModel_ = new HelpItemViewModel_();
        modelInitializer.invoke(helpItemViewModel_);
        helpItemViewModel_.addTo(controller);
    }
}
