/*
 * Creates Epoxy models for an actor header view and an actor social view and adds each to a given
 * controller. Both functions follow one sequence: check arguments, create a fresh model, let the
 * caller's function configure it through its builder type, then add it.
 */
package com.peltadex.actor.presentation.views;

import com.airbnb.epoxy.EpoxyController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class EpoxyModelKotlinExtensionsKt {
   public static final void actorHeaderView(@NotNull EpoxyController $this$actorHeaderView, @NotNull Function1<? super ActorHeaderViewModelBuilder, Unit> modelInitializer) {
      // A null controller or initializer throws here, before any model is created.
      Intrinsics.checkParameterIsNotNull($this$actorHeaderView, "$this$actorHeaderView");
      Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
      ActorHeaderViewModel_ model = new ActorHeaderViewModel_();
      // Configuration runs before addTo, so the controller receives the model already set up.
      modelInitializer.invoke(model);
      model.addTo($this$actorHeaderView);
   }

   /**
    * Same sequence as actorHeaderView, for the social model.
    */
   public static final void actorSocialView(@NotNull EpoxyController $this$actorSocialView, @NotNull Function1<? super ActorSocialViewModelBuilder, Unit> modelInitializer) {
      Intrinsics.checkParameterIsNotNull($this$actorSocialView, "$this$actorSocialView");
      Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
      ActorSocialViewModel_ model = new ActorSocialViewModel_();
      modelInitializer.invoke(model);
      model.addTo($this$actorSocialView);
   }
}
