package com.peltadex.comments.presentation.views;

import com.airbnb.epoxy.v;

import kotlin.e.a.l_2;
import kotlin.u;

public final class EpoxyModelKotlinExtensionsKt {
   /**
    * Builds a fresh model and lets the initializer configure it before adding it. addTo throws if
    * userName or comment was left unset.
    */
   public static final void commentView(v modelCollector, l_2<? super CommentViewModelBuilder, u> modelInitializer) {
      kotlin.e.b.l_2.c(modelCollector, "$this$commentView");
      kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
      CommentViewModel_ model = new CommentViewModel_();
      modelInitializer.invoke(model);
      model.addTo(modelCollector);
   }
}
