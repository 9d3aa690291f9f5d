/*
 * CommentViewModel_ describes one comment row (time, profile image URL, user name and comment
 * text) for an Epoxy list, and copies those values into a CommentView when it is bound. Each
 * setter calls onMutation and records the attribute in a bit set, and addTo then requires the user
 * name and the comment. Optional listeners are stored by their setters and fired from unbind,
 * post-bind and the visibility callbacks. equals and hashCode compare the data but only whether
 * each listener is present. The two-argument bind uses that same field comparison to push only the
 * values that changed.
 */
package com.peltadex.comments.presentation.views;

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

public class CommentViewModel_ extends EpoxyModel<CommentView>
    implements GeneratedModel<CommentView>, CommentViewModelBuilder {
  /**
   * Bit 0 is time, 1 is profileImageUrl, 2 is userName and 3 is comment; only bits 2 and 3 are
   * checked in addTo, and reset clears all of them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  private OnModelBoundListener<CommentViewModel_, CommentView> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Both time and profileImageUrl may stay null; they are passed to the view as they are.
   */
  private Long time_Long;

  private String profileImageUrl_String;

  /**
   * A StringAttributeData can hold a literal CharSequence, a string resource, a formatted resource
   * or a plural, and it is turned into text against a Context only when the model is bound or
   * read.
   */
  private StringAttributeData userName_StringAttributeData = new StringAttributeData();

  private StringAttributeData comment_StringAttributeData = new StringAttributeData();

  private OnModelUnboundListener<CommentViewModel_, CommentView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CommentViewModel_, CommentView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CommentViewModel_, CommentView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public CommentViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
    // Bit 2 is set by any of the four userName setters, so a model given only a comment fails here
    // with the setUserName message.
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setUserName");
      }
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setComment");
      }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.comment_view_item;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CommentViewModel_)) return false;
    if (!super.equals(o)) return false;
    CommentViewModel_ that = (CommentViewModel_) o;
    // Listeners count only by being null or not, so swapping one listener for another leaves two
    // models equal and does not by itself cause a rebind.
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
    // Each data field is compared null-safely: two nulls match, and a null never matches a value.
    if (time_Long != null ? !time_Long.equals(that.time_Long) : that.time_Long != null) {
      return false;
    }
    if (profileImageUrl_String != null ? !profileImageUrl_String.equals(that.profileImageUrl_String) : that.profileImageUrl_String != null) {
      return false;
    }
    if (userName_StringAttributeData != null ? !userName_StringAttributeData.equals(that.userName_StringAttributeData) : that.userName_StringAttributeData != null) {
      return false;
    }
    if (comment_StringAttributeData != null ? !comment_StringAttributeData.equals(that.comment_StringAttributeData) : that.comment_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching the presence-only test in equals, so equal models always
    // hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (time_Long != null ? time_Long.hashCode() : 0);
    result = 31 * result + (profileImageUrl_String != null ? profileImageUrl_String.hashCode() : 0);
    result = 31 * result + (userName_StringAttributeData != null ? userName_StringAttributeData.hashCode() : 0);
    result = 31 * result + (comment_StringAttributeData != null ? comment_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CommentViewModel_{" +
        "time_Long=" + time_Long +
        ", profileImageUrl_String=" + profileImageUrl_String +
        ", userName_StringAttributeData=" + userName_StringAttributeData +
        ", comment_StringAttributeData=" + comment_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  public void unbind(CommentView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returning the full span count makes each comment take a whole row in a grid, whatever its
    // position.
    return spanCount;
  }

  @Override
  public CommentViewModel_ time(Long time) {
    // The bit is set even for a null time, so assigning null still counts as assigned.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.time_Long = time;
    return this;
  }

  public Long time() {
    return time_Long;
  }

  @Override
  public CommentViewModel_ profileImageUrl(String profileImageUrl) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.profileImageUrl_String = profileImageUrl;
    return this;
  }

  public String profileImageUrl() {
    return profileImageUrl_String;
  }

  @Override
  public CommentViewModel_ userName(CharSequence userName) {
    // onMutation and the bit come before the null check, so both have already happened when a null
    // argument throws IllegalArgumentException.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (userName == null) {
      throw new IllegalArgumentException("userName cannot be null");
    }
    this.userName_StringAttributeData.setValue(userName);
    return this;
  }

  @Override
  public CommentViewModel_ userName(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.userName_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public CommentViewModel_ userName(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.userName_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * For a resource-based value the returned text depends on the resources of the given Context.
   */
  public CharSequence getUserName(Context context) {
    return userName_StringAttributeData.toString(context);
  }

  @Override
  public CommentViewModel_ userNameQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.userName_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public CommentViewModel_ comment(CharSequence comment) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (comment == null) {
      throw new IllegalArgumentException("comment cannot be null");
    }
    this.comment_StringAttributeData.setValue(comment);
    return this;
  }

  @Override
  public CommentViewModel_ comment(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.comment_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public CommentViewModel_ comment(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.comment_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public CharSequence getComment(Context context) {
    return comment_StringAttributeData.toString(context);
  }

  @Override
  public CommentViewModel_ commentQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.comment_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public CommentViewModel_ onBind(
      OnModelBoundListener<CommentViewModel_, CommentView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CommentView object, int position) {
    // Throws with this message if any setter changed the model after it was added to a controller
    // and before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(CommentView object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model is
    // also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CommentViewModel_ onUnbind(
      OnModelUnboundListener<CommentViewModel_, CommentView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CommentViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommentViewModel_, CommentView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CommentView object) {
    // The caller's listener is notified first, then the base class handles the same state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CommentViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CommentViewModel_, CommentView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CommentView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void bind(CommentView object) {
    super.bind(object);
    object.setProfileImageUrl(profileImageUrl_String);
    // The view's own Context resolves any string or plural resource held by the attribute data.
    object.setUserName(this.userName_StringAttributeData.toString((object.getContext())));
    object.setComment(this.comment_StringAttributeData.toString((object.getContext())));
    object.setTime(time_Long);
  }

  @Override
  public void bind(CommentView object, EpoxyModel previousModel) {
    // A previous model of another type offers nothing to compare against, so every property is
    // set.
    if (!(previousModel instanceof CommentViewModel_)) {
      bind(object);
      return;
    }
    CommentViewModel_ that = (CommentViewModel_) previousModel;
    super.bind(object);
    // Only changed properties are pushed: if just the comment text differs from the previous
    // model, only setComment runs.
    if (profileImageUrl_String != null ? !profileImageUrl_String.equals(that.profileImageUrl_String) : that.profileImageUrl_String != null) {
      object.setProfileImageUrl(profileImageUrl_String);
    }
    if (userName_StringAttributeData != null ? !userName_StringAttributeData.equals(that.userName_StringAttributeData) : that.userName_StringAttributeData != null) {
      object.setUserName(this.userName_StringAttributeData.toString((object.getContext())));
    }
    if (comment_StringAttributeData != null ? !comment_StringAttributeData.equals(that.comment_StringAttributeData) : that.comment_StringAttributeData != null) {
      object.setComment(this.comment_StringAttributeData.toString((object.getContext())));
    }
    if (time_Long != null ? !time_Long.equals(that.time_Long) : that.time_Long != null) {
      object.setTime(time_Long);
    }
  }

  @Override
  public CommentViewModel_ reset() {
    // Clearing the bits means addTo will require userName and comment again before this model can
    // be added.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    time_Long = null;
    profileImageUrl_String = null;
    // New StringAttributeData objects replace the old ones, so any text, resource or format
    // arguments from before are dropped.
    this.userName_StringAttributeData = new StringAttributeData();
    this.comment_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  /**
   * These overrides only call the base class and return this with the narrower type, so chained
   * setters keep CommentViewModel_.
   */
  @Override
  public CommentViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CommentViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CommentViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CommentViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Each id overload passes its keys to the base class, which derives the model's identity from
   * them.
   */
  @Override
  public CommentViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CommentViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CommentViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommentViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CommentViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CommentViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CommentViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }
}
