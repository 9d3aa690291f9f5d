/*
 * An Epoxy model that carries a thumbnail id, an image string, a title and a two-string click
 * callback, and copies them onto a ThumbnailWithTitleViewMatchWidthLarger view when bound. Each
 * setter calls onMutation, so Epoxy can catch a change made after the model was added to a
 * controller, and returns this so calls chain. equals and hashCode compare the data by value but
 * the listeners only by whether they are set. Epoxy's diffing uses that comparison, and so does
 * the two-argument bind, which updates only the view properties that differ from the previous
 * model. Bind, unbind and visibility events are forwarded to optional listeners.
 */
package com.peltadex.home.presentation.views;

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
import kotlin.jvm.functions.Function2;

public class ThumbnailWithTitleViewMatchWidthLargerModel_ extends EpoxyModel<ThumbnailWithTitleViewMatchWidthLarger> implements GeneratedModel<ThumbnailWithTitleViewMatchWidthLarger>, ThumbnailWithTitleViewMatchWidthLargerModelBuilder {
  private OnModelBoundListener<ThumbnailWithTitleViewMatchWidthLargerModel_, ThumbnailWithTitleViewMatchWidthLarger> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ThumbnailWithTitleViewMatchWidthLargerModel_, ThumbnailWithTitleViewMatchWidthLarger> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ThumbnailWithTitleViewMatchWidthLargerModel_, ThumbnailWithTitleViewMatchWidthLarger> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ThumbnailWithTitleViewMatchWidthLargerModel_, ThumbnailWithTitleViewMatchWidthLarger> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * One bit per attribute: 0 thumbnailId, 1 image, 2 clickedListener, 3 title. All title setters
   * share bit 3, and reset clears every bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  private String thumbnailId_String = null;

  private String image_String = null;

  private Function2<? super String, ? super String, Unit> clickedListener_Function2 = null;

  /**
   * Starts as an empty holder rather than null, and reset builds a new one. That keeps getTitle
   * and bind from dereferencing null when no title setter was called.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData((CharSequence) null);

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model through Epoxy's debug-validation path, which records its state so the
    // later validateStateHasNotChangedSinceAdded checks have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ThumbnailWithTitleViewMatchWidthLargerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ThumbnailWithTitleViewMatchWidthLargerModel_ that = (ThumbnailWithTitleViewMatchWidthLargerModel_) o;
    // Listeners are compared only by whether they are set. Two models that differ only in which
    // lambda they hold are equal, so swapping a callback alone does not make Epoxy rebind the
    // item.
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
    // Null-safe value comparison: both null counts as equal, and exactly one null counts as
    // different.
    if (thumbnailId_String != null ? !thumbnailId_String.equals(that.thumbnailId_String) : that.thumbnailId_String != null) {
      return false;
    }
    if (image_String != null ? !image_String.equals(that.image_String) : that.image_String != null) {
      return false;
    }
    if ((clickedListener_Function2 == null) != (that.clickedListener_Function2 == null)) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  /**
   * Resolves whichever form the title was given in (plain text, string resource, formatted or
   * plural resource) against the supplied context.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds a constant 1 or 0 instead of its own hash, so models that
    // are equal always hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (thumbnailId_String != null ? thumbnailId_String.hashCode() : 0);
    result = 31 * result + (image_String != null ? image_String.hashCode() : 0);
    result = 31 * result + (clickedListener_Function2 != null ? 1 : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ThumbnailWithTitleViewMatchWidthLargerModel_{" +
        "thumbnailId_String=" + thumbnailId_String +
        ", image_String=" + image_String +
        ", title_StringAttributeData=" + title_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.thumbnail_with_title_item_match_width_larger;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the grid's full span count, for example 3 of 3, so the item takes a whole row unless
    // a spanSizeOverride callback is supplied.
    return totalSpanCount;
  }

  public Function2<? super String, ? super String, Unit> clickedListener() {
    return clickedListener_Function2;
  }

  public String image() {
    return image_String;
  }

  public String thumbnailId() {
    return thumbnailId_String;
  }

  @Override
  public ThumbnailWithTitleViewMatchWidthLargerModel_ clickedListener(
      Function2<? super String, ? super String, Unit> clickedListener) {
    // Marks the attribute as assigned before storing it. onMutation lets Epoxy's validation report
    // the change if the model was already added.
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.clickedListener_Function2 = clickedListener;
    return this;
  }

  @Override
  public void handlePostBind(final ThumbnailWithTitleViewMatchWidthLarger object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that mutates the model during binding is
    // detected here.
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder,
      final ThumbnailWithTitleViewMatchWidthLarger object, int position) {
    // Catches any change made between addTo and the start of binding.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ThumbnailWithTitleViewMatchWidthLargerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ThumbnailWithTitleViewMatchWidthLargerModel_ image(String image) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.image_String = image;
    return this;
  }

  @Override
  public ThumbnailWithTitleViewMatchWidthLargerModel_ onBind(
      OnModelBoundListener<ThumbnailWithTitleViewMatchWidthLargerModel_, ThumbnailWithTitleViewMatchWidthLarger> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ThumbnailWithTitleViewMatchWidthLargerModel_ onUnbind(
      OnModelUnboundListener<ThumbnailWithTitleViewMatchWidthLargerModel_, ThumbnailWithTitleViewMatchWidthLarger> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ThumbnailWithTitleViewMatchWidthLargerModel_ reset() {
    // Returns the model to its unassigned state, so it can be reused without carrying over data or
    // listeners.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    thumbnailId_String = null;
    image_String = null;
    clickedListener_Function2 = null;
    title_StringAttributeData = new StringAttributeData((CharSequence) null);
    super.reset();
    return this;
  }

  @Override
  public ThumbnailWithTitleViewMatchWidthLargerModel_ thumbnailId(String thumbnailId) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.thumbnailId_String = thumbnailId;
    return this;
  }

  @Override
  public ThumbnailWithTitleViewMatchWidthLargerModel_ titleQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    // Stores a plural resource with its quantity and format arguments. The text is resolved later,
    // in bind or getTitle, with a Context.
    title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public void unbind(ThumbnailWithTitleViewMatchWidthLarger object) {
    // The unbound listener runs after the base unbind and before the view's click listener is
    // cleared.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the callback so a recycled view cannot invoke this model's listener for another item.
    object.setClickedListener(null);
  }

  @Override
  public void bind(ThumbnailWithTitleViewMatchWidthLarger object) {
    super.bind(object);
    // The title is resolved with the view's own context at bind time, so resource-based titles
    // follow that context.
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setThumbnailId(thumbnailId_String);
    object.setClickedListener(clickedListener_Function2);
    object.setImage(image_String);
  }

  @Override
  public ThumbnailWithTitleViewMatchWidthLargerModel_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ThumbnailWithTitleViewMatchWidthLarger object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The model's listener is notified before the base class handles the visibility change.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ThumbnailWithTitleViewMatchWidthLarger object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The visibility-state listener likewise runs before the base class.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ThumbnailWithTitleViewMatchWidthLargerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ThumbnailWithTitleViewMatchWidthLargerModel_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ThumbnailWithTitleViewMatchWidthLargerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ThumbnailWithTitleViewMatchWidthLargerModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public ThumbnailWithTitleViewMatchWidthLargerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ThumbnailWithTitleViewMatchWidthLargerModel_, ThumbnailWithTitleViewMatchWidthLarger> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ThumbnailWithTitleViewMatchWidthLargerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ThumbnailWithTitleViewMatchWidthLargerModel_, ThumbnailWithTitleViewMatchWidthLarger> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ThumbnailWithTitleViewMatchWidthLargerModel_ title(int titleRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    title_StringAttributeData.setValue(titleRes);
    return this;
  }

  @Override
  public void bind(ThumbnailWithTitleViewMatchWidthLarger object, EpoxyModel previousModel) {
    // A previous model of another type cannot be diffed field by field, so every property is
    // bound.
    if (!(previousModel instanceof ThumbnailWithTitleViewMatchWidthLargerModel_)) {
      bind(object);
      return;
    }
    ThumbnailWithTitleViewMatchWidthLargerModel_ that = (ThumbnailWithTitleViewMatchWidthLargerModel_) previousModel;
    super.bind(object);
    // Each property is pushed to the view only when it differs from the previous model, using the
    // same comparisons as equals.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if (thumbnailId_String != null ? !thumbnailId_String.equals(that.thumbnailId_String) : that.thumbnailId_String != null) {
      object.setThumbnailId(thumbnailId_String);
    }
    // As in equals, only a change between set and unset reaches the view. A different non-null
    // lambda is not reassigned here.
    if ((clickedListener_Function2 == null) != (that.clickedListener_Function2 == null)) {
      object.setClickedListener(clickedListener_Function2);
    }
    if (image_String != null ? !image_String.equals(that.image_String) : that.image_String != null) {
      object.setImage(image_String);
    }
  }

  @Override
  public ThumbnailWithTitleViewMatchWidthLargerModel_ title(int titleRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    // Stores a string resource plus format arguments, which are applied when the title is
    // resolved.
    title_StringAttributeData.setValue(titleRes, formatArgs);
    return this;
  }

  @Override
  public ThumbnailWithTitleViewMatchWidthLargerModel_ id(long id) {
    // All id overloads delegate to EpoxyModel and return this, so they chain with the attribute
    // setters.
    super.id(id);
    return this;
  }

  @Override
  public ThumbnailWithTitleViewMatchWidthLargerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ThumbnailWithTitleViewMatchWidthLargerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ThumbnailWithTitleViewMatchWidthLargerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ThumbnailWithTitleViewMatchWidthLargerModel_ id(CharSequence key1,
      CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ThumbnailWithTitleViewMatchWidthLargerModel_ id(CharSequence key1,
      long key2) {
    super.id(key1, key2);
    return this;
  }
}
