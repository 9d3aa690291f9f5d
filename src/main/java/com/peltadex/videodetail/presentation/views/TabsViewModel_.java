/*
 * List item model for TabsView. It stores two titles as StringAttributeData plus a tab click
 * callback and applies them to the view on bind. Each setter calls onMutation and records the
 * attribute, and the model returns itself for chaining. addTo registers the model and snapshots
 * its state, so the pre- and post-bind hooks can detect changes made after adding. equals and
 * hashCode drive diffing: titles are compared by value, listeners only by whether they are set.
 * The two-argument bind then pushes only the values that differ from the previously bound model.
 */
package com.peltadex.videodetail.presentation.views;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.peltadex.R;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TabsViewModel_ extends EpoxyModel<TabsView> implements GeneratedModel<TabsView>, TabsViewModelBuilder {
  private OnModelBoundListener<TabsViewModel_, TabsView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TabsViewModel_, TabsView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TabsViewModel_, TabsView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TabsViewModel_, TabsView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 marks the left title as set, bit 1 the right title and bit 2 the click callback.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  /**
   * Starts with a null default, so a model with no title resolves its title text from that
   * default.
   */
  private StringAttributeData leftTitle_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData rightTitle_StringAttributeData = new StringAttributeData(null);

  private Function1<? super String, Unit> clickedListener_Function1 = null;

  @Override
  protected int getDefaultLayout() {
    // Used when no other layout is given through layout(int).
    return R.layout.tabs_item;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added, so the validate calls in the bind hooks
    // can compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, TabsView dataBindingHolder, final int position) {
    // Runs before any view update, so a model changed after being added fails before the view
    // shows stale or partial data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(TabsView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the bound listener has run, which catches a listener that changes the
    // model during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TabsViewModel_ leftTitleQuantityRes(int leftTitleStringRes, int quantity,
      Object... leftTitleFormatArgs) {
    // onMutation comes before any field changes, so the base model can reject a change to a model
    // that is already in a controller before that change takes effect.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    leftTitle_StringAttributeData.setValue(leftTitleStringRes, quantity, leftTitleFormatArgs);
    return this;
  }

  @Override
  public TabsViewModel_ rightTitleQuantityRes(int rightTitleStringRes, int quantity,
      Object... rightTitleFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    rightTitle_StringAttributeData.setValue(rightTitleStringRes, quantity, rightTitleFormatArgs);
    return this;
  }

  @Override
  public TabsViewModel_ clickedListener(Function1<? super String, Unit> clickedListener) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    clickedListener_Function1 = clickedListener;
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row. Example: in a 3-span grid this returns 3, so the tabs never
    // share a row with another item.
    return totalSpanCount;
  }

  /**
   * Registers a listener that is called after this model is bound to a view.
   *
   * @param listener The callback to be triggered.
   * @return This model to be used for chaining.
   */
  @Override
  public TabsViewModel_ onBind(
      OnModelBoundListener<TabsViewModel_, TabsView> listener) {
    // Listener setters go through onMutation too, because listener presence is part of equals and
    // hashCode.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Registers a listener that is called when this model is unbound from a view.
   *
   * @param listener The callback to be triggered.
   * @return This model to be used for chaining.
   */
  @Override
  public TabsViewModel_ onUnbind(
      OnModelUnboundListener<TabsViewModel_, TabsView> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Registers a listener that is called when the visibility state of this model changes.
   *
   * @param listener The callback to be triggered.
   */
  @Override
  public TabsViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TabsViewModel_, TabsView> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Registers a listener that is called when the visibility of this model changes.
   *
   * @param listener The callback to be triggered.
   */
  @Override
  public TabsViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TabsViewModel_, TabsView> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TabsView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The registered listener is called before the base implementation for each visibility update.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TabsView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void unbind(TabsView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Installs handlers with a null callback, so a recycled view cannot report clicks to this
    // model's callback after unbinding.
    object.clickedListener(null);
  }

  @Override
  public void bind(TabsView object) {
    super.bind(object);
    // Titles are resolved against the view's Context here, because resource-based titles need one
    // to become text.
    object.setRightTitle(rightTitle_StringAttributeData.toString(object.getContext()));
    object.clickedListener(clickedListener_Function1);
    object.setLeftTitle(leftTitle_StringAttributeData.toString(object.getContext()));
  }

  /**
   * Binds this model to a view, updating only what differs from the previously bound model.
   *
   * @param previousModel The model that was previously bound to this view.
   */
  @Override
  public void bind(TabsView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so everything is bound in
    // full.
    if (!(previousModel instanceof TabsViewModel_)) {
      bind(object);
      return;
    }
    TabsViewModel_ that = (TabsViewModel_) previousModel;
    super.bind(object);
    // A title is re-resolved and set only when its data differs from the previous model's.
    // Example: if only the left title changed, the right TextView is left untouched.
    if (rightTitle_StringAttributeData != null ? !rightTitle_StringAttributeData.equals(that.rightTitle_StringAttributeData) : that.rightTitle_StringAttributeData != null) {
      object.setRightTitle(rightTitle_StringAttributeData.toString(object.getContext()));
    }
    // The callback is re-attached only when one of the two models has a listener and the other has
    // none. Two different non-null callbacks count as the same here, just as they do in equals.
    if ((clickedListener_Function1 == null) != (that.clickedListener_Function1 == null)) {
      object.clickedListener(clickedListener_Function1);
    }
    if (leftTitle_StringAttributeData != null ? !leftTitle_StringAttributeData.equals(that.leftTitle_StringAttributeData) : that.leftTitle_StringAttributeData != null) {
      object.setLeftTitle(leftTitle_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public TabsViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TabsViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TabsViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TabsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TabsViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TabsViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TabsViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TabsViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TabsViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TabsViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TabsViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TabsViewModel_ reset() {
    // Every listener, the set-attribute bits and both titles go back to their defaults, and then
    // the base model resets its own fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    leftTitle_StringAttributeData = new StringAttributeData(null);
    rightTitle_StringAttributeData = new StringAttributeData(null);
    clickedListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TabsViewModel_)) {
      return false;
    }
    // The base check runs first, so models with different ids or base settings differ before any
    // tab field is looked at.
    if (!super.equals(o)) {
      return false;
    }
    TabsViewModel_ that = (TabsViewModel_) o;
    // Listeners are compared by presence only, so any two non-null listeners are treated as equal
    // for diffing.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Titles compare by their StringAttributeData value, so the same resource with the same
    // arguments counts as equal.
    if (leftTitle_StringAttributeData != null ? !leftTitle_StringAttributeData.equals(that.leftTitle_StringAttributeData) : that.leftTitle_StringAttributeData != null) {
      return false;
    }
    if (rightTitle_StringAttributeData != null ? !rightTitle_StringAttributeData.equals(that.rightTitle_StringAttributeData) : that.rightTitle_StringAttributeData != null) {
      return false;
    }
    if ((clickedListener_Function1 == null) != (that.clickedListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mixes in each field with the usual multiply-by-31 step. A listener adds only 1 or 0, so the
    // hash stays in line with equals, where only presence matters.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (leftTitle_StringAttributeData != null ? leftTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (rightTitle_StringAttributeData != null ? rightTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (clickedListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the titles' stored data rather than resolved text, since there is no Context here.
    return "TabsViewModel_{"
        + "leftTitle_StringAttributeData=" + leftTitle_StringAttributeData
        + ", rightTitle_StringAttributeData=" + rightTitle_StringAttributeData
        + "}"
        + super.toString();
  }

  public CharSequence getLeftTitle(Context context) {
    // Needs a Context because the title may be held as a resource id rather than text.
    return leftTitle_StringAttributeData.toString(context);
  }

  public CharSequence getRightTitle(Context context) {
    return rightTitle_StringAttributeData.toString(context);
  }

  /**
   * Returns the stored callback, which may be null.
   */
  public Function1<? super String, Unit> clickedListener() {
    return clickedListener_Function1;
  }

  @Override
  public TabsViewModel_ leftTitle(int leftTitleStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Setting a title overwrites whatever form it had before, for example replacing literal text
    // with a resource id.
    leftTitle_StringAttributeData.setValue(leftTitleStringRes);
    return this;
  }

  @Override
  public TabsViewModel_ leftTitle(int leftTitleStringRes, Object... leftTitleFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    leftTitle_StringAttributeData.setValue(leftTitleStringRes, leftTitleFormatArgs);
    return this;
  }

  @Override
  public TabsViewModel_ leftTitle(CharSequence leftTitle) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    leftTitle_StringAttributeData.setValue(leftTitle);
    return this;
  }

  @Override
  public TabsViewModel_ rightTitle(int rightTitleStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    rightTitle_StringAttributeData.setValue(rightTitleStringRes);
    return this;
  }

  @Override
  public TabsViewModel_ rightTitle(int rightTitleStringRes, Object... rightTitleFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    rightTitle_StringAttributeData.setValue(rightTitleStringRes, rightTitleFormatArgs);
    return this;
  }

  @Override
  public TabsViewModel_ rightTitle(CharSequence rightTitle) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    rightTitle_StringAttributeData.setValue(rightTitle);
    return this;
  }
}
