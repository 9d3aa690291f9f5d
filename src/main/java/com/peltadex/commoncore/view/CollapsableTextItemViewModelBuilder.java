/*
 * Declares the chainable setup calls for a collapsable-text list model, and each call returns the
 * builder so calls can be strung together. CollapsableTextItemViewModel_ implements it, and the
 * controller helper hands it to callers. The id overloads tell this item apart from others, style
 * and the text overloads set what the view shows, and the listener and layout calls adjust binding
 * and inflation.
 */
package com.peltadex.commoncore.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public abstract interface CollapsableTextItemViewModelBuilder
{
  public abstract CollapsableTextItemViewModelBuilder id(long id);
  
  public abstract CollapsableTextItemViewModelBuilder id(long id1, long id2);
  
  public abstract CollapsableTextItemViewModelBuilder id(CharSequence key);
  
  public abstract CollapsableTextItemViewModelBuilder id(CharSequence key, long id);
  
  public abstract CollapsableTextItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);
  
  public abstract CollapsableTextItemViewModelBuilder id(Number... ids);
  
  public abstract CollapsableTextItemViewModelBuilder layout(int layoutRes);
  
  public abstract CollapsableTextItemViewModelBuilder onBind(OnModelBoundListener<CollapsableTextItemViewModel_, CollapsableTextItemView> listener);
  
  public abstract CollapsableTextItemViewModelBuilder onUnbind(OnModelUnboundListener<CollapsableTextItemViewModel_, CollapsableTextItemView> listener);
  
  public abstract CollapsableTextItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CollapsableTextItemViewModel_, CollapsableTextItemView> listener);
  
  public abstract CollapsableTextItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CollapsableTextItemViewModel_, CollapsableTextItemView> listener);
  
  public abstract CollapsableTextItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
  
  public abstract CollapsableTextItemViewModelBuilder style(Integer style);
  
  /**
   * The text can come from a literal, from a string resource with optional format arguments, or
   * from a plural resource chosen by quantity. The model resolves it against a Context only when
   * binding.
   */
  public abstract CollapsableTextItemViewModelBuilder text(int stringRes);
  
  public abstract CollapsableTextItemViewModelBuilder text(int stringRes, Object... formatArgs);
  
  public abstract CollapsableTextItemViewModelBuilder text(CharSequence text);
  
  public abstract CollapsableTextItemViewModelBuilder textQuantityRes(int pluralRes, int quantity, Object... formatArgs);
}
