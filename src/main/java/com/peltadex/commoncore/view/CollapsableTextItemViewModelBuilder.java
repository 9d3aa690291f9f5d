package com.peltadex.commoncore.view;

import com.airbnb.epoxy.C;
import com.airbnb.epoxy.U;
import com.airbnb.epoxy.W;
import com.airbnb.epoxy.X;
import com.airbnb.epoxy.Y;

/**
 * Chainable setters for a CollapsableTextItemView model. Every setter returns the builder.
 */
public abstract interface CollapsableTextItemViewModelBuilder
{
  /**
   * The id overloads offer alternative ways to set the model id from numbers, keys, or both.
   */
  public abstract CollapsableTextItemViewModelBuilder id(long id);
  
  public abstract CollapsableTextItemViewModelBuilder id(long id1, long id2);
  
  public abstract CollapsableTextItemViewModelBuilder id(CharSequence key);
  
  public abstract CollapsableTextItemViewModelBuilder id(CharSequence key, long id);
  
  public abstract CollapsableTextItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);
  
  public abstract CollapsableTextItemViewModelBuilder id(Number... ids);
  
  public abstract CollapsableTextItemViewModelBuilder layout(int layoutRes);
  
  public abstract CollapsableTextItemViewModelBuilder onBind(U<CollapsableTextItemViewModel_, CollapsableTextItemView> listener);
  
  public abstract CollapsableTextItemViewModelBuilder onUnbind(W<CollapsableTextItemViewModel_, CollapsableTextItemView> listener);
  
  public abstract CollapsableTextItemViewModelBuilder onVisibilityChanged(X<CollapsableTextItemViewModel_, CollapsableTextItemView> listener);
  
  public abstract CollapsableTextItemViewModelBuilder onVisibilityStateChanged(Y<CollapsableTextItemViewModel_, CollapsableTextItemView> listener);
  
  public abstract CollapsableTextItemViewModelBuilder spanSizeOverride(C.b_2 callback);
  
  /**
   * A null style makes the view fall back to TernaryText when bound.
   */
  public abstract CollapsableTextItemViewModelBuilder style(Integer style);
  
  /**
   * All four text setters write the same text attribute, so the last one called wins.
   */
  public abstract CollapsableTextItemViewModelBuilder text(int stringRes);
  
  public abstract CollapsableTextItemViewModelBuilder text(int stringRes, Object... formatArgs);
  
  public abstract CollapsableTextItemViewModelBuilder text(CharSequence text);
  
  public abstract CollapsableTextItemViewModelBuilder textQuantityRes(int pluralRes, int quantity, Object... formatArgs);
}
