/*
 * Epoxy model that adds an AllRightsReservedView to a controller's list and gives it a version
 * string. The version is kept as StringAttributeData, so it can be a plain CharSequence, a string
 * resource with optional format arguments, or a plural resource. It becomes text only at bind
 * time, using the view's Context. The setters call onMutation and return this for chaining, and
 * addTo requires that a version was set. equals and hashCode cover the version and whether each
 * listener is set; Epoxy uses them to diff models and to detect changes after a model was added.
 */
package com.peltadex.account.presentation.views;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyController;

import java.util.BitSet;

public class AllRightsReservedViewModel_ extends EpoxyModel<AllRightsReservedView>
        implements GeneratedModel<AllRightsReservedView>, AllRightsReservedViewModelBuilder {
  /**
   * Optional callbacks; each stays null until its setter is called, and reset clears all four.
   */
  private OnModelBoundListener<AllRightsReservedViewModel_, AllRightsReservedView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AllRightsReservedViewModel_, AllRightsReservedView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AllRightsReservedViewModel_, AllRightsReservedView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AllRightsReservedViewModel_, AllRightsReservedView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that one of the version setters has been called; addTo checks it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Holds whichever version form was set most recently; reset replaces it with a fresh instance.
   */
  private StringAttributeData version_StringAttributeData;

  public AllRightsReservedViewModel_() {
    version_StringAttributeData = new StringAttributeData();
  }

  /**
   * The model is handed to the controller before the check runs, so a missing version throws only
   * after the controller has received the model.
   */
  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setVersion");
    }
  }

  /**
   * Builds the view in code with the parent's full width and the content's height, so no layout
   * resource is involved.
   */
  @Override
  protected AllRightsReservedView buildView(ViewGroup parent) {
    AllRightsReservedView v = new AllRightsReservedView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Resolves the stored version against the view's Context on each full bind, so resource-based
   * versions are read from the view's own resources.
   */
  @Override
  public void bind(AllRightsReservedView object) {
    super.bind(object);
    object.setVersion(version_StringAttributeData.toString(object.getContext()));
  }

  /**
   * Partial rebind. If the previous model is not of this class, everything is rebound. Otherwise
   * setVersion runs only when the version data differs: "1.4" followed by "1.4" leaves the text
   * alone, while "1.4" followed by "1.5" updates it.
   */
  @Override
  @SuppressWarnings({"unchecked"})
  public void bind(AllRightsReservedView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof AllRightsReservedViewModel_)) {
      bind(object);
      return;
    }
    AllRightsReservedViewModel_ that = (AllRightsReservedViewModel_) previousModel;
    super.bind(object);
    if (version_StringAttributeData != null ? !version_StringAttributeData.equals(that.version_StringAttributeData) : that.version_StringAttributeData != null) {
      object.setVersion(version_StringAttributeData.toString(object.getContext()));
    }
  }

  /**
   * Calls the unbind listener after the base class unbinds, and only if a listener was set.
   */
  @Override
  public void unbind(AllRightsReservedView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * onMutation runs first, then the assigned bit is set before the null check, so a null version
   * throws while leaving the bit set.
   */
  @Override
  public AllRightsReservedViewModel_ version(CharSequence version) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (version == null) {
      throw new IllegalArgumentException("version cannot be null");
    }
    version_StringAttributeData.setValue(version);
    return this;
  }

  /**
   * Returns the version resolved with the given Context, formatted the same way bind formats it.
   */
  public CharSequence getVersion(Context context) {
    return version_StringAttributeData.toString(context);
  }

  /**
   * Stores only the resource id; the text is read when the model is bound or when getVersion is
   * called.
   */
  @Override
  public AllRightsReservedViewModel_ version(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    version_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * The format arguments are kept with the id and applied when the text is resolved.
   */
  @Override
  public AllRightsReservedViewModel_ version(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    version_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural resource: quantity picks the plural form and formatArgs fill it in, so a quantity of 1
   * and a quantity of 3 can select different entries.
   */
  @Override
  public AllRightsReservedViewModel_ versionQuantityRes(
      int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    version_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * The listener setters also call onMutation, so they too must run before the model is added.
   */
  @Override
  public AllRightsReservedViewModel_ onBind(
      OnModelBoundListener<AllRightsReservedViewModel_, AllRightsReservedView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AllRightsReservedViewModel_ onUnbind(
      OnModelUnboundListener<AllRightsReservedViewModel_, AllRightsReservedView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AllRightsReservedViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AllRightsReservedViewModel_, AllRightsReservedView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AllRightsReservedViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AllRightsReservedViewModel_, AllRightsReservedView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The user's listener is told about the new state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, AllRightsReservedView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Same order for percentage-based visibility: the listener first, then the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AllRightsReservedView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * Clears all listeners, the assigned bit and the version, then lets the base class reset its own
   * state; a version must be set again before the next addTo.
   */
  @Override
  public AllRightsReservedViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    version_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  /**
   * The id overloads only narrow the return type to this class, so chained calls can still reach
   * version and the listener setters.
   */
  @Override
  public AllRightsReservedViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AllRightsReservedViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AllRightsReservedViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AllRightsReservedViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AllRightsReservedViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AllRightsReservedViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Both layout hooks throw because the view is created in buildView rather than inflated from a
   * layout.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public AllRightsReservedViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AllRightsReservedViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Before binding, fails if the model changed after it was added; Epoxy checks against the state
   * it recorded when the model was added.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, AllRightsReservedView object, int
      position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener receives the model, the view and the position first; the check after it
   * fails if binding or the listener changed the model.
   */
  @Override
  public void handlePostBind(AllRightsReservedView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "AllRightsReservedViewModel_{"
        + "version_StringAttributeData=" + version_StringAttributeData
        + "}" + super.toString();
  }

  /**
   * show and hide pass through to the base class and return this for chaining.
   */
  @Override
  public AllRightsReservedViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AllRightsReservedViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AllRightsReservedViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns a fixed view type of 0 instead of one derived from the layout, because
   * getDefaultLayout throws.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Listeners count only by whether they are set: two models with different non-null bound
   * listeners are equal, so swapping a listener alone does not make the models differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AllRightsReservedViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AllRightsReservedViewModel_ that = (AllRightsReservedViewModel_) o;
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
    if (version_StringAttributeData != null ? !version_StringAttributeData.equals(that.version_StringAttributeData) : that.version_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 or 0, then the version's hash is added, each step using
   * the usual 31 multiplier, so equal models hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (version_StringAttributeData != null ? version_StringAttributeData.hashCode() : 0);
    return result;
  }

  /**
   * Always takes the full row; with a totalSpanCount of 3, the span is 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }
}
