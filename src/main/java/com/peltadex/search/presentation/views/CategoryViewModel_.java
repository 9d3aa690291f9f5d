/*
 * Epoxy model that carries a category row's title, slug, bottom-separator flag and click listener,
 * and copies them onto a CategoryView when Epoxy binds it. Setters record which attribute was
 * given in a four-bit set and call onMutation around changing state. equals and hashCode compare
 * the data values but only the presence of listeners, and Epoxy's diffing uses them to decide
 * whether a row must rebind. bind(view, previous) pushes only the attributes that differ from the
 * previous model, and unbind clears the click listener from the recycled view.
 */
package com.peltadex.search.presentation.views;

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

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public class CategoryViewModel_ extends EpoxyModel<CategoryView>
    implements GeneratedModel<CategoryView>, CategoryViewModelBuilder {
  private OnModelBoundListener<CategoryViewModel_, CategoryView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CategoryViewModel_, CategoryView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CategoryViewModel_, CategoryView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CategoryViewModel_, CategoryView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 marks slug, 1 the separator flag, 2 the title in any of its forms, and 3 the click
   * listener; reset clears them all.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  private String slug_String = null;

  private Boolean showBottomSeparator_Boolean = null;

  /**
   * Starts out holding null text and is replaced, not cleared, by reset; bind turns it into text
   * with the view's context.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);

  private Function2<? super String, ? super String, Unit> clickedListener_Function2 = null;

  public CategoryViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController modelGroup) {
    super.addTo(modelGroup);
    // Records the model's state at add time so validateStateHasNotChangedSinceAdded can later
    // report changes made after adding.
    addWithDebugValidation(modelGroup);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CategoryViewModel_)) return false;
    if (!super.equals(o)) return false;
    CategoryViewModel_ that = (CategoryViewModel_) o;
    // Listeners count only by being set or not: two models with different non-null listeners are
    // equal, so replacing one listener with another does not by itself make Epoxy rebind the row.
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
    if (slug_String != null ? !slug_String.equals(that.slug_String) : that.slug_String != null) {
      return false;
    }
    if (showBottomSeparator_Boolean != null ? !showBottomSeparator_Boolean.equals(that.showBottomSeparator_Boolean) : that.showBottomSeparator_Boolean != null) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if ((clickedListener_Function2 == null) != (that.clickedListener_Function2 == null)) {
      return false;
    }
    return true;
  }

  /**
   * Resolves the stored title with the given context, the same way bind does with the view's
   * context.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public int hashCode() {
    // Mirrors equals so equal models hash alike: each listener adds just 1 or 0, the data fields
    // add their own hash codes, and each step multiplies the running value by 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (slug_String != null ? slug_String.hashCode() : 0);
    result = 31 * result + (showBottomSeparator_Boolean != null ? showBottomSeparator_Boolean.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (clickedListener_Function2 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text; the base class's own string is appended after the
    // closing brace.
    return "CategoryViewModel_{"
        + "slug_String=" + slug_String
        + ", showBottomSeparator_Boolean=" + showBottomSeparator_Boolean
        + ", title_StringAttributeData=" + title_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public CategoryViewModel_ clickedListener(
      Function2<? super String, ? super String, Unit> clickedListener) {
    // Its presence, not its identity, is what equals, hashCode and bind(view, previous) compare.
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.clickedListener_Function2 = clickedListener;
    return this;
  }

  @Override
  public void handlePostBind(final CategoryView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the bound listener runs, so a listener that changes the model during bind is
    // reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final CategoryView object, int position) {
    // Catches changes made between adding the model to the controller and binding it, such as a
    // setter called late.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * hide, show and show(boolean) only narrow the return type of the base calls so chaining keeps
   * this class's methods.
   */
  @Override
  public CategoryViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CategoryViewModel_ onBind(
      OnModelBoundListener<CategoryViewModel_, CategoryView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CategoryViewModel_ onUnbind(
      OnModelUnboundListener<CategoryViewModel_, CategoryView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Returns the model to a fresh state for reuse: listeners and values go back to null, the title
   * gets a new empty holder, and the base reset runs last.
   */
  @Override
  public CategoryViewModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    slug_String = null;
    showBottomSeparator_Boolean = null;
    title_StringAttributeData = new StringAttributeData(null);
    clickedListener_Function2 = null;
    super.reset();
    return this;
  }

  @Override
  public CategoryViewModel_ showBottomSeparator(Boolean showBottomSeparator) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.showBottomSeparator_Boolean = showBottomSeparator;
    return this;
  }

  @Override
  public CategoryViewModel_ slug(String slug) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.slug_String = slug;
    return this;
  }

  @Override
  public CategoryViewModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... args) {
    // Stores the plural resource, quantity and format args; the plural form is picked by quantity
    // only at bind, so quantity 1 and quantity 5 can yield different strings.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    title_StringAttributeData.setValue(pluralRes, quantity, args);
    return this;
  }

  @Override
  public void unbind(CategoryView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Drops the click listener from the view so a recycled CategoryView does not call back into
    // this model's listener.
    object.setClickedListener(null);
  }

  @Override
  public void bind(CategoryView object) {
    super.bind(object);
    // The title text is resolved here with the view's context, so string and plural resources are
    // read on each full bind.
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    // A null flag is passed on as is; how null is shown is left to CategoryView.
    object.showBottomSeparator(showBottomSeparator_Boolean);
    object.setSlug(slug_String);
    object.setClickedListener(clickedListener_Function2);
  }

  @Override
  public CategoryViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CategoryView object) {
    // The model's own listener runs before the base class handles the event;
    // onVisibilityStateChanged below keeps the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CategoryView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CategoryViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CategoryViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CategoryViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CategoryViewModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    title_StringAttributeData.setValue(title);
    return this;
  }

  /**
   * These getters return the stored values, which are null when never set.
   */
  public Function2<? super String, ? super String, Unit> clickedListener() {
    return clickedListener_Function2;
  }

  public Boolean showBottomSeparator() {
    return showBottomSeparator_Boolean;
  }

  public String slug() {
    return slug_String;
  }

  @Override
  public CategoryViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CategoryViewModel_, CategoryView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CategoryViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CategoryViewModel_, CategoryView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CategoryViewModel_ title(int titleRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    title_StringAttributeData.setValue(titleRes);
    return this;
  }

  @Override
  public void bind(final CategoryView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff against, so every attribute is
    // bound.
    if (!(previousModel instanceof CategoryViewModel_)) {
      bind(object);
      return;
    }
    CategoryViewModel_ that = (CategoryViewModel_) previousModel;
    super.bind(object);
    // Each attribute is pushed only if it differs from the previous model, using the same tests as
    // equals; for example, if only the slug changed, setSlug is the only view call after
    // super.bind.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if (showBottomSeparator_Boolean != null ? !showBottomSeparator_Boolean.equals(that.showBottomSeparator_Boolean) : that.showBottomSeparator_Boolean != null) {
      object.showBottomSeparator(showBottomSeparator_Boolean);
    }
    if (slug_String != null ? !slug_String.equals(that.slug_String) : that.slug_String != null) {
      object.setSlug(slug_String);
    }
    // The listener is set again only when one of the two models has it and the other does not.
    if ((clickedListener_Function2 == null) != (that.clickedListener_Function2 == null)) {
      object.setClickedListener(clickedListener_Function2);
    }
  }

  @Override
  public CategoryViewModel_ title(int titleRes, Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    title_StringAttributeData.setValue(titleRes, args);
    return this;
  }

  /**
   * Each id overload delegates to Epoxy's id and returns this typed model so chaining keeps
   * CategoryViewModel_ methods.
   */
  @Override
  public CategoryViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CategoryViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CategoryViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CategoryViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CategoryViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CategoryViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The model uses R.layout.category_item unless layout(int) was called.
    return R.layout.category_item;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count so each category row spans the whole width, for example 3 in a
    // three-column grid.
    return totalSpanCount;
  }
}
