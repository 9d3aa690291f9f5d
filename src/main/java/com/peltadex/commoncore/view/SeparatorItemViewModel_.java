/*
 * Epoxy list model that binds an optional Integer colour to a SeparatorItemView and carries
 * optional bound, unbound and visibility listeners. Setters record the value and return the model
 * for chaining. Each of them calls onMutation first, so the base class can check the change
 * against the model's state after it was added to a controller. Binding pushes the colour into the
 * view; a rebind against an earlier model of the same type only pushes it when it differs. equals
 * and hashCode cover the colour and whether each listener is set, which is the state that is
 * checked before and after binding.
 */
package com.peltadex.commoncore.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.peltadex.R;

import java.util.BitSet;

public class SeparatorItemViewModel_ extends EpoxyModel<SeparatorItemView> implements GeneratedModel<SeparatorItemView>, SeparatorItemViewModelBuilder {

  /**
   * Listener fields are set only through the chained onX methods and cleared by reset; equals and
   * hashCode look only at whether each one is null.
   */
  private OnModelBoundListener<SeparatorItemViewModel_, SeparatorItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SeparatorItemViewModel_, SeparatorItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SeparatorItemViewModel_, SeparatorItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SeparatorItemViewModel_, SeparatorItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by color(Integer) and cleared by reset.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
  /**
   * Stays null until color(Integer) is called; bind passes it to setColor unchanged, null
   * included.
   */
  private Integer color_Integer = null;

  public SeparatorItemViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController EpoxyController) {
    // Records the model with the controller first, then registers it for the debug check that
    // validateStateHasNotChangedSinceAdded later compares against.
    super.addTo(EpoxyController);
    addWithDebugValidation(EpoxyController);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SeparatorItemViewModel_)) return false;
    if (!super.equals(o)) return false;

    SeparatorItemViewModel_ that = (SeparatorItemViewModel_) o;

    // Only the presence of a listener counts, not its identity, so replacing one non-null listener
    // with another keeps the models equal and causes no rebind.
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
    // Null-safe colour comparison: two null colours are equal, and null against 5 is not.
    if (color_Integer != null ? !color_Integer.equals(that.color_Integer) : that.color_Integer != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not, and the colour adds its hash. With
    // everything unset the result is super.hashCode() multiplied by 31 five times.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (color_Integer != null ? color_Integer.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SeparatorItemViewModel_{" +
        "color_Integer=" + color_Integer +
        "}" + super.toString();
  }

  @Override
  public SeparatorItemViewModel_ color(Integer color) {
    // The bit is set and onMutation runs before the field changes, so a rejected change leaves the
    // colour untouched.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.color_Integer = color;
    return this;
  }

  public Integer color() {
    return color_Integer;
  }

  @Override
  public SeparatorItemViewModel_ onBind(
      OnModelBoundListener<SeparatorItemViewModel_, SeparatorItemView> listener) {
    // Same mutation check as the colour setter, done before the listener is stored.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SeparatorItemViewModel_ onUnbind(
      OnModelUnboundListener<SeparatorItemViewModel_, SeparatorItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SeparatorItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SeparatorItemViewModel_, SeparatorItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SeparatorItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SeparatorItemViewModel_, SeparatorItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SeparatorItemViewModel_ id(long id) {
    // The id, show, hide, layout and span overrides only delegate to the base class and narrow the
    // return type so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public SeparatorItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SeparatorItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SeparatorItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SeparatorItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SeparatorItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SeparatorItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SeparatorItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SeparatorItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SeparatorItemViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SeparatorItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void bind(SeparatorItemView object) {
    super.bind(object);
    // Always applies the colour, even when it is null.
    object.setColor(color_Integer);
  }

  @Override
  public void bind(SeparatorItemView object, EpoxyModel previousModel) {
    // A previous model of another type gives no safe baseline to compare against, so a full bind
    // is done instead.
    if (!(previousModel instanceof SeparatorItemViewModel_)) {
      bind(object);
      return;
    }
    SeparatorItemViewModel_ that = (SeparatorItemViewModel_) previousModel;
    // The base bind is called directly rather than bind(object), so the colour is not set
    // unconditionally.
    super.bind(object);
    // Skips the view call when nothing changed: previous 5 and new 5 does nothing, while previous
    // null and new 5 calls setColor(5).
    if (color_Integer != null ? !color_Integer.equals(that.color_Integer) : that.color_Integer != null) {
      object.setColor(color_Integer);
    }
  }

  @Override
  public void unbind(SeparatorItemView object) {
    // The base unbind runs first, then the unbound listener is notified with this model and the
    // view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SeparatorItemViewModel_ reset() {
    // Clears every listener, the assigned-attribute bit and the colour before the base reset,
    // leaving the model like a fresh instance.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    color_Integer = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder c, final SeparatorItemView object,
      final int position) {
    // Fails the bind if the model was mutated after being added, which would make the controller's
    // diff stale.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SeparatorItemView object, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model is
    // caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth,
      SeparatorItemView view) {
    // The model's own listener is notified before the base class handles the same visibility
    // event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SeparatorItemView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.separator_item;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row: in a grid of 3 columns the separator takes all 3.
    return totalSpanCount;
  }
}
