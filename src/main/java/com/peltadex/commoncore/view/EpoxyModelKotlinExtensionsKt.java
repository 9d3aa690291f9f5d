package com.peltadex.commoncore.view;

import com.airbnb.epoxy.v;

import kotlin.e.a.l_2;
import kotlin.u;

public final class EpoxyModelKotlinExtensionsKt
{
  /**
   * The model is added right after the initializer returns, so all setters must be called inside
   * the initializer.
   */
  public static final void collapsableTextItemView(v controller, l_2<? super CollapsableTextItemViewModelBuilder, u> modelInitializer)
  {
    CollapsableTextItemViewModel_ model = new CollapsableTextItemViewModel_();
    modelInitializer.invoke(model);
    model.addTo(controller);
  }
  
  public static final void separatorItemView(v controller, l_2<? super SeparatorItemViewModelBuilder, u> modelInitializer)
  {
    SeparatorItemViewModel_ model = new SeparatorItemViewModel_();
    modelInitializer.invoke(model);
    model.addTo(controller);
  }
}
