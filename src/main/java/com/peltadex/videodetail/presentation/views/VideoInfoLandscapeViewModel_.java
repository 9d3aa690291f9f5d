/*
 * Describes one video-info item for an Epoxy list: the title, director, cast, tag collections and
 * thumbnail URL that a VideoInfoLandscapeView shows. Callers chain the fluent setters to fill the
 * fields, then add the model to a controller. Binding later copies the fields onto the view,
 * either all at once or only those that differ from the previous model. equals and hashCode cover
 * the same fields, so the controller can tell when an item needs rebinding. The setters call
 * onMutation so the base class can reject changes made after the model was added.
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
import java.util.Collection;

public class VideoInfoLandscapeViewModel_ extends EpoxyModel<VideoInfoLandscapeView>
    implements GeneratedModel<VideoInfoLandscapeView>, VideoInfoLandscapeViewModelBuilder {
  /**
   * Listeners take part in equals and hashCode only as set or unset, so replacing one callback
   * with another never makes the model count as changed.
   */
  private OnModelBoundListener<VideoInfoLandscapeViewModel_, VideoInfoLandscapeView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<VideoInfoLandscapeViewModel_, VideoInfoLandscapeView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<VideoInfoLandscapeViewModel_, VideoInfoLandscapeView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<VideoInfoLandscapeViewModel_, VideoInfoLandscapeView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bits record which attributes were set: 0 title, 1 directedBy, 2 cast, 3 tags, 4 thumbnailUrl;
   * reset clears them all.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

  /**
   * The title is held unresolved (plain text, string resource, or plural resource) until a Context
   * is available, so it is turned into text only in getTitle or bind.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);

  /**
   * The collection fields hold the reference passed to their setter and stay null until set; bind
   * hands null on to the view unchanged.
   */
  private Collection<? extends CharSequence> directedBy_Collection = null;

  private Collection<? extends CharSequence> cast_Collection = null;

  private Collection<? extends CharSequence> tags_Collection = null;

  private String thumbnailUrl_String = null;

  @Override
  protected int getDefaultLayout() {
    return R.layout.video_info_item;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After the base class adds the model, this extra step lets debug validation notice later
    // changes to it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VideoInfoLandscapeViewModel_)) return false;
    if (!super.equals(o)) return false;
    VideoInfoLandscapeViewModel_ that = (VideoInfoLandscapeViewModel_) o;
    // Only null versus non-null is compared for each listener, matching hashCode, so two models
    // built with fresh lambda instances still compare equal.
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
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (directedBy_Collection != null ? !directedBy_Collection.equals(that.directedBy_Collection) : that.directedBy_Collection != null) {
      return false;
    }
    if (cast_Collection != null ? !cast_Collection.equals(that.cast_Collection) : that.cast_Collection != null) {
      return false;
    }
    if (tags_Collection != null ? !tags_Collection.equals(that.tags_Collection) : that.tags_Collection != null) {
      return false;
    }
    if (thumbnailUrl_String != null ? !thumbnailUrl_String.equals(that.thumbnailUrl_String) : that.thumbnailUrl_String != null) {
      return false;
    }
    return true;
  }

  public CharSequence getTitle(Context context) {
    // A resource-based title needs the Context to resolve, so this can't be a plain getter.
    return this.title_StringAttributeData.toString(context);
  }

  @Override
  public int hashCode() {
    // Each field is folded in with the usual multiply-by-31 scheme, in the same order and with the
    // same listener null-only rule as equals, so equal models hash equally.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (directedBy_Collection != null ? directedBy_Collection.hashCode() : 0);
    result = 31 * result + (cast_Collection != null ? cast_Collection.hashCode() : 0);
    result = 31 * result + (tags_Collection != null ? tags_Collection.hashCode() : 0);
    result = 31 * result + (thumbnailUrl_String != null ? thumbnailUrl_String.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VideoInfoLandscapeViewModel_{" +
        "title_StringAttributeData=" + title_StringAttributeData +
        ", directedBy_Collection=" + directedBy_Collection +
        ", cast_Collection=" + cast_Collection +
        ", tags_Collection=" + tags_Collection +
        ", thumbnailUrl_String=" + thumbnailUrl_String +
        "}" + super.toString();
  }

  @Override
  public VideoInfoLandscapeViewModel_ cast(Collection<? extends CharSequence> cast) {
    // Sets the attribute bit, lets the base class check that mutation is still allowed, then
    // stores the collection by reference.
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.cast_Collection = cast;
    return this;
  }

  public Collection<? extends CharSequence> cast() {
    return cast_Collection;
  }

  @Override
  public VideoInfoLandscapeViewModel_ directedBy(Collection<? extends CharSequence> directedBy) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.directedBy_Collection = directedBy;
    return this;
  }

  public Collection<? extends CharSequence> directedBy() {
    return directedBy_Collection;
  }

  @Override
  public void handlePostBind(final VideoInfoLandscapeView object, int position) {
    // The bound listener runs before the check, so a listener that changes the model during bind
    // is reported for this position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VideoInfoLandscapeView object,
      final int position) {
    // Catches a change made after the model was added to the controller but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public VideoInfoLandscapeViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public VideoInfoLandscapeViewModel_ onBind(
      OnModelBoundListener<VideoInfoLandscapeViewModel_, VideoInfoLandscapeView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VideoInfoLandscapeViewModel_ onUnbind(
      OnModelUnboundListener<VideoInfoLandscapeViewModel_, VideoInfoLandscapeView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VideoInfoLandscapeViewModel_ reset() {
    // Restores every field to its initial value, including a fresh empty title holder and a
    // cleared bit set, so a reused instance keeps nothing from its earlier content.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    title_StringAttributeData = new StringAttributeData(null);
    directedBy_Collection = null;
    cast_Collection = null;
    tags_Collection = null;
    thumbnailUrl_String = null;
    super.reset();
    return this;
  }

  @Override
  public VideoInfoLandscapeViewModel_ tags(Collection<? extends CharSequence> tags) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.tags_Collection = tags;
    return this;
  }

  public Collection<? extends CharSequence> tags() {
    return tags_Collection;
  }

  @Override
  public VideoInfoLandscapeViewModel_ thumbnailUrl(String thumbnailUrl) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.thumbnailUrl_String = thumbnailUrl;
    return this;
  }

  public String thumbnailUrl() {
    return thumbnailUrl_String;
  }

  @Override
  public VideoInfoLandscapeViewModel_ titleQuantityRes(int pluralRes, int count,
      Object... args) {
    // Replaces any earlier plain or resource title, because every title setter writes into the
    // same holder; count picks the plural form when it is resolved.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.title_StringAttributeData.setValue(pluralRes, count, args);
    return this;
  }

  @Override
  public void unbind(VideoInfoLandscapeView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(VideoInfoLandscapeView object) {
    super.bind(object);
    // A full bind pushes all five attributes, including nulls, so the view never keeps content
    // from an item it showed before.
    object.setDirectedBy(directedBy_Collection);
    object.setThumbnailUrl(thumbnailUrl_String);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setCast(cast_Collection);
    object.setTags(tags_Collection);
  }

  @Override
  public VideoInfoLandscapeViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, VideoInfoLandscapeView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The model's own listener is told first, then the base class handles the same event.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, VideoInfoLandscapeView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Same order as the size-based visibility callback: the model's listener first, then the
      // base class.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public VideoInfoLandscapeViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning the full span count makes the item fill a whole row; with 3 spans it takes all 3.
    return spanCount;
  }

  @Override
  public VideoInfoLandscapeViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public VideoInfoLandscapeViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VideoInfoLandscapeViewModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public VideoInfoLandscapeViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VideoInfoLandscapeViewModel_, VideoInfoLandscapeView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VideoInfoLandscapeViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VideoInfoLandscapeViewModel_, VideoInfoLandscapeView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VideoInfoLandscapeViewModel_ title(int titleRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.title_StringAttributeData.setValue(titleRes);
    return this;
  }

  @Override
  public void bind(final VideoInfoLandscapeView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so a full bind runs
    // instead.
    if (!(previousModel instanceof VideoInfoLandscapeViewModel_)) {
      bind(object);
      return;
    }
    VideoInfoLandscapeViewModel_ that = (VideoInfoLandscapeViewModel_) previousModel;
    super.bind(object);
    // Each setter runs only if its value differs from the previous model's; if only tags changed,
    // setTags is the only call made.
    if (directedBy_Collection != null ? !directedBy_Collection.equals(that.directedBy_Collection) : that.directedBy_Collection != null) {
      object.setDirectedBy(directedBy_Collection);
    }
    if (thumbnailUrl_String != null ? !thumbnailUrl_String.equals(that.thumbnailUrl_String) : that.thumbnailUrl_String != null) {
      object.setThumbnailUrl(thumbnailUrl_String);
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      // The title is resolved against the view's Context only when the stored holders differ,
      // which avoids a resource lookup on unchanged rows.
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if (cast_Collection != null ? !cast_Collection.equals(that.cast_Collection) : that.cast_Collection != null) {
      object.setCast(cast_Collection);
    }
    if (tags_Collection != null ? !tags_Collection.equals(that.tags_Collection) : that.tags_Collection != null) {
      object.setTags(tags_Collection);
    }
  }

  @Override
  public VideoInfoLandscapeViewModel_ title(int titleRes, Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.title_StringAttributeData.setValue(titleRes, args);
    return this;
  }

  @Override
  public VideoInfoLandscapeViewModel_ id(long id) {
    // Each id overload hands the key to the base class and returns this, so a chain keeps the
    // concrete model type.
    super.id(id);
    return this;
  }

  @Override
  public VideoInfoLandscapeViewModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public VideoInfoLandscapeViewModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public VideoInfoLandscapeViewModel_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public VideoInfoLandscapeViewModel_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public VideoInfoLandscapeViewModel_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }
}
