/*
 * Holds the values of an actor header row and pushes them into an ActorHeaderView when the list
 * binds it. Each attribute setter calls onMutation, marks the attribute's index in a BitSet,
 * stores the value and returns this, so callers can chain setters before adding the model to an
 * EpoxyController through addTo. Text attributes are kept as StringAttributeData and become
 * CharSequences only when resolved with the view's Context during bind. equals and hashCode cover
 * the poster, the five text attributes and only the presence of each listener. bind(view,
 * previousModel) uses the same comparisons to update just the view setters whose values changed,
 * and the bind hooks check that the model was not changed after it was added.
 */
package com.peltadex.actor.presentation.views;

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

public class ActorHeaderViewModel_ extends EpoxyModel<ActorHeaderView> implements GeneratedModel<ActorHeaderView>, ActorHeaderViewModelBuilder {

  /**
   * Optional callbacks, each invoked only when non-null; equals and hashCode look only at whether
   * each one is set, not at which instance it is.
   */
  private OnModelBoundListener<ActorHeaderViewModel_, ActorHeaderView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ActorHeaderViewModel_, ActorHeaderView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ActorHeaderViewModel_, ActorHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ActorHeaderViewModel_, ActorHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Records which attributes were assigned: index 0 poster, 1 title, 2 description, 3 born, 4
   * countries, 5 age. Setters only set bits, and reset clears them all.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);

  /**
   * Passed to setPoster unchanged, so null reaches the view when no poster was set.
   */
  private String poster_String = null;

  /**
   * Each text attribute starts as a StringAttributeData with a null default, and setters overwrite
   * its contents in place rather than replacing the object.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData description_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData born_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData countries_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData age_StringAttributeData = new StringAttributeData(null);

  /**
   * Adds the model through the base class, then calls addWithDebugValidation, whose recorded state
   * the validateStateHasNotChangedSinceAdded checks in the bind hooks compare against.
   */
  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  /**
   * Two models are equal when the base fields match, each listener is set on both or absent on
   * both, and the poster and all five text attributes are equal. For example, two models with
   * identical text but different onBind lambdas compare equal, so replacing only a listener does
   * not count as a change.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ActorHeaderViewModel_)) return false;
    if (!super.equals(o)) return false;
    ActorHeaderViewModel_ that = (ActorHeaderViewModel_) o;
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
    // Null-aware comparison: two nulls count as equal, while a null against a value counts as
    // different.
    if (poster_String != null ? !poster_String.equals(that.poster_String) : that.poster_String != null) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
      return false;
    }
    if (born_StringAttributeData != null ? !born_StringAttributeData.equals(that.born_StringAttributeData) : that.born_StringAttributeData != null) {
      return false;
    }
    if (countries_StringAttributeData != null ? !countries_StringAttributeData.equals(that.countries_StringAttributeData) : that.countries_StringAttributeData != null) {
      return false;
    }
    if (age_StringAttributeData != null ? !age_StringAttributeData.equals(that.age_StringAttributeData) : that.age_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  /**
   * Like the other get methods that take a Context, resolves the stored value with the given
   * Context, turning a resource id and its arguments into the final text.
   */
  public CharSequence getAge(Context context) {
    return age_StringAttributeData.toString(context);
  }

  public CharSequence getBorn(Context context) {
    return born_StringAttributeData.toString(context);
  }

  public CharSequence getCountries(Context context) {
    return countries_StringAttributeData.toString(context);
  }

  public CharSequence getDescription(Context context) {
    return description_StringAttributeData.toString(context);
  }

  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  /**
   * Mirrors equals field by field with 31 * result chaining; each listener adds 1 when present and
   * 0 when absent, matching the presence-only check in equals.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (poster_String != null ? poster_String.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
    result = 31 * result + (born_StringAttributeData != null ? born_StringAttributeData.hashCode() : 0);
    result = 31 * result + (countries_StringAttributeData != null ? countries_StringAttributeData.hashCode() : 0);
    result = 31 * result + (age_StringAttributeData != null ? age_StringAttributeData.hashCode() : 0);
    return result;
  }

  /**
   * Shows the poster and the text attributes followed by the base model's own string; listeners
   * are left out.
   */
  @Override
  public String toString() {
    return "ActorHeaderViewModel_{" +
        "poster_String=" + poster_String +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", description_StringAttributeData=" + description_StringAttributeData +
        ", born_StringAttributeData=" + born_StringAttributeData +
        ", countries_StringAttributeData=" + countries_StringAttributeData +
        ", age_StringAttributeData=" + age_StringAttributeData +
        "}" + super.toString();
  }

  /**
   * Marks bit 5 and stores the quantity resource, count and format arguments; the text is produced
   * only when it is bound or read through getAge.
   */
  @Override
  public ActorHeaderViewModel_ ageQuantityRes(int stringRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    age_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ActorHeaderViewModel_ bornQuantityRes(int stringRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    born_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ActorHeaderViewModel_ countriesQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    countries_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ActorHeaderViewModel_ descriptionQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    description_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Runs after the view is bound. The bound listener runs first and the check runs second, so a
   * listener that changes this model during the bind is caught with the message below.
   */
  @Override
  public void handlePostBind(final ActorHeaderView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before binding and applies the same check to changes made between being added to the
   * controller and this bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ActorHeaderView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Like show, layout, spanSizeOverride and the id overloads, delegates to the base model and
   * returns this as ActorHeaderViewModel_ so chaining keeps the concrete type.
   */
  @Override
  public ActorHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Listener setters call onMutation but mark no attribute bit.
   */
  @Override
  public ActorHeaderViewModel_ onBind(
      OnModelBoundListener<ActorHeaderViewModel_, ActorHeaderView> listener) {
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ActorHeaderViewModel_ onUnbind(
      OnModelUnboundListener<ActorHeaderViewModel_, ActorHeaderView> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ActorHeaderViewModel_ poster(String poster) {
    // Stores the poster string as given and marks bit 0; a null argument clears the poster.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    poster_String = poster;
    return this;
  }

  /**
   * Returns the model to the state of a new instance. Listeners are dropped, all bits cleared and
   * the poster nulled, and each text attribute is replaced by a new StringAttributeData before the
   * base class resets its own state.
   */
  @Override
  public ActorHeaderViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    poster_String = null;
    title_StringAttributeData = new StringAttributeData(null);
    description_StringAttributeData = new StringAttributeData(null);
    born_StringAttributeData = new StringAttributeData(null);
    countries_StringAttributeData = new StringAttributeData(null);
    age_StringAttributeData = new StringAttributeData(null);
    super.reset();
    return this;
  }

  @Override
  public ActorHeaderViewModel_ titleQuantityRes(int stringRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    title_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * The base unbind runs first, then the unbound listener if one is set.
   */
  @Override
  public void unbind(ActorHeaderView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Full bind: pushes every attribute into the view, whether or not it was ever set, resolving
   * each text with the view's own Context.
   */
  @Override
  public void bind(ActorHeaderView view) {
    super.bind(view);
    view.setPoster(poster_String);
    // Text is resolved with view.getContext() at this moment, so the same model bound to views in
    // different Contexts can show different resource text.
    view.setCountries(countries_StringAttributeData.toString(view.getContext()));
    view.setBorn(born_StringAttributeData.toString(view.getContext()));
    view.setTitle(title_StringAttributeData.toString(view.getContext()));
    view.setDescription(description_StringAttributeData.toString(view.getContext()));
    view.setAge(age_StringAttributeData.toString(view.getContext()));
  }

  @Override
  public ActorHeaderViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * The visibility listener is told before the base class handles the event;
   * onVisibilityStateChanged uses the same order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ActorHeaderView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ActorHeaderView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ActorHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ActorHeaderViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Plain-text form: the CharSequence is stored directly, so binding needs no resource lookup.
   */
  @Override
  public ActorHeaderViewModel_ age(CharSequence text) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    age_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public ActorHeaderViewModel_ born(CharSequence text) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    born_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public ActorHeaderViewModel_ countries(CharSequence text) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    countries_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public ActorHeaderViewModel_ description(CharSequence text) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    description_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public ActorHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ActorHeaderViewModel_ title(CharSequence text) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    title_StringAttributeData.setValue(text);
    return this;
  }

  /**
   * Returns the stored poster; the text attributes have getters only in a form that takes a
   * Context, because they need one to resolve.
   */
  public String poster() {
    return poster_String;
  }

  @Override
  public ActorHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ActorHeaderViewModel_, ActorHeaderView> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ActorHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ActorHeaderViewModel_, ActorHeaderView> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Resource-id form: only the id is stored, and the string is looked up from the view's Context
   * on bind.
   */
  @Override
  public ActorHeaderViewModel_ age(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    age_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ActorHeaderViewModel_ born(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    born_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ActorHeaderViewModel_ countries(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    countries_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ActorHeaderViewModel_ description(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    description_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ActorHeaderViewModel_ title(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    title_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Formatted resource form: formatArgs are kept and applied when the resource is resolved.
   */
  @Override
  public ActorHeaderViewModel_ age(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    age_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Partial bind for a view that already shows previousModel: only attributes whose values differ
   * are pushed. For example, if the previous model had the same poster and texts except for the
   * title, only setTitle runs.
   */
  @Override
  public void bind(ActorHeaderView view, EpoxyModel previousModel) {
    // Without a model of this class to compare against, falls back to the full bind.
    if (!(previousModel instanceof ActorHeaderViewModel_)) {
      bind(view);
      return;
    }
    ActorHeaderViewModel_ that = (ActorHeaderViewModel_) previousModel;
    // Calls the base bind directly, because bind(view) would set every attribute and undo the
    // point of diffing.
    super.bind(view);
    if (poster_String != null ? !poster_String.equals(that.poster_String) : that.poster_String != null) {
      view.setPoster(poster_String);
    }
    if (countries_StringAttributeData != null ? !countries_StringAttributeData.equals(that.countries_StringAttributeData) : that.countries_StringAttributeData != null) {
      view.setCountries(countries_StringAttributeData.toString(view.getContext()));
    }
    if (born_StringAttributeData != null ? !born_StringAttributeData.equals(that.born_StringAttributeData) : that.born_StringAttributeData != null) {
      view.setBorn(born_StringAttributeData.toString(view.getContext()));
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      view.setTitle(title_StringAttributeData.toString(view.getContext()));
    }
    if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
      view.setDescription(description_StringAttributeData.toString(view.getContext()));
    }
    if (age_StringAttributeData != null ? !age_StringAttributeData.equals(that.age_StringAttributeData) : that.age_StringAttributeData != null) {
      view.setAge(age_StringAttributeData.toString(view.getContext()));
    }
  }

  @Override
  public ActorHeaderViewModel_ born(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    born_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ActorHeaderViewModel_ countries(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    countries_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ActorHeaderViewModel_ description(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    description_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ActorHeaderViewModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ActorHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ActorHeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ActorHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ActorHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ActorHeaderViewModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public ActorHeaderViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Layout used unless layout(int) supplied another resource.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.actor_header_item;
  }

  /**
   * Ignores position and totalSpanCount and returns the full span count, so in a grid of 3 columns
   * this row spans all 3 and fills the width.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    return spanCount;
  }
}
