/*
 * Adds Kotlin DSL-style entry points to an EpoxyController, one for each of eight view models.
 * Each function rejects a null receiver or initializer, creates a fresh model, lets the
 * initializer lambda configure it through the builder interface, and then adds it to the
 * controller. The model is configured before addTo because changes made after a model is added
 * fail its bind-time checks that the state has not changed since it was added.
 */
package com.peltadex.account.presentation.views;

import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EpoxyModelKotlinExtensionsKt {
   public static final void allRightsReservedView(EpoxyController $receiver, Function1<? super AllRightsReservedViewModelBuilder, kotlin.Unit> modelInitializer) {
      // Kotlin's intrinsic check throws right away if the controller passed as the receiver is
      // null.
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$this$allRightsReservedView");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
      // A new model for each call keeps separate calls from sharing state.
      final AllRightsReservedViewModel_ model = new AllRightsReservedViewModel_();
      // The lambda sees only the builder interface, so it can set attributes but cannot call bind
      // or other model internals.
      modelInitializer.invoke(model);
      // addTo comes last so that every attribute the initializer set is part of the state captured
      // when the model is added.
      model.addTo($receiver);
   }

   public static final void attachmentView(EpoxyController $receiver, Function1<? super AttachmentViewModelBuilder, kotlin.Unit> modelInitializer) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$this$attachmentView");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
      final AttachmentViewModel_ model = new AttachmentViewModel_();
      modelInitializer.invoke(model);
      model.addTo($receiver);
   }

   public static final void buttonView(EpoxyController $receiver, Function1<? super ButtonViewModelBuilder, kotlin.Unit> modelInitializer) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$this$buttonView");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
      // Same pattern as the other entry points. Its ButtonViewModel_ runs the extra debug
      // validation inside addTo.
      final ButtonViewModel_ model = new ButtonViewModel_();
      modelInitializer.invoke(model);
      model.addTo($receiver);
   }

   public static final void profileHeaderView(EpoxyController $receiver, Function1<? super ProfileHeaderViewModelBuilder, kotlin.Unit> modelInitializer) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$this$profileHeaderView");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
      final ProfileHeaderViewModel_ model = new ProfileHeaderViewModel_();
      modelInitializer.invoke(model);
      model.addTo($receiver);
   }

   public static final void profileNotLoggedHeaderView(EpoxyController $receiver, Function1<? super ProfileNotLoggedHeaderViewModelBuilder, kotlin.Unit> modelInitializer) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$this$profileNotLoggedHeaderView");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
      final ProfileNotLoggedHeaderViewModel_ model = new ProfileNotLoggedHeaderViewModel_();
      modelInitializer.invoke(model);
      model.addTo($receiver);
   }

   public static final void settingsButtonView(EpoxyController $receiver, Function1<? super SettingsButtonViewModelBuilder, kotlin.Unit> modelInitializer) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$this$settingsButtonView");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
      final SettingsButtonViewModel_ model = new SettingsButtonViewModel_();
      modelInitializer.invoke(model);
      model.addTo($receiver);
   }

   public static final void settingsHeaderView(EpoxyController $receiver, Function1<? super SettingsHeaderViewModelBuilder, kotlin.Unit> modelInitializer) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$this$settingsHeaderView");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
      final SettingsHeaderViewModel_ model = new SettingsHeaderViewModel_();
      modelInitializer.invoke(model);
      model.addTo($receiver);
   }

   public static final void socialButtonsView(EpoxyController $receiver, Function1<? super SocialButtonsViewModelBuilder, kotlin.Unit> modelInitializer) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$this$socialButtonsView");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
      final SocialButtonsViewModel_ model = new SocialButtonsViewModel_();
      modelInitializer.invoke(model);
      model.addTo($receiver);
   }
}
