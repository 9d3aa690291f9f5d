/*
 * Describes one full-width video information item for an Epoxy list. Chained setters store a
 * title, a thumbnail URL and the directed-by, cast and tag collections, and bind copies them onto
 * a VideoInfoView. Each attribute setter calls onMutation and marks a bit in
 * assignedAttributes_epoxyGeneratedModel. equals and hashCode cover the same values and drive the
 * diff-based bind, which updates only changed fields. The pre-bind and post-bind checks compare
 * the current state with the state recorded when the model was added to a controller.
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

public class VideoInfoViewModel_ extends EpoxyModel<VideoInfoView>
    implements GeneratedModel<VideoInfoView>, VideoInfoViewModelBuilder {
  /**
   * Listeners are compared only by presence in equals and hashCode, so replacing one non-null
   * listener with another leaves the model equal.
   */
  private OnModelBoundListener<VideoInfoViewModel_, VideoInfoView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<VideoInfoViewModel_, VideoInfoView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<VideoInfoViewModel_, VideoInfoView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<VideoInfoViewModel_, VideoInfoView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * One bit per attribute: 0 directedBy, 1 cast, 2 tags, 3 thumbnailUrl, 4 title; reset clears all
   * five.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

  private Collection<? extends CharSequence> directedBy_Collection = null;

  private Collection<? extends CharSequence> cast_Collection = null;

  private Collection<? extends CharSequence> tags_Collection = null;

  private String thumbnailUrl_String = null;

  /**
   * Holds the title as plain text or as a string or plural resource with arguments; it is turned
   * into text only at bind or getTitle, using a Context.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);

  @Override
  public void addTo(EpoxyController controller) {
    // The base registration runs first, then addWithDebugValidation, so the pre-bind and post-bind
    // checks below have a recorded state to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VideoInfoViewModel_)) {
      return false;
    }
    // The base class's own fields are compared first, and a mismatch there ends the check before
    // any value of this class is looked at.
    if (!super.equals(o)) {
      return false;
    }
    VideoInfoViewModel_ that = (VideoInfoViewModel_) o;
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
    // Collections are compared with their own equals, so two separate lists with the same elements
    // in the same order count as equal, while a null and an empty collection do not.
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
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field, with each listener adding only 1 or 0, so models that are
    // equal also hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (directedBy_Collection != null ? directedBy_Collection.hashCode() : 0);
    result = 31 * result + (cast_Collection != null ? cast_Collection.hashCode() : 0);
    result = 31 * result + (tags_Collection != null ? tags_Collection.hashCode() : 0);
    result = 31 * result + (thumbnailUrl_String != null ? thumbnailUrl_String.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VideoInfoViewModel_{" +
        "directedBy_Collection=" + directedBy_Collection +
        ", cast_Collection=" + cast_Collection +
        ", tags_Collection=" + tags_Collection +
        ", thumbnailUrl_String=" + thumbnailUrl_String +
        ", title_StringAttributeData=" + title_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, VideoInfoView object, int position) {
    // Checks that no setter changed the model between being added to the controller and this bind;
    // the message given here is the one a failure reports.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(VideoInfoView object, int position) {
    // The bound listener runs before the second check, so a listener that changes this model
    // during binding is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(VideoInfoView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public VideoInfoViewModel_ cast(Collection<? extends CharSequence> cast) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    // The collection is kept by reference, so changing it after the model was added also changes
    // what equals, hashCode and bind see.
    this.cast_Collection = cast;
    return this;
  }

  public Collection<? extends CharSequence> cast() {
    return cast_Collection;
  }

  @Override
  public VideoInfoViewModel_ directedBy(Collection<? extends CharSequence> directedBy) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.directedBy_Collection = directedBy;
    return this;
  }

  public Collection<? extends CharSequence> directedBy() {
    return directedBy_Collection;
  }

  @Override
  public VideoInfoViewModel_ tags(Collection<? extends CharSequence> tags) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.tags_Collection = tags;
    return this;
  }

  public Collection<? extends CharSequence> tags() {
    return tags_Collection;
  }

  @Override
  public VideoInfoViewModel_ thumbnailUrl(String thumbnailUrl) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.thumbnailUrl_String = thumbnailUrl;
    return this;
  }

  public String thumbnailUrl() {
    return thumbnailUrl_String;
  }

  @Override
  public VideoInfoViewModel_ title(CharSequence title) {
    // Title setters call onMutation before marking bit 4, while the other setters mark their bit
    // first; in both orders the stored value changes only after onMutation.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    // The existing StringAttributeData is updated in place rather than replaced.
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public VideoInfoViewModel_ title(int titleStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.title_StringAttributeData.setValue(titleStringRes);
    return this;
  }

  @Override
  public VideoInfoViewModel_ title(int titleStringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.title_StringAttributeData.setValue(titleStringRes, formatArgs);
    return this;
  }

  @Override
  public VideoInfoViewModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    // Chooses a plural form by quantity, so a quantity of 1 and a quantity of 5 can resolve to
    // different strings from the same pluralRes.
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTitle(Context context) {
    // A title given as a resource id is turned into text here, with the supplied context, not when
    // it was set.
    return title_StringAttributeData.toString(context);
  }

  @Override
  public VideoInfoViewModel_ onBind(OnModelBoundListener<VideoInfoViewModel_, VideoInfoView> listener) {
    // Each listener setter also calls onMutation, because listener presence takes part in equals
    // and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VideoInfoViewModel_ onUnbind(OnModelUnboundListener<VideoInfoViewModel_, VideoInfoView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VideoInfoViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VideoInfoViewModel_, VideoInfoView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VideoInfoViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<VideoInfoViewModel_, VideoInfoView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, VideoInfoView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The model's own listener runs before the base class handling, and the same order holds for
      // onVisibilityChanged below.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, VideoInfoView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public VideoInfoViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    directedBy_Collection = null;
    cast_Collection = null;
    tags_Collection = null;
    thumbnailUrl_String = null;
    // A new StringAttributeData is created rather than reusing the old one, which drops any text
    // or resource set before.
    title_StringAttributeData = new StringAttributeData(null);
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always takes the whole row: with a spanCount of 3 this returns 3, whatever the position or
    // item count.
    return spanCount;
  }

  @Override
  public void bind(VideoInfoView object) {
    super.bind(object);
    object.setDirectedBy(directedBy_Collection);
    object.setThumbnailUrl(thumbnailUrl_String);
    object.setCast(cast_Collection);
    // The title is resolved against the view's own context at each full bind.
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setTags(tags_Collection);
  }

  @Override
  public void bind(VideoInfoView object, EpoxyModel previousModel) {
    // A null previous model or one of another class gets a full bind, because there are no
    // matching fields to compare.
    if (!(previousModel instanceof VideoInfoViewModel_)) {
      bind(object);
      return;
    }
    VideoInfoViewModel_ that = (VideoInfoViewModel_) previousModel;
    super.bind(object);
    // Each view setter runs only when its value differs from the previous model's, so a new title
    // with the same cast calls setTitle but not setCast; the order matches the full bind.
    if (directedBy_Collection != null ? !directedBy_Collection.equals(that.directedBy_Collection) : that.directedBy_Collection != null) {
      object.setDirectedBy(directedBy_Collection);
    }
    if (thumbnailUrl_String != null ? !thumbnailUrl_String.equals(that.thumbnailUrl_String) : that.thumbnailUrl_String != null) {
      object.setThumbnailUrl(thumbnailUrl_String);
    }
    if (cast_Collection != null ? !cast_Collection.equals(that.cast_Collection) : that.cast_Collection != null) {
      object.setCast(cast_Collection);
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if (tags_Collection != null ? !tags_Collection.equals(that.tags_Collection) : that.tags_Collection != null) {
      object.setTags(tags_Collection);
    }
  }

  @Override
  public VideoInfoViewModel_ id(long id) {
    // The id overloads only forward to the base class and return this, so they can be chained with
    // the attribute setters.
    super.id(id);
    return this;
  }

  @Override
  public VideoInfoViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VideoInfoViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VideoInfoViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VideoInfoViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VideoInfoViewModel_ id(Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public VideoInfoViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public VideoInfoViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VideoInfoViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VideoInfoViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public VideoInfoViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout(int) has not been called.
    return R.layout.video_info_item;
  }
}
