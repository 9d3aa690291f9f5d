/*
 * Epoxy model that binds a HomeHeader from four values: the carousel models, a start position, a
 * padding in dp and a count listener. Setters record which values were assigned in a bit set and
 * call onMutation so Epoxy can catch changes made after the model was added to a controller; addTo
 * then insists that models was set. equals and hashCode decide whether Epoxy sees the model as
 * changed, and the two-argument bind uses the previous model to push only the values that differ.
 * Bound, unbound and visibility listeners are stored here and invoked around the matching view
 * events.
 */
package com.peltadex.home.presentation.views;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.peltadex.R;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class HomeHeaderModel_ extends EpoxyModel<HomeHeader> implements GeneratedModel<HomeHeader>, HomeHeaderModelBuilder {
  private OnModelBoundListener<HomeHeaderModel_, HomeHeader> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeHeaderModel_, HomeHeader> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeHeaderModel_, HomeHeader> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeHeaderModel_, HomeHeader> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bits 0 to 3 mark models, startPosition, paddingDP and countListener as assigned, in that
   * order; only bit 0 is checked, in addTo.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  private List<? extends EpoxyModel<?>> models;

  private int startPosition = 0;

  private int paddingDP = 0;

  /**
   * Compared only by whether it is null, both in equals and in the diffing bind.
   */
  private Function1<? super Integer, Unit> countListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // A model added without a models value throws IllegalStateException here, after it has already
    // been passed to the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HomeHeaderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomeHeaderModel_ that = (HomeHeaderModel_) o;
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
    if (models != null ? !models.equals(that.models) : that.models != null) {
      return false;
    }
    if (startPosition != that.startPosition) {
      return false;
    }
    if (paddingDP != that.paddingDP) {
      return false;
    }
    return (countListener == null) != (that.countListener == null) ? false : true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0, so two models that are equal always hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    result = 31 * result + startPosition;
    result = 31 * result + paddingDP;
    result = 31 * result + (countListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    return "HomeHeaderModel_{"
        + "models_List=" + models
        + ", startPosition_Int=" + startPosition
        + ", paddingDP_Int=" + paddingDP
        + "}"
        + super.toString();
  }

  @Override
  public HomeHeaderModel_ onBind(
      OnModelBoundListener<HomeHeaderModel_, HomeHeader> listener) {
    // onMutation lets Epoxy detect setter calls made after the model was added to a controller;
    // every setter below follows the same pattern.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeHeaderModel_ onUnbind(
      OnModelUnboundListener<HomeHeaderModel_, HomeHeader> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeHeaderModel_, HomeHeader> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeHeaderModel_, HomeHeader> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, HomeHeader dataBindingHolder,
      final int position) {
    // Fails if any setter ran between addTo and this bind, naming the adapter position in the
    // error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HomeHeader object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the bound listener runs, so a listener that changes this model is reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(HomeHeader object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the view's listener so a recycled HomeHeader does not keep holding the old model's
    // callback.
    object.setCountListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HomeHeader object) {
    // The user listener runs before the base handling in both visibility callbacks.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HomeHeader object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeHeaderModel_ models(List<? extends EpoxyModel<?>> models) {
    // Null is rejected before the assigned bit is set, so a failed call leaves addTo still
    // reporting the value as missing.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.models = models;
    return this;
  }

  public List<? extends EpoxyModel<?>> models() {
    return models;
  }

  @Override
  public HomeHeaderModel_ startPosition(int startPosition) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.startPosition = startPosition;
    return this;
  }

  public int startPosition() {
    return startPosition;
  }

  @Override
  public HomeHeaderModel_ paddingDP(int paddingDP) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.paddingDP = paddingDP;
    return this;
  }

  public int paddingDP() {
    return paddingDP;
  }

  @Override
  public HomeHeaderModel_ countListener(Function1<? super Integer, Unit> countListener) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.countListener = countListener;
    return this;
  }

  public Function1<? super Integer, Unit> countListener() {
    return countListener;
  }

  @Override
  public HomeHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeHeaderModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HomeHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeHeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public HomeHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) supplied another resource.
    return R.layout.home_header;
  }

  @Override
  public HomeHeaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void bind(HomeHeader object, EpoxyModel previousModel) {
    if (!(previousModel instanceof HomeHeaderModel_)) {
      bind(object);
      return;
    }
    HomeHeaderModel_ that = (HomeHeaderModel_) previousModel;
    super.bind(object);
    // Applied before setModels below, so a changed list also picks up a changed start index.
    if (startPosition != that.startPosition) {
      object.setStartPosition(startPosition);
    }
    if ((countListener == null) != (that.countListener == null)) {
      object.setCountListener(countListener);
    }
    if (paddingDP != that.paddingDP) {
      object.setPaddingDP(paddingDP);
    }
    if (models != null ? !models.equals(that.models) : that.models != null) {
      object.setModels(models);
    }
  }

  @Override
  public void bind(HomeHeader object) {
    super.bind(object);
    // Start position goes first because setModels reads it to highlight and scroll to the initial
    // item.
    object.setStartPosition(startPosition);
    object.setCountListener(countListener);
    object.setPaddingDP(paddingDP);
    object.setModels(models);
  }

  @Override
  public HomeHeaderModel_ reset() {
    // Clears every value and assigned bit, so a reused model must have models set again before
    // addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    models = null;
    startPosition = 0;
    paddingDP = 0;
    countListener = null;
    super.reset();
    return this;
  }
}
