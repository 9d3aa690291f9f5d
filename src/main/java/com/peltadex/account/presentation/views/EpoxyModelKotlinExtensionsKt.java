package com.peltadex.account.presentation.views;

import com.airbnb.epoxy.v;

import kotlin.e.a.l_2;
import kotlin.u;

/**
 * Each function builds a new model, applies the caller's settings and adds the model to the
 * receiver. The same pattern is used for every view type.
 */
public final class EpoxyModelKotlinExtensionsKt {
   public static final void allRightsReservedView(v $receiver, l_2<? super AllRightsReservedViewModelBuilder, u> modelInitializer) {
      kotlin.e.b.l_2.c($receiver, "$this$allRightsReservedView");
      kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
      // A fresh model per call, so settings from one call never carry into the next.
      final AllRightsReservedViewModel_ model = new AllRightsReservedViewModel_();
      // The initializer runs before addTo, so every attribute is in place before the model joins
      // the receiver. Setting attributes after addTo would change a model that has already been
      // added.
      modelInitializer.invoke(model);
      model.addTo($receiver);
   }

   public static final void attachmentView(v $receiver, l_2<? super AttachmentViewModelBuilder, u> modelInitializer) {
      kotlin.e.b.l_2.c($receiver, "$this$attachmentView");
      kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
      final AttachmentViewModel_ model = new AttachmentViewModel_();
      modelInitializer.invoke(model);
      model.addTo($receiver);
   }

   public static final void buttonView(v $receiver, l_2<? super ButtonViewModelBuilder, u> modelInitializer) {
      kotlin.e.b.l_2.c($receiver, "$this$buttonView");
      kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
      final ButtonViewModel_ model = new ButtonViewModel_();
      modelInitializer.invoke(model);
      model.addTo($receiver);
   }

   public static final void profileHeaderView(v $receiver, l_2<? super ProfileHeaderViewModelBuilder, u> modelInitializer) {
      kotlin.e.b.l_2.c($receiver, "$this$profileHeaderView");
      kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
      final ProfileHeaderViewModel_ model = new ProfileHeaderViewModel_();
      modelInitializer.invoke(model);
      model.addTo($receiver);
   }

   public static final void profileNotLoggedHeaderView(v $receiver, l_2<? super ProfileNotLoggedHeaderViewModelBuilder, u> modelInitializer) {
      kotlin.e.b.l_2.c($receiver, "$this$profileNotLoggedHeaderView");
      kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
      final ProfileNotLoggedHeaderViewModel_ model = new ProfileNotLoggedHeaderViewModel_();
      modelInitializer.invoke(model);
      model.addTo($receiver);
   }

   public static final void settingsButtonView(v $receiver, l_2<? super SettingsButtonViewModelBuilder, u> modelInitializer) {
      kotlin.e.b.l_2.c($receiver, "$this$settingsButtonView");
      kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
      final SettingsButtonViewModel_ model = new SettingsButtonViewModel_();
      modelInitializer.invoke(model);
      model.addTo($receiver);
   }

   public static final void settingsHeaderView(v $receiver, l_2<? super SettingsHeaderViewModelBuilder, u> modelInitializer) {
      kotlin.e.b.l_2.c($receiver, "$this$settingsHeaderView");
      kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
      final SettingsHeaderViewModel_ model = new SettingsHeaderViewModel_();
      modelInitializer.invoke(model);
      model.addTo($receiver);
   }

   public static final void socialButtonsView(v $receiver, l_2<? super SocialButtonsViewModelBuilder, u> modelInitializer) {
      kotlin.e.b.l_2.c($receiver, "$this$socialButtonsView");
      kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
      final SocialButtonsViewModel_ model = new SocialButtonsViewModel_();
      modelInitializer.invoke(model);
      model.addTo($receiver);
   }
}
