/*
 * Describes one full-width list item that shows a poster image, a title and a poster click
 * callback, and pushes those values into a VideoTrailersView. Builder-style setters record each
 * value, mark it in a bit set and call onMutation so the base model can notice changes made after
 * the model joined a controller. addTo rejects the model unless a poster URL was set. The view
 * receives these values through bind, or through the bind overload that takes the previous model
 * and updates only the values that differ. equals and hashCode decide whether a rebind is needed
 * at all.
 */
package com.peltadex.videodetail.presentation.views;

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

public class VideoTrailersViewModel_ extends EpoxyModel<VideoTrailersView> implements GeneratedModel<VideoTrailersView>, VideoTrailersViewModelBuilder {
  /**
   * Bit 0 marks the poster URL, bit 1 the title and bit 2 the click listener; addTo checks only
   * bit 0, so the title and listener stay optional.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private OnModelBoundListener<VideoTrailersViewModel_, VideoTrailersView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<VideoTrailersViewModel_, VideoTrailersView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<VideoTrailersViewModel_, VideoTrailersView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<VideoTrailersViewModel_, VideoTrailersView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private String posterUrl_String;

  /**
   * Starts with a null default, so a model whose title was never set still binds, using whatever
   * this empty attribute resolves to for the view's context.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);

  /**
   * Left null until posterClickedListener is called; bind swaps a null here for
   * NO_OP_POSTER_CLICKED, so the view is never handed a null callback.
   */
  private kotlin.jvm.functions.Function0<?> posterClickedListener_Function0 = null;

  /**
   * One shared lambda that returns Unit and does nothing, reused by bind and unbind instead of
   * creating a new one each time.
   */
  private static final kotlin.jvm.functions.Function0<?> NO_OP_POSTER_CLICKED = () -> kotlin.Unit.INSTANCE;

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // The required-attribute check comes after the model has already been passed to the
    // controller, so a missing poster URL fails while the controller is building its models.
    addWithDebugValidation(epoxyController);

    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setPosterUrl");
    }
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returning the full span count makes the item fill a whole grid row; with 3 columns,
    // spanCount is 3 and the item takes all three cells.
    return spanCount;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.video_trailers_item;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;

    if (!(o instanceof VideoTrailersViewModel_)) return false;
    if (!super.equals(o)) return false;

    VideoTrailersViewModel_ that = (VideoTrailersViewModel_) o;

    // Listeners are compared only by whether they are set, never by identity, so replacing one
    // lambda with another does not make the models unequal.
    if (onModelBoundListener_epoxyGeneratedModel == null ^ that.onModelBoundListener_epoxyGeneratedModel == null) return false;
    if (onModelUnboundListener_epoxyGeneratedModel == null ^ that.onModelUnboundListener_epoxyGeneratedModel == null) return false;
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel == null ^ that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) return false;
    if (onModelVisibilityChangedListener_epoxyGeneratedModel == null ^ that.onModelVisibilityChangedListener_epoxyGeneratedModel == null) return false;
    if (posterUrl_String != null ? !posterUrl_String.equals(that.posterUrl_String) : that.posterUrl_String != null) return false;
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) return false;
    // The click listener follows the same rule: two models that both have a listener count as
    // equal even when the listeners differ.
    if ((posterClickedListener_Function0 == null) != (that.posterClickedListener_Function0 == null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, with the same order and rules, so listeners add only 1 or 0.
    // For example, two models with the same URL and title but different non-null lambdas get the
    // same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (posterUrl_String != null ? posterUrl_String.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (posterClickedListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the poster URL and the title; listeners are left out.
    return "VideoTrailersViewModel_{"
        + "posterUrl_String=" + posterUrl_String
        + ", title_StringAttributeData=" + title_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(VideoTrailersView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that changes this model during bind is reported
    // against this position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder adapter, VideoTrailersView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public VideoTrailersViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public VideoTrailersViewModel_ onBind(OnModelBoundListener<VideoTrailersViewModel_, VideoTrailersView> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public VideoTrailersViewModel_ onUnbind(OnModelUnboundListener<VideoTrailersViewModel_, VideoTrailersView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public VideoTrailersViewModel_ posterClickedListener(
      kotlin.jvm.functions.Function0<?> posterClickedListener) {
    // The bit is set before onMutation, while the title setters call onMutation first; either way
    // both happen before the field changes.
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.posterClickedListener_Function0 = posterClickedListener;
    return this;
  }

  public kotlin.jvm.functions.Function0<?> posterClickedListener() {
    return posterClickedListener_Function0;
  }

  @Override
  public VideoTrailersViewModel_ posterUrl(String posterUrl) {
    // A null URL is rejected before any bit or field changes, so a failed call leaves bit 0 clear
    // and addTo will still fail.
    if (posterUrl == null) {
      throw new IllegalArgumentException("posterUrl cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.posterUrl_String = posterUrl;
    return this;
  }

  public String posterUrl() {
    return posterUrl_String;
  }

  @Override
  public VideoTrailersViewModel_ reset() {
    // Clears every listener, bit and value back to its initial default, including a fresh empty
    // title, before the base class resets id and visibility.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    posterUrl_String = null;
    title_StringAttributeData = new StringAttributeData(null);
    posterClickedListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public VideoTrailersViewModel_ titleQuantityRes(int stringRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // The quantity selects the plural form and formatArgs fill it; the text is resolved only
    // later, against the view's context during bind.
    title_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public void unbind(VideoTrailersView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Only the click listener is replaced with a no-op on unbind. A recycled view keeps its old
    // poster and title until the next bind, but cannot call back into this model's listener.
    object.setPosterClickedListener(NO_OP_POSTER_CLICKED);
  }

  @Override
  public void bind(VideoTrailersView object) {
    super.bind(object);
    // Values are pushed in a fixed order: the URL, then the click callback, then the title text,
    // which is resolved against the view's own context.
    object.setPosterUrl(posterUrl_String);
    object.setPosterClickedListener(posterClickedListener_Function0 != null ? posterClickedListener_Function0 : NO_OP_POSTER_CLICKED);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public VideoTrailersViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, VideoTrailersView object) {
    // The per-model listener runs before the base class handles the visibility change, and the
    // same order is used for visibility state below.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, VideoTrailersView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public VideoTrailersViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VideoTrailersViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public VideoTrailersViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VideoTrailersViewModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    title_StringAttributeData.setValue(title);
    return this;
  }

  public CharSequence getTitle(Context context) {
    // Resolves string resources against the given context, so the result can differ between
    // contexts such as different locales.
    return title_StringAttributeData.toString(context);
  }

  @Override
  public VideoTrailersViewModel_ title(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public VideoTrailersViewModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public VideoTrailersViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VideoTrailersViewModel_, VideoTrailersView> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public VideoTrailersViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VideoTrailersViewModel_, VideoTrailersView> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public VideoTrailersViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VideoTrailersViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VideoTrailersViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VideoTrailersViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VideoTrailersViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VideoTrailersViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void bind(VideoTrailersView object, EpoxyModel previousModel) {
    // A previous model of another type, or null, gives no values to compare with, so the full bind
    // runs instead.
    if (!(previousModel instanceof VideoTrailersViewModel_)) {
      bind(object);
      return;
    }
    VideoTrailersViewModel_ that = (VideoTrailersViewModel_) previousModel;
    // Calls the base bind directly rather than bind(object), so only the values that differ below
    // are pushed to the view.
    super.bind(object);
    if (posterUrl_String != null ? !posterUrl_String.equals(that.posterUrl_String) : that.posterUrl_String != null) {
      object.setPosterUrl(posterUrl_String);
    }
    // Mirrors equals by checking only whether a listener is present. When both the old and new
    // model have a listener, the view keeps the one it already holds; it is replaced only when one
    // side is null and the other is not.
    if ((posterClickedListener_Function0 == null) != (that.posterClickedListener_Function0 == null)) {
      object.setPosterClickedListener(posterClickedListener_Function0 != null ? posterClickedListener_Function0 : NO_OP_POSTER_CLICKED);
    }
    // The title is resolved and set again only when the stored attribute differs from the previous
    // model's, so an unchanged title skips the string lookup.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
  }
}
