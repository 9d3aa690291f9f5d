/*
 * Adds list items to an Epoxy controller in one call: each helper creates a fresh model, lets the
 * caller's lambda configure it through the builder interface, then adds it.
 */
package com.peltadex.commoncore.view;

import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EpoxyModelKotlinExtensionsKt
{
  public static final void collapsableTextItemView(EpoxyController controller, Function1<? super CollapsableTextItemViewModelBuilder, Unit> modelInitializer)
  {
    CollapsableTextItemViewModel_ model = new CollapsableTextItemViewModel_();
    modelInitializer.invoke(model);
    // Adding comes last, so the settings made in the lambda are part of the state recorded on add.
    model.addTo(controller);
  }
  
  public static final void separatorItemView(EpoxyController controller, Function1<? super SeparatorItemViewModelBuilder, Unit> modelInitializer)
  {
    SeparatorItemViewModel_ model = new SeparatorItemViewModel_();
    modelInitializer.invoke(model);
    model.addTo(controller);
  }
}
