/*
 * Holds the style and text for one CollapsableTextItemView in an Epoxy list and applies them when
 * a view is bound. Setters record the change, mark the attribute as assigned and return this for
 * chaining. equals and hashCode cover these values, so Epoxy can diff models and, under debug
 * validation, catch changes made after the model was added. A bind that receives the model
 * previously on the view pushes only the fields that differ.
 */
package com.peltadex.commoncore.view;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyController;
import com.peltadex.R;

import java.util.BitSet;

public class CollapsableTextItemViewModel_
  extends EpoxyModel<CollapsableTextItemView>
  implements GeneratedModel<CollapsableTextItemView>, CollapsableTextItemViewModelBuilder
{
  /**
   * Bit 0 is set by style and bit 1 by any text setter; reset clears both.
   */
  private final BitSet assignedAttributes = new BitSet(2);
  private OnModelBoundListener<CollapsableTextItemViewModel_, CollapsableTextItemView> onModelBoundListener;
  private OnModelUnboundListener<CollapsableTextItemViewModel_, CollapsableTextItemView> onModelUnboundListener;
  private OnModelVisibilityChangedListener<CollapsableTextItemViewModel_, CollapsableTextItemView> onModelVisibilityChangedListener;
  private OnModelVisibilityStateChangedListener<CollapsableTextItemViewModel_, CollapsableTextItemView> onModelVisibilityStateChangedListener;
  private Integer style = null;
  /**
   * Stores whichever form of text was set last, to be resolved into a string with a Context at
   * bind time; reset swaps in a fresh empty instance.
   */
  private StringAttributeData text = new StringAttributeData(null);
  
  public void addTo(EpoxyController controller)
  {
    super.addTo(controller);
    // Records the model's state when it joins the controller; the validate calls in the bind hooks
    // compare against it.
    addWithDebugValidation(controller);
  }
  
  public boolean equals(Object object)
  {
    if (object == this) {
      return true;
    }
    if (!(object instanceof CollapsableTextItemViewModel_)) {
      return false;
    }
    if (!super.equals(object)) {
      return false;
    }
    CollapsableTextItemViewModel_ other = (CollapsableTextItemViewModel_)object;
    // Listeners are compared by presence only, so replacing one non-null listener with another
    // leaves the models equal and does not by itself trigger a rebind.
    if ((onModelBoundListener == null) != (other.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (other.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (other.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (other.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (style != null ? !style.equals(other.style) : other.style != null) {
      return false;
    }
    if (text != null ? !text.equals(other.text) : other.text != null) {
      return false;
    }
    return true;
  }
  
  protected int getDefaultLayout()
  {
    return R.layout.collapsable_text_item;
  }
  
  public CharSequence getText(Context context)
  {
    // Resolves the stored text with the given Context; for example, a string resource id becomes
    // its localized string.
    return text.toString(context);
  }
  
  public int getSpanSize(int totalSpanCount, int position, int itemCount)
  {
    // Fills every span of the row, so in a 3-column grid the item takes all 3.
    return totalSpanCount;
  }
  
  public int hashCode()
  {
    // Mirrors equals: each listener adds 1 if set and 0 if not, and the running total is
    // multiplied by 31 before the next term, so listener presence, style and text all shift the
    // result.
    int result = ((((super.hashCode() * 31 + (onModelBoundListener != null ? 1 : 0)) * 31
        + (onModelUnboundListener != null ? 1 : 0)) * 31
        + (onModelVisibilityStateChangedListener != null ? 1 : 0)) * 31
        + (onModelVisibilityChangedListener == null ? 0 : 1)) * 31;
    result = (result + (style != null ? style.hashCode() : 0)) * 31;
    return result + (text != null ? text.hashCode() : 0);
  }
  
  /**
   * hide, show and the id, layout and spanSizeOverride overrides only narrow the return type to
   * this class for chaining.
   */
  public CollapsableTextItemViewModel_ hide()
  {
    super.hide();
    return this;
  }
  
  public void handlePostBind(CollapsableTextItemView view, int position)
  {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, view, position);
    }
    // Runs after the bound listener, so a change the listener makes to the model is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
  
  public void handlePreBind(EpoxyViewHolder holder, CollapsableTextItemView view, int position)
  {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
  
  public CollapsableTextItemViewModel_ onBind(OnModelBoundListener<CollapsableTextItemViewModel_, CollapsableTextItemView> listener)
  {
    // onMutation comes before the assignment, so a change to a model already added to a controller
    // is caught before it takes effect.
    onMutation();
    onModelBoundListener = listener;
    return this;
  }
  
  public CollapsableTextItemViewModel_ onUnbind(OnModelUnboundListener<CollapsableTextItemViewModel_, CollapsableTextItemView> listener)
  {
    onMutation();
    onModelUnboundListener = listener;
    return this;
  }
  
  public CollapsableTextItemViewModel_ reset()
  {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    style = null;
    text = new StringAttributeData(null);
    super.reset();
    return this;
  }
  
  public CollapsableTextItemViewModel_ style(Integer style)
  {
    // Here the bit is set before onMutation, while the text setters call onMutation first; in both
    // cases the value changes only after onMutation returns.
    assignedAttributes.set(0);
    onMutation();
    this.style = style;
    return this;
  }
  
  public CollapsableTextItemViewModel_ textQuantityRes(int pluralRes, int quantity, Object... formatArgs)
  {
    onMutation();
    assignedAttributes.set(1);
    // The quantity picks the plural form, so quantity 1 and quantity 5 can yield different strings
    // from the same pluralRes.
    text.setValue(pluralRes, quantity, formatArgs);
    return this;
  }
  
  public String toString()
  {
    return "CollapsableTextItemViewModel_{style_Integer=" + style + ", text_StringAttributeData=" + text + "}" + super.toString();
  }
  
  public void unbind(CollapsableTextItemView view)
  {
    // The base unbind runs before the listener hears of it.
    super.unbind(view);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, view);
    }
  }
  
  public void bind(CollapsableTextItemView view)
  {
    super.bind(view);
    // A full bind pushes both values. setText also collapses the view and measures it again, so
    // any expansion the view held is lost.
    view.setStyle(style);
    view.setText(text.toString(view.getContext()));
  }
  
  public CollapsableTextItemViewModel_ layout(int layoutRes)
  {
    super.layout(layoutRes);
    return this;
  }
  
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CollapsableTextItemView view)
  {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }
  
  public void onVisibilityStateChanged(int visibilityState, CollapsableTextItemView view)
  {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }
  
  public CollapsableTextItemViewModel_ show()
  {
    super.show();
    return this;
  }
  
  public CollapsableTextItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback)
  {
    super.spanSizeOverride(callback);
    return this;
  }
  
  public CollapsableTextItemViewModel_ show(boolean show)
  {
    super.show(show);
    return this;
  }
  
  public CollapsableTextItemViewModel_ text(CharSequence text)
  {
    onMutation();
    assignedAttributes.set(1);
    this.text.setValue(text);
    return this;
  }
  
  public Integer style()
  {
    return style;
  }
  
  public void bind(CollapsableTextItemView view, EpoxyModel previousModel)
  {
    // Any other previous model gets a full bind, since its fields cannot be compared.
    if (!(previousModel instanceof CollapsableTextItemViewModel_))
    {
      bind(view);
      return;
    }
    CollapsableTextItemViewModel_ previous = (CollapsableTextItemViewModel_)previousModel;
    super.bind(view);
    if (style != null ? !style.equals(previous.style) : previous.style != null) {
      view.setStyle(style);
    }
    // Text is pushed only when it differs, because setText collapses the view; an unchanged text
    // keeps the user's expansion across rebinds.
    if (text != null ? !text.equals(previous.text) : previous.text != null) {
      view.setText(text.toString(view.getContext()));
    }
  }
  
  public CollapsableTextItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CollapsableTextItemViewModel_, CollapsableTextItemView> listener)
  {
    onMutation();
    onModelVisibilityChangedListener = listener;
    return this;
  }
  
  public CollapsableTextItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CollapsableTextItemViewModel_, CollapsableTextItemView> listener)
  {
    onMutation();
    onModelVisibilityStateChangedListener = listener;
    return this;
  }
  
  public CollapsableTextItemViewModel_ text(int stringRes)
  {
    onMutation();
    assignedAttributes.set(1);
    text.setValue(stringRes);
    return this;
  }
  
  public CollapsableTextItemViewModel_ text(int stringRes, Object... formatArgs)
  {
    onMutation();
    assignedAttributes.set(1);
    text.setValue(stringRes, formatArgs);
    return this;
  }
  
  public CollapsableTextItemViewModel_ id(long id)
  {
    super.id(id);
    return this;
  }
  
  public CollapsableTextItemViewModel_ id(Number... ids)
  {
    super.id(ids);
    return this;
  }
  
  public CollapsableTextItemViewModel_ id(long id1, long id2)
  {
    super.id(id1, id2);
    return this;
  }
  
  public CollapsableTextItemViewModel_ id(CharSequence key)
  {
    super.id(key);
    return this;
  }
  
  public CollapsableTextItemViewModel_ id(CharSequence key, long id)
  {
    super.id(key, id);
    return this;
  }
  
  public CollapsableTextItemViewModel_ id(CharSequence key, CharSequence... otherKeys)
  {
    super.id(key, otherKeys);
    return this;
  }
}
