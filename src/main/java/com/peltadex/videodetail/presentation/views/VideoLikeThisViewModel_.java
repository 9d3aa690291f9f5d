/*
 * Describes one full-width list row for the Epoxy library that shows a poster URL, a title, a year
 * and a poster-click callback on a VideoLikeThisView. Chained setters store each value, mark it in
 * a bit set and call onMutation, and addTo refuses a model whose poster URL was never set. The
 * controller compares models through equals and hashCode, then either binds every property or,
 * given an earlier model of this type, only the ones that differ. Unbinding swaps in a shared
 * no-op callback, and reset returns every field to its starting state so the instance can be
 * reused.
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

public class VideoLikeThisViewModel_ extends EpoxyModel<VideoLikeThisView> implements GeneratedModel<VideoLikeThisView>, VideoLikeThisViewModelBuilder {
  private OnModelBoundListener<VideoLikeThisViewModel_, VideoLikeThisView> onModelBoundListener;
  private OnModelUnboundListener<VideoLikeThisViewModel_, VideoLikeThisView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<VideoLikeThisViewModel_, VideoLikeThisView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<VideoLikeThisViewModel_, VideoLikeThisView> onModelVisibilityChangedListener;
  /**
   * Bits record which setters were called: 0 poster URL, 1 title, 2 year, 3 click listener; only
   * bit 0 is read, in addTo.
   */
  private final BitSet assignedAttributes = new BitSet(4);
  private String posterUrl;
  /**
   * Holds either plain text or a string or plurals resource with format arguments, which is
   * resolved against a Context only when bound or read through getTitle.
   */
  private StringAttributeData titleData = new StringAttributeData(null);

  private StringAttributeData yearData = new StringAttributeData(null);

  /**
   * Null means no handler was given; bind then passes NO_OP_POSTER_CLICKED so the view always gets
   * a non-null callback.
   */
  private kotlin.jvm.functions.Function0<?> posterClickedListener = null;

  /**
   * One shared lambda that only returns Unit, so swapping it in allocates nothing.
   */
  private static final kotlin.jvm.functions.Function0<?> NO_OP_POSTER_CLICKED = () -> kotlin.Unit.INSTANCE;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setPosterUrl");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VideoLikeThisViewModel_)) return false;
    if (!super.equals(o)) return false;
    VideoLikeThisViewModel_ that = (VideoLikeThisViewModel_) o;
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
    if (posterUrl != null ? !posterUrl.equals(that.posterUrl) : that.posterUrl != null) {
      return false;
    }
    if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) {
      return false;
    }
    if (yearData != null ? !yearData.equals(that.yearData) : that.yearData != null) {
      return false;
    }
    if ((posterClickedListener == null) != (that.posterClickedListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 rather than its own hash, so models that equals
    // treats as the same always hash the same.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (posterUrl != null ? posterUrl.hashCode() : 0);
    result = 31 * result + (titleData != null ? titleData.hashCode() : 0);
    result = 31 * result + (yearData != null ? yearData.hashCode() : 0);
    result = 31 * result + (posterClickedListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only the URL and the two text holders are printed, followed by the
    // superclass fields.
    return "VideoLikeThisViewModel_{" +
        "posterUrl_String=" + posterUrl +
        ", title_StringAttributeData=" + titleData +
        ", year_StringAttributeData=" + yearData +
        "}" + super.toString();
  }

  @Override
  public void unbind(VideoLikeThisView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Replacing the callback with a no-op stops a recycled view from calling back into a model it
    // no longer shows.
    object.setPosterClickedListener(NO_OP_POSTER_CLICKED);
  }

  @Override
  public void bind(VideoLikeThisView object) {
    super.bind(object);
    object.setPosterUrl(posterUrl);
    object.setPosterClickedListener(posterClickedListener != null ? posterClickedListener : NO_OP_POSTER_CLICKED);

    object.setTitle(titleData.toString(object.getContext()));
    object.setYear(yearData.toString(object.getContext()));
  }

  @Override
  public void bind(VideoLikeThisView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof VideoLikeThisViewModel_)) {
      bind(object);
      return;
    }
    VideoLikeThisViewModel_ that = (VideoLikeThisViewModel_) previousModel;
    super.bind(object);
    // Only changed fields reach the view; for example, if only the year went from one value to
    // another, setYear is the sole setter called.
    if (posterUrl != null ? !posterUrl.equals(that.posterUrl) : that.posterUrl != null) {
      object.setPosterUrl(posterUrl);
    }
    // The callback is pushed again only when it appears or disappears, since equals treats any two
    // non-null listeners as the same.
    if ((posterClickedListener == null) != (that.posterClickedListener == null)) {
      object.setPosterClickedListener(posterClickedListener != null ? posterClickedListener : NO_OP_POSTER_CLICKED);
    }

    if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) {
      object.setTitle(titleData.toString(object.getContext()));
    }
    if (yearData != null ? !yearData.equals(that.yearData) : that.yearData != null) {
      object.setYear(yearData.toString(object.getContext()));
    }
  }

  @Override
  public VideoLikeThisViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VideoLikeThisViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VideoLikeThisViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VideoLikeThisViewModel_ id(Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public VideoLikeThisViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public VideoLikeThisViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VideoLikeThisViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public VideoLikeThisViewModel_ onBind(
      OnModelBoundListener<VideoLikeThisViewModel_, VideoLikeThisView> listener) {

    // onMutation runs before the field changes, letting EpoxyModel reject edits made after the
    // model was added to a controller.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public VideoLikeThisViewModel_ onUnbind(
      OnModelUnboundListener<VideoLikeThisViewModel_, VideoLikeThisView> listener) {

    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public VideoLikeThisViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VideoLikeThisViewModel_, VideoLikeThisView> listener) {

    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public VideoLikeThisViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VideoLikeThisViewModel_, VideoLikeThisView> listener) {

    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public VideoLikeThisViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VideoLikeThisViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VideoLikeThisViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public VideoLikeThisViewModel_ posterUrl(String posterUrl) {
    // Null is rejected before the bit is set or anything is assigned, so a failed call leaves the
    // model unchanged and addTo will still require a value.
    if (posterUrl == null) {
      throw new IllegalArgumentException("posterUrl cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.posterUrl = posterUrl;
    return this;
  }

  public String posterUrl() {
    return this.posterUrl;
  }

  @Override
  public VideoLikeThisViewModel_ title(CharSequence value) {
    super.onMutation();
    assignedAttributes.set(1);
    titleData.setValue(value);
    return this;
  }
  @Override
  public VideoLikeThisViewModel_ titleQuantityRes(int quantityRes, int quantity, Object... formatArgs) {
    super.onMutation();
    assignedAttributes.set(1);
    titleData.setValue(quantityRes, quantity, formatArgs);
    return this;
  }
  @Override
  public VideoLikeThisViewModel_ title(int titleRes) {
    super.onMutation();
    assignedAttributes.set(1);
    titleData.setValue(titleRes);
    return this;
  }
  @Override
  public VideoLikeThisViewModel_ title(int titleRes, Object... formatArgs) {
    super.onMutation();
    assignedAttributes.set(1);
    titleData.setValue(titleRes, formatArgs);
    return this;
  }

  @Override
  public VideoLikeThisViewModel_ year(CharSequence value) {
    super.onMutation();
    assignedAttributes.set(2);
    yearData.setValue(value);
    return this;
  }
  @Override
  public VideoLikeThisViewModel_ yearQuantityRes(int quantityRes, int quantity, Object... formatArgs) {
    super.onMutation();
    assignedAttributes.set(2);
    yearData.setValue(quantityRes, quantity, formatArgs);
    return this;
  }
  @Override
  public VideoLikeThisViewModel_ year(int yearRes) {
    super.onMutation();
    assignedAttributes.set(2);
    yearData.setValue(yearRes);
    return this;
  }
  @Override
  public VideoLikeThisViewModel_ year(int yearRes, Object... formatArgs) {
    super.onMutation();
    assignedAttributes.set(2);
    yearData.setValue(yearRes, formatArgs);
    return this;
  }

  @Override
  public VideoLikeThisViewModel_ posterClickedListener(
      kotlin.jvm.functions.Function0<?> posterClickedListener) {
    assignedAttributes.set(3);
    onMutation();
    this.posterClickedListener = posterClickedListener;
    return this;
  }

  public kotlin.jvm.functions.Function0<?> posterClickedListener() {
    return this.posterClickedListener;
  }

  /**
   * Resolves with the caller's Context exactly as bind does, so the result matches what the view
   * would show.
   */
  public CharSequence getTitle(Context context) {
    return this.titleData.toString(context);
  }

  public CharSequence getYear(Context context) {
    return this.yearData.toString(context);
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever layout was not called on this model.
    return R.layout.video_like_this_item;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full span; with 3 columns the row spans all 3, whatever position or
    // itemCount are.
    return totalSpanCount;
  }

  @Override
  public VideoLikeThisViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    posterUrl = null;
    titleData = new StringAttributeData(null);

    yearData = new StringAttributeData(null);

    posterClickedListener = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, VideoLikeThisView object, int position) {
    // Fails when any setter changed the model between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(VideoLikeThisView object, int position) {
    // The bound listener runs after the view was filled, and the check that follows fails if the
    // listener or bind itself changed the model.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, VideoLikeThisView object) {
    // This model's own listener is called before the superclass handling for the same event.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, VideoLikeThisView object) {
    // Receives both the visible fractions and the visible pixel sizes before the superclass
    // handles them.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public VideoLikeThisViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Wraps the superclass call only to return this model's type for chaining.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
