/*
 * commentView creates a CommentViewModel_, lets the caller set it up through the builder
 * interface, and then adds it to the controller, where addTo throws if the initializer set no user
 * name or comment.
 */
package com.peltadex.comments.presentation.views;

import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EpoxyModelKotlinExtensionsKt {
   public static final void commentView(EpoxyController modelCollector, Function1<? super CommentViewModelBuilder, Unit> modelInitializer) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelCollector, "$this$commentView");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
      CommentViewModel_ model = new CommentViewModel_();
      modelInitializer.invoke(model);
      model.addTo(modelCollector);
   }
}
