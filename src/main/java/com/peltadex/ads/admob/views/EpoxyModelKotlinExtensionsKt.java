/*
 * Gives an EpoxyController a one-call way to add an ad row: a new AdRowViewModel_ is configured by
 * the initializer through AdRowViewModelBuilder, then added to the controller.
 */
package com.peltadex.ads.admob.views;

import com.airbnb.epoxy.EpoxyController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EpoxyModelKotlinExtensionsKt {
   public static final void adRowView(EpoxyController controller, Function1<? super AdRowViewModelBuilder, Unit> modelInitializer) {
      Intrinsics.checkParameterIsNotNull(controller, "$this$adRowView");
      Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
      AdRowViewModel_ model = new AdRowViewModel_();
      modelInitializer.invoke(model);
      model.addTo(controller);
   }
}
