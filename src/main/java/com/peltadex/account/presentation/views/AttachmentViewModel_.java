/*
 * Holds the image Uri and optional click callback for one AttachmentView row in an Epoxy list and
 * applies them to the view when Epoxy binds it. Setters record which attributes were assigned in a
 * bit set and call onMutation, so the checks before and after binding can report a model changed
 * after it was added. addTo rejects a model whose image was never set. Equality, hashing and the
 * partial bind compare the Uri by value but listeners only by whether they are set.
 */
package com.peltadex.account.presentation.views;

import android.net.Uri;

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

import kotlin.jvm.functions.Function1;

/**
 * Epoxy model for {@link AttachmentView}.
 */
public class AttachmentViewModel_ extends EpoxyModel<AttachmentView>
    implements GeneratedModel<AttachmentView>, AttachmentViewModelBuilder {
  private OnModelBoundListener<AttachmentViewModel_, AttachmentView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AttachmentViewModel_, AttachmentView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AttachmentViewModel_, AttachmentView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AttachmentViewModel_, AttachmentView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that image was set and bit 1 that clickedListener was set; reset clears both.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Required: addTo throws unless image(...) has stored a non-null Uri here.
   */
  private Uri image_Uri;

  /**
   * Optional callback passed to AttachmentView.setClickedListener on bind; stays null when never
   * set.
   */
  private Function1<? super Uri, ?> clickedListener_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-image check runs on every add, so a model given only an id fails here with the
    // setImage message rather than at bind time.
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setImage");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AttachmentViewModel_)) return false;
    if (!super.equals(o)) return false;
    AttachmentViewModel_ that = (AttachmentViewModel_) o;
    // Listeners are compared only by whether they are set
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
    // The Uri is compared by value, and two null Uris count as equal.
    if (image_Uri != null ? !image_Uri.equals(that.image_Uri) : that.image_Uri != null) {
      return false;
    }
    if ((clickedListener_Function1 == null) != (that.clickedListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds only 1 or 0, so models that equals treats as the same
    // also hash the same.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (image_Uri != null ? image_Uri.hashCode() : 0);
    result = 31 * result + (clickedListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AttachmentViewModel_{" +
        "image_Uri=" + image_Uri +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.attachment_item;
  }

  @Override
  public AttachmentViewModel_ image(Uri image) {
    // Null is rejected before bit 0 is set, so a failed call leaves the required-image flag as it
    // was.
    if (image == null) {
      throw new IllegalArgumentException("image cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.image_Uri = image;
    return this;
  }

  public Uri image() {
    return image_Uri;
  }

  @Override
  public AttachmentViewModel_ clickedListener(
      Function1<? super Uri, ?> clickedListener) {
    // Unlike image, null is accepted here and still marks bit 1 as assigned.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.clickedListener_Function1 = clickedListener;
    return this;
  }

  public Function1<? super Uri, ?> clickedListener() {
    return clickedListener_Function1;
  }

  @Override
  public AttachmentViewModel_ onBind(
      OnModelBoundListener<AttachmentViewModel_, AttachmentView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AttachmentViewModel_ onUnbind(
      OnModelUnboundListener<AttachmentViewModel_, AttachmentView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AttachmentViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AttachmentViewModel_, AttachmentView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AttachmentViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AttachmentViewModel_, AttachmentView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AttachmentViewModel_ reset() {
    // Returns the model to its unassigned state, so image must be set again before the next addTo.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    image_Uri = null;
    clickedListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(final AttachmentView object, int position) {
    // The bound listener runs after bind has set the Uri and callback, and any change it makes to
    // this model is reported by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AttachmentView object, int position) {
    // Catches a setter call made after addTo but before the view was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AttachmentViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(AttachmentView object) {
    super.unbind(object);
    // The unbound listener runs first, and then the view's callback is replaced with null, so a
    // recycled view no longer holds this row's callback.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setClickedListener(null);
  }

  @Override
  public void bind(AttachmentView object) {
    super.bind(object);
    // A full bind sets both properties unconditionally, the callback before the image.
    object.setClickedListener(clickedListener_Function1);
    object.setImage(image_Uri);
  }

  @Override
  public void bind(AttachmentView object, EpoxyModel previousModel) {
    // With no previous AttachmentViewModel_ to compare against, this falls back to the full bind.
    if (!(previousModel instanceof AttachmentViewModel_)) {
      bind(object);
      return;
    }
    AttachmentViewModel_ that = (AttachmentViewModel_) previousModel;
    super.bind(object);
    // Only properties that differ from the previously bound model are set again
    if ((clickedListener_Function1 == null) != (that.clickedListener_Function1 == null)) {
      // Runs only when the callback goes from set to unset or the reverse, passing null in the
      // unset case.
      object.setClickedListener(clickedListener_Function1);
    }
    // The image is set again only when the Uri changed by value, so rebinding a row whose Uri
    // equals the previous one skips setImage.
    if (image_Uri != null ? !image_Uri.equals(that.image_Uri) : that.image_Uri != null) {
      object.setImage(image_Uri);
    }
  }

  @Override
  public AttachmentViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AttachmentViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AttachmentViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row: in a 3-column grid this returns 3 at every position, whatever
    // the position and itemCount.
    return totalSpanCount;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AttachmentView object) {
    // The model's own listener is called before the base class handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AttachmentView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // As with the state callback, the model's listener sees the values before the base class
      // does.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Each id overload delegates to the base class and only narrows the return type so calls chain
   * on AttachmentViewModel_.
   */
  @Override
  public AttachmentViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AttachmentViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AttachmentViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AttachmentViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AttachmentViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AttachmentViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AttachmentViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }
}
