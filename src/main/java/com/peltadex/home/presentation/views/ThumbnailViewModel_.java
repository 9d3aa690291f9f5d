/*
 * Holds the data for one ThumbnailView in an Epoxy list and copies it onto the view when the list
 * binds it. Each setter marks a bit in assignedAttributes and calls onMutation before it stores
 * its value, and addTo throws unless thumbnailId and image were set. The full bind pushes every
 * value to the view. The bind that takes the previous model pushes only values that differ, and it
 * compares the listener lambdas only by whether they are null. equals and hashCode use the same
 * rule, so replacing one non-null listener with another does not count as a change.
 */
package com.peltadex.home.presentation.views;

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

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public class ThumbnailViewModel_ extends EpoxyModel<ThumbnailView> implements GeneratedModel<ThumbnailView>, ThumbnailViewModelBuilder {

  /**
   * One bit per attribute, in setter order: 0 thumbnailId, 1 image, 2 watchlistState, 3
   * aspectRatio, and 4 to 7 for the clicked, play, info and watch listeners. Only bits 0 and 1 are
   * read, in addTo, and reset clears them all.
   */
  private final BitSet assignedAttributes = new BitSet(8);
  private String thumbnailId;
  private String image;
  private boolean watchlistState;
  private String aspectRatio;
  private Function1<? super String, Unit> clickedListener;
  private Function1<? super String, Unit> playListener;
  private Function1<? super String, Unit> infoListener;
  private Function1<? super String, Unit> watchListener;
  private OnModelBoundListener<ThumbnailViewModel_, ThumbnailView> onModelBoundListener;
  private OnModelUnboundListener<ThumbnailViewModel_, ThumbnailView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<ThumbnailViewModel_, ThumbnailView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ThumbnailViewModel_, ThumbnailView> onModelVisibilityChangedListener;

  /**
   * Gives the optional attributes their defaults. thumbnailId and image stay null until their
   * setters run, and addTo enforces that they do.
   */
  public ThumbnailViewModel_() {
    this.watchlistState = false;
    this.aspectRatio = null;
    this.clickedListener = null;
    this.playListener = null;
    this.infoListener = null;
    this.watchListener = null;
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // The required-value checks run only after the model has been handed to the controller. For
    // example, a model that has image set but no thumbnailId fails the bit 0 check and throws
    // IllegalStateException.
    addWithDebugValidation(epoxyController);

    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setThumbnailId");
    }
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setImage");
    }
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no other layout has been set through layout(int).
    return R.layout.thumbnail_item;
  }

  @Override
  public ThumbnailViewModel_ thumbnailId(String thumbnailId) {
    // Null is rejected here, so bit 0 can only be set by a real value. This is why addTo needs to
    // test only the bit.
    if (thumbnailId == null) {
      throw new IllegalArgumentException("thumbnailId cannot be null");
    }
    // The bit is set and onMutation is called before the field is written, so a model that must
    // not change is reported before its value changes.
    assignedAttributes.set(0);
    onMutation();
    this.thumbnailId = thumbnailId;
    return this;
  }

  public String thumbnailId() {
    return thumbnailId;
  }

  @Override
  public ThumbnailViewModel_ image(String image) {
    if (image == null) {
      throw new IllegalArgumentException("image cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.image = image;
    return this;
  }

  public String image() {
    return image;
  }

  @Override
  public ThumbnailViewModel_ watchlistState(boolean watchlistState) {
    assignedAttributes.set(2);
    onMutation();
    this.watchlistState = watchlistState;
    return this;
  }

  public boolean watchlistState() {
    return watchlistState;
  }

  @Override
  public ThumbnailViewModel_ aspectRatio(String aspectRatio) {
    // null is accepted here, and it still marks bit 3 as assigned.
    assignedAttributes.set(3);
    onMutation();
    this.aspectRatio = aspectRatio;
    return this;
  }

  public String aspectRatio() {
    return aspectRatio;
  }

  @Override
  public ThumbnailViewModel_ clickedListener(
      Function1<? super String, Unit> clickedListener) {
    // The lambda can be null. bind passes it to the view unchanged, and unbind clears it from the
    // view.
    assignedAttributes.set(4);
    onMutation();
    this.clickedListener = clickedListener;
    return this;
  }

  public Function1<? super String, Unit> clickedListener() {
    return clickedListener;
  }

  @Override
  public ThumbnailViewModel_ playListener(
      Function1<? super String, Unit> playListener) {
    assignedAttributes.set(5);
    onMutation();
    this.playListener = playListener;
    return this;
  }

  public Function1<? super String, Unit> playListener() {
    return playListener;
  }

  @Override
  public ThumbnailViewModel_ infoListener(
      Function1<? super String, Unit> infoListener) {
    assignedAttributes.set(6);
    onMutation();
    this.infoListener = infoListener;
    return this;
  }

  public Function1<? super String, Unit> infoListener() {
    return infoListener;
  }

  @Override
  public ThumbnailViewModel_ watchListener(
      Function1<? super String, Unit> watchListener) {
    assignedAttributes.set(7);
    onMutation();
    this.watchListener = watchListener;
    return this;
  }

  public Function1<? super String, Unit> watchListener() {
    return watchListener;
  }

  @Override
  public ThumbnailViewModel_ onBind(
      OnModelBoundListener<ThumbnailViewModel_, ThumbnailView> listener) {
    // Lifecycle listeners get no bit in assignedAttributes. They affect equals and hashCode only
    // by being null or not, and they are called from handlePostBind, unbind and the two visibility
    // callbacks.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public ThumbnailViewModel_ onUnbind(OnModelUnboundListener<ThumbnailViewModel_, ThumbnailView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public ThumbnailViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ThumbnailViewModel_, ThumbnailView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public ThumbnailViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ThumbnailViewModel_, ThumbnailView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void handlePostBind(final ThumbnailView object, int position) {
    if (onModelBoundListener != null) {
      // The bound listener runs before the check below, so the check catches a listener that
      // changes the model while it is being bound.
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final ThumbnailView object, int position) {
    // Runs before any value reaches the view. It detects changes made between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ThumbnailViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    thumbnailId = null;
    image = null;
    watchlistState = false;
    aspectRatio = null;
    clickedListener = null;
    playListener = null;
    infoListener = null;
    watchListener = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ThumbnailView object) {
    // The model's own listener is called before the base class handles the new state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, final ThumbnailView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public void unbind(ThumbnailView object) {
    // The base unbind and the unbound listener run first. After that the four click listeners are
    // set to null on the view, so it keeps no lambda from this model until the next bind. The
    // other values stay on the view until they are overwritten.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.setClickedListener(null);
    object.setPlayListener(null);
    object.setInfoListener(null);
    object.setWatchListener(null);
  }

  @Override
  public void bind(ThumbnailView object) {
    // Sets all eight attributes in a fixed order, with image last.
    super.bind(object);
    object.setWatchlistState(watchlistState);
    object.setAspectRatio(aspectRatio);
    object.setInfoListener(infoListener);
    object.setPlayListener(playListener);
    object.setWatchListener(watchListener);
    object.setThumbnailId(thumbnailId);
    object.setClickedListener(clickedListener);
    object.setImage(image);
  }

  @Override
  public void bind(ThumbnailView object, EpoxyModel previousModel) {
    // A previous model of another type cannot be compared field by field, so every value is
    // pushed.
    if (!(previousModel instanceof ThumbnailViewModel_)) {
      bind(object);
      return;
    }
    ThumbnailViewModel_ that = (ThumbnailViewModel_) previousModel;
    super.bind(object);
    // Each value is pushed only when it differs from the previous model. Strings are compared with
    // a null-safe equals. A listener is pushed only when one side is null and the other is not, so
    // changing from one non-null lambda to another makes no call.
    if (watchlistState != that.watchlistState) {
      object.setWatchlistState(watchlistState);
    }
    // For example, aspectRatio "16:9" against a previous null calls setAspectRatio. null against
    // null makes no call.
    if ((aspectRatio != null) ? !aspectRatio.equals(that.aspectRatio) : that.aspectRatio != null) {
      object.setAspectRatio(aspectRatio);
    }
    if ((infoListener == null) != (that.infoListener == null)) {
      object.setInfoListener(infoListener);
    }
    if ((playListener == null) != (that.playListener == null)) {
      object.setPlayListener(playListener);
    }
    if ((watchListener == null) != (that.watchListener == null)) {
      object.setWatchListener(watchListener);
    }
    if ((thumbnailId != null) ? !thumbnailId.equals(that.thumbnailId) : that.thumbnailId != null) {
      object.setThumbnailId(thumbnailId);
    }
    if ((clickedListener == null) != (that.clickedListener == null)) {
      object.setClickedListener(clickedListener);
    }
    if ((image != null) ? !image.equals(that.image) : that.image != null) {
      object.setImage(image);
    }
  }

  @Override
  public ThumbnailViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ThumbnailViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ThumbnailViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ThumbnailViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback totalSpanSizeOverride) {
    super.spanSizeOverride(totalSpanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the whole span count whatever the position. In a grid of 3 spans the item takes all
    // 3 and fills its row.
    return totalSpanCount;
  }

  /**
   * All of the id and layout overloads pass their arguments to EpoxyModel and return this, so the
   * calls can be chained with the attribute setters.
   */
  @Override
  public ThumbnailViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ThumbnailViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ThumbnailViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ThumbnailViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ThumbnailViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ThumbnailViewModel_ id(Number... _epoxyIds) {
    super.id(_epoxyIds);
    return this;
  }

  @Override
  public ThumbnailViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Compares the same fields that the diffing bind reads. Strings and watchlistState are compared
   * by value, and all eight listeners only by whether they are null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ThumbnailViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ThumbnailViewModel_ that = (ThumbnailViewModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if ((thumbnailId != null) ? !thumbnailId.equals(that.thumbnailId) : that.thumbnailId != null) {
      return false;
    }
    if ((image != null) ? !image.equals(that.image) : that.image != null) {
      return false;
    }
    if (watchlistState != that.watchlistState) {
      return false;
    }
    if ((aspectRatio != null) ? !aspectRatio.equals(that.aspectRatio) : that.aspectRatio != null) {
      return false;
    }
    if ((clickedListener == null) != (that.clickedListener == null)) {
      return false;
    }
    if ((playListener == null) != (that.playListener == null)) {
      return false;
    }
    if ((infoListener == null) != (that.infoListener == null)) {
      return false;
    }
    return (watchListener == null) == (that.watchListener == null);
  }

  @Override
  public int hashCode() {
    // Mixes the same fields as equals in the same way, folding each into result with the factor 31
    // and letting int overflow wrap. Listeners add 1 or 0. If only watchlistState differs, the two
    // results differ by 31^5 (28629151, before wrapping), because five more fields follow it.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (thumbnailId != null ? thumbnailId.hashCode() : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (watchlistState ? 1 : 0);
    result = 31 * result + (aspectRatio != null ? aspectRatio.hashCode() : 0);
    result = 31 * result + (clickedListener != null ? 1 : 0);
    result = 31 * result + (playListener != null ? 1 : 0);
    result = 31 * result + (infoListener != null ? 1 : 0);
    result = 31 * result + (watchListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the four data values and not the listeners, then adds the base class's string.
    return "ThumbnailViewModel_{"
        + "thumbnailId_String=" + thumbnailId
        + ", image_String=" + image
        + ", watchlistState_Boolean=" + watchlistState
        + ", aspectRatio_String=" + aspectRatio
        + "}"
        + super.toString();
  }

}
