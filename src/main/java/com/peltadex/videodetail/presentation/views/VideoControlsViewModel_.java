/*
 * Describes one row of a list of video controls to Epoxy: it holds two counts, a like state, a set
 * of boolean flags and four click callbacks, and pushes them onto a VideoControlsView. Callers
 * chain the setters, which return this and mark a bit in assignedAttributes, and then add the
 * model to an EpoxyController. From there the base class drives addTo, handlePreBind, bind,
 * handlePostBind and later unbind. Equality and hashing cover every value field but only whether
 * each callback is null, and the base class uses them to skip rebinding unchanged rows and to
 * check that a model is not changed after it has been added.
 */
package com.peltadex.videodetail.presentation.views;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.peltadex.R;
import com.peltadex.videodetail.data.LikeState;

import java.util.BitSet;

import kotlin.jvm.functions.Function0;

public class VideoControlsViewModel_ extends EpoxyModel<VideoControlsView>
    implements GeneratedModel<VideoControlsView>, VideoControlsViewModelBuilder {
  /**
   * Optional lifecycle and visibility callbacks set by onBind, onUnbind, onVisibilityStateChanged
   * and onVisibilityChanged; equals and hashCode look only at whether each one is null.
   */
  private OnModelBoundListener<VideoControlsViewModel_, VideoControlsView> onModelBoundListener;
  private OnModelUnboundListener<VideoControlsViewModel_, VideoControlsView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<VideoControlsViewModel_, VideoControlsView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<VideoControlsViewModel_, VideoControlsView> onModelVisibilityChangedListener;
  /**
   * Holds one bit per attribute setter, bits 0 to 16, in setter order from likesCount to
   * favouriteClickedListener; a setter sets its bit even when the value passed is null, and only
   * reset clears the bits.
   */
  private final BitSet assignedAttributes = new BitSet(17);
  /**
   * Value fields are boxed, so null is possible both before any setter runs and after reset, and
   * bind passes null straight to the view.
   */
  private Integer likesCount;
  private Integer dislikesCount;
  private Boolean inFavourites;
  private Boolean watchlistFailure;
  private Boolean watchlistLoading;
  private Boolean thumbUpLoading;
  private Boolean thumbDownLoading;
  private Boolean watchlistSuccess;
  private LikeState likeState;
  private Boolean likeLoading;
  private Boolean likeFailure;
  private Boolean dislikeLoading;
  private Boolean dislikeFailure;
  /**
   * Click callbacks passed to the view on bind and taken off it again in unbind.
   */
  private Function0<?> thumbUpClickedListener;
  private Function0<?> thumbDownClickedListener;
  private Function0<?> commentsClickedListener;
  private Function0<?> favouriteClickedListener;

  /**
   * Runs the base addTo first and then addWithDebugValidation, so Epoxy can later compare the
   * model's state against its state at the time it was added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * A full bind copies all seventeen attributes onto the view every time, whether or not they
   * changed, so a recycled view never keeps values from another model.
   */
  @Override
  public void bind(VideoControlsView object) {
    super.bind(object);
    object.setDislikesCount(dislikesCount);
    object.watchlistFailure(watchlistFailure);
    object.watchlistSuccess(watchlistSuccess);
    object.thumbUpLoading(thumbUpLoading);
    object.setFavouriteClickedListener(favouriteClickedListener);
    object.dislikeFailure(dislikeFailure);
    object.likeState(likeState);
    object.inFavourites(inFavourites);
    object.likeLoading(likeLoading);
    object.thumbDownLoading(thumbDownLoading);
    object.setLikesCount(likesCount);
    object.likeFailure(likeFailure);
    object.dislikeLoading(dislikeLoading);
    object.setThumbDownClickedListener(thumbDownClickedListener);
    object.watchlistLoading(watchlistLoading);
    object.setThumbUpClickedListener(thumbUpClickedListener);
    object.setCommentsClickedListener(commentsClickedListener);
  }

  /**
   * A diff bind that touches only the view setters whose values differ from previousModel.
   */
  @Override
  public void bind(VideoControlsView object, EpoxyModel previousModel) {
    // A previous model of another class cannot be compared field by field, so a full bind is done
    // instead.
    if (!(previousModel instanceof VideoControlsViewModel_)) {
      bind(object);
      return;
    }
    VideoControlsViewModel_ that = (VideoControlsViewModel_) previousModel;
    super.bind(object);
    // This is a null-safe inequality test: with 5 here and 5 there nothing is set, with 5 here and
    // null there the view gets 5, and with null here and 7 there the view gets null.
    if ((dislikesCount != null ? !dislikesCount.equals(that.dislikesCount) : that.dislikesCount != null)) {
      object.setDislikesCount(dislikesCount);
    }
    if ((watchlistFailure != null ? !watchlistFailure.equals(that.watchlistFailure) : that.watchlistFailure != null)) {
      object.watchlistFailure(watchlistFailure);
    }
    if ((watchlistSuccess != null ? !watchlistSuccess.equals(that.watchlistSuccess) : that.watchlistSuccess != null)) {
      object.watchlistSuccess(watchlistSuccess);
    }
    if ((thumbUpLoading != null ? !thumbUpLoading.equals(that.thumbUpLoading) : that.thumbUpLoading != null)) {
      object.thumbUpLoading(thumbUpLoading);
    }
    // Callbacks count as changed only when exactly one side is null. A new non-null lambda
    // replacing an old non-null one is not pushed here, which matches equals treating the two
    // models as the same.
    if ((favouriteClickedListener == null) != (that.favouriteClickedListener == null)) {
      object.setFavouriteClickedListener(favouriteClickedListener);
    }
    if ((dislikeFailure != null ? !dislikeFailure.equals(that.dislikeFailure) : that.dislikeFailure != null)) {
      object.dislikeFailure(dislikeFailure);
    }
    if ((likeState != null ? !likeState.equals(that.likeState) : that.likeState != null)) {
      object.likeState(likeState);
    }
    if ((inFavourites != null ? !inFavourites.equals(that.inFavourites) : that.inFavourites != null)) {
      object.inFavourites(inFavourites);
    }
    if ((likeLoading != null ? !likeLoading.equals(that.likeLoading) : that.likeLoading != null)) {
      object.likeLoading(likeLoading);
    }
    if ((thumbDownLoading != null ? !thumbDownLoading.equals(that.thumbDownLoading) : that.thumbDownLoading != null)) {
      object.thumbDownLoading(thumbDownLoading);
    }
    if ((likesCount != null ? !likesCount.equals(that.likesCount) : that.likesCount != null)) {
      object.setLikesCount(likesCount);
    }
    if ((likeFailure != null ? !likeFailure.equals(that.likeFailure) : that.likeFailure != null)) {
      object.likeFailure(likeFailure);
    }
    if ((dislikeLoading != null ? !dislikeLoading.equals(that.dislikeLoading) : that.dislikeLoading != null)) {
      object.dislikeLoading(dislikeLoading);
    }
    if ((thumbDownClickedListener == null) != (that.thumbDownClickedListener == null)) {
      object.setThumbDownClickedListener(thumbDownClickedListener);
    }
    if ((watchlistLoading != null ? !watchlistLoading.equals(that.watchlistLoading) : that.watchlistLoading != null)) {
      object.watchlistLoading(watchlistLoading);
    }
    if ((thumbUpClickedListener == null) != (that.thumbUpClickedListener == null)) {
      object.setThumbUpClickedListener(thumbUpClickedListener);
    }
    if ((commentsClickedListener == null) != (that.commentsClickedListener == null)) {
      object.setCommentsClickedListener(commentsClickedListener);
    }
  }

  /**
   * Calls the user's unbind callback while the view still holds this model's callbacks, and then
   * removes them from the view.
   */
  @Override
  public void unbind(VideoControlsView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Only the four click callbacks are cleared. Counts and flags stay on the view until the next
    // bind overwrites them.
    object.setThumbUpClickedListener(null);
    object.setThumbDownClickedListener(null);
    object.setCommentsClickedListener(null);
    object.setFavouriteClickedListener(null);
  }

  /**
   * Layout inflated when the caller does not choose one through layout(int).
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.video_controls_item;
  }

  /**
   * Every value setter follows the same three steps: mark its bit, call onMutation, then assign.
   * onMutation comes before the assignment, so if the base class rejects a change to a model that
   * was already added, the field keeps its old value.
   */
  @Override
  public VideoControlsViewModel_ likesCount(Integer likesCount) {
    assignedAttributes.set(0);
    onMutation();
    this.likesCount = likesCount;
    return this;
  }

  /**
   * A plain getter with no side effects. It returns null if the attribute was never set or if the
   * model was reset.
   */
  public Integer likesCount() {
    return likesCount;
  }

  @Override
  public VideoControlsViewModel_ dislikesCount(Integer dislikesCount) {
    assignedAttributes.set(1);
    onMutation();
    this.dislikesCount = dislikesCount;
    return this;
  }

  public Integer dislikesCount() {
    return dislikesCount;
  }

  @Override
  public VideoControlsViewModel_ inFavourites(Boolean inFavourites) {
    assignedAttributes.set(2);
    onMutation();
    this.inFavourites = inFavourites;
    return this;
  }

  public Boolean inFavourites() {
    return inFavourites;
  }

  @Override
  public VideoControlsViewModel_ watchlistFailure(Boolean watchlistFailure) {
    assignedAttributes.set(3);
    onMutation();
    this.watchlistFailure = watchlistFailure;
    return this;
  }

  public Boolean watchlistFailure() {
    return watchlistFailure;
  }

  @Override
  public VideoControlsViewModel_ watchlistLoading(Boolean watchlistLoading) {
    assignedAttributes.set(4);
    onMutation();
    this.watchlistLoading = watchlistLoading;
    return this;
  }

  public Boolean watchlistLoading() {
    return watchlistLoading;
  }

  @Override
  public VideoControlsViewModel_ thumbUpLoading(Boolean thumbUpLoading) {
    assignedAttributes.set(5);
    onMutation();
    this.thumbUpLoading = thumbUpLoading;
    return this;
  }

  public Boolean thumbUpLoading() {
    return thumbUpLoading;
  }

  @Override
  public VideoControlsViewModel_ thumbDownLoading(Boolean thumbDownLoading) {
    assignedAttributes.set(6);
    onMutation();
    this.thumbDownLoading = thumbDownLoading;
    return this;
  }

  public Boolean thumbDownLoading() {
    return thumbDownLoading;
  }

  @Override
  public VideoControlsViewModel_ watchlistSuccess(Boolean watchlistSuccess) {
    assignedAttributes.set(7);
    onMutation();
    this.watchlistSuccess = watchlistSuccess;
    return this;
  }

  public Boolean watchlistSuccess() {
    return watchlistSuccess;
  }

  @Override
  public VideoControlsViewModel_ likeState(LikeState likeState) {
    assignedAttributes.set(8);
    onMutation();
    this.likeState = likeState;
    return this;
  }

  /**
   * Returns the like state currently held by the model, which bind and the diff bind pass to the
   * view unchanged.
   */
  public LikeState likeState() {
    return likeState;
  }

  @Override
  public VideoControlsViewModel_ likeLoading(Boolean likeLoading) {
    assignedAttributes.set(9);
    onMutation();
    this.likeLoading = likeLoading;
    return this;
  }

  public Boolean likeLoading() {
    return likeLoading;
  }

  @Override
  public VideoControlsViewModel_ likeFailure(Boolean likeFailure) {
    assignedAttributes.set(10);
    onMutation();
    this.likeFailure = likeFailure;
    return this;
  }

  public Boolean likeFailure() {
    return likeFailure;
  }

  @Override
  public VideoControlsViewModel_ dislikeLoading(Boolean dislikeLoading) {
    assignedAttributes.set(11);
    onMutation();
    this.dislikeLoading = dislikeLoading;
    return this;
  }

  public Boolean dislikeLoading() {
    return dislikeLoading;
  }

  @Override
  public VideoControlsViewModel_ dislikeFailure(Boolean dislikeFailure) {
    assignedAttributes.set(12);
    onMutation();
    this.dislikeFailure = dislikeFailure;
    return this;
  }

  public Boolean dislikeFailure() {
    return dislikeFailure;
  }

  /**
   * Setting a callback changes equality only when it moves between null and non-null. Replacing
   * one lambda with another leaves equals and hashCode unchanged.
   */
  @Override
  public VideoControlsViewModel_ thumbUpClickedListener(Function0<?> thumbUpClickedListener) {
    assignedAttributes.set(13);
    onMutation();
    this.thumbUpClickedListener = thumbUpClickedListener;
    return this;
  }

  public Function0<?> thumbUpClickedListener() {
    return thumbUpClickedListener;
  }

  @Override
  public VideoControlsViewModel_ thumbDownClickedListener(Function0<?> thumbDownClickedListener) {
    assignedAttributes.set(14);
    onMutation();
    this.thumbDownClickedListener = thumbDownClickedListener;
    return this;
  }

  public Function0<?> thumbDownClickedListener() {
    return thumbDownClickedListener;
  }

  @Override
  public VideoControlsViewModel_ commentsClickedListener(Function0<?> commentsClickedListener) {
    assignedAttributes.set(15);
    onMutation();
    this.commentsClickedListener = commentsClickedListener;
    return this;
  }

  public Function0<?> commentsClickedListener() {
    return commentsClickedListener;
  }

  @Override
  public VideoControlsViewModel_ favouriteClickedListener(Function0<?> favouriteClickedListener) {
    assignedAttributes.set(16);
    onMutation();
    this.favouriteClickedListener = favouriteClickedListener;
    return this;
  }

  public Function0<?> favouriteClickedListener() {
    return favouriteClickedListener;
  }

  /**
   * The four listener setters call onMutation but mark no bit in assignedAttributes, because these
   * listeners are not view attributes.
   */
  @Override
  public VideoControlsViewModel_ onBind(
      OnModelBoundListener<VideoControlsViewModel_, VideoControlsView> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public VideoControlsViewModel_ onUnbind(
      OnModelUnboundListener<VideoControlsViewModel_, VideoControlsView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener = onModelUnboundListener;
    return this;
  }

  @Override
  public VideoControlsViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VideoControlsViewModel_, VideoControlsView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public VideoControlsViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VideoControlsViewModel_, VideoControlsView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * The user's callback runs before the base class handles the same visibility event.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, VideoControlsView object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Passes the visible fractions and pixel sizes to the user's callback unchanged, then to the
   * base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, VideoControlsView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Returns the model to its empty state so it can be set up again. All fields go back to null and
   * every bit is cleared.
   */
  @Override
  public VideoControlsViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    likesCount = null;
    dislikesCount = null;
    inFavourites = null;
    watchlistFailure = null;
    watchlistLoading = null;
    thumbUpLoading = null;
    thumbDownLoading = null;
    watchlistSuccess = null;
    likeState = null;
    likeLoading = null;
    likeFailure = null;
    dislikeLoading = null;
    dislikeFailure = null;
    thumbUpClickedListener = null;
    thumbDownClickedListener = null;
    commentsClickedListener = null;
    favouriteClickedListener = null;
    // The base reset runs last, after this class's own state has been cleared.
    super.reset();
    return this;
  }

  /**
   * Runs before bind. It fails if the model's state differs from its state when addTo recorded it,
   * for example if likesCount went from 3 to 4 after the model was added.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, VideoControlsView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  /**
   * The bound callback runs before the check, so that check also catches a callback that changes
   * the model.
   */
  @Override
  public void handlePostBind(VideoControlsView object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Takes the full span count, so in a grid with 3 columns this row spans all 3 and stands alone
   * on its line.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  /**
   * The id overloads only narrow the return type so that chained calls keep this class. The id
   * itself is kept by the base class.
   */
  @Override
  public VideoControlsViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VideoControlsViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VideoControlsViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VideoControlsViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VideoControlsViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public VideoControlsViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Overrides the layout returned by getDefaultLayout for this model only.
   */
  @Override
  public VideoControlsViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public VideoControlsViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * Each visibility helper hands off to the base class and returns this, so callers can keep
   * chaining.
   */
  @Override
  public VideoControlsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VideoControlsViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VideoControlsViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Equality that Epoxy's diffing relies on: two models are equal when the base state matches,
   * every value field is equal, and each listener is either set on both or null on both.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VideoControlsViewModel_)) {
      return false;
    }
    // Checked before the field comparisons, so models whose base state (such as id or layout)
    // differs count as different even when all their values match.
    if (!super.equals(o)) {
      return false;
    }
    VideoControlsViewModel_ that = (VideoControlsViewModel_) o;
    // Listeners are compared only by whether they are null, so two models built with different
    // lambda instances can still be equal.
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
    // Value fields are compared through equals, and null equals only null.
    if ((likesCount != null ? !likesCount.equals(that.likesCount) : that.likesCount != null)) {
      return false;
    }
    if ((dislikesCount != null ? !dislikesCount.equals(that.dislikesCount) : that.dislikesCount != null)) {
      return false;
    }
    if ((inFavourites != null ? !inFavourites.equals(that.inFavourites) : that.inFavourites != null)) {
      return false;
    }
    if ((watchlistFailure != null ? !watchlistFailure.equals(that.watchlistFailure) : that.watchlistFailure != null)) {
      return false;
    }
    if ((watchlistLoading != null ? !watchlistLoading.equals(that.watchlistLoading) : that.watchlistLoading != null)) {
      return false;
    }
    if ((thumbUpLoading != null ? !thumbUpLoading.equals(that.thumbUpLoading) : that.thumbUpLoading != null)) {
      return false;
    }
    if ((thumbDownLoading != null ? !thumbDownLoading.equals(that.thumbDownLoading) : that.thumbDownLoading != null)) {
      return false;
    }
    if ((watchlistSuccess != null ? !watchlistSuccess.equals(that.watchlistSuccess) : that.watchlistSuccess != null)) {
      return false;
    }
    if ((likeState != null ? !likeState.equals(that.likeState) : that.likeState != null)) {
      return false;
    }
    if ((likeLoading != null ? !likeLoading.equals(that.likeLoading) : that.likeLoading != null)) {
      return false;
    }
    if ((likeFailure != null ? !likeFailure.equals(that.likeFailure) : that.likeFailure != null)) {
      return false;
    }
    if ((dislikeLoading != null ? !dislikeLoading.equals(that.dislikeLoading) : that.dislikeLoading != null)) {
      return false;
    }
    if ((dislikeFailure != null ? !dislikeFailure.equals(that.dislikeFailure) : that.dislikeFailure != null)) {
      return false;
    }
    if ((thumbUpClickedListener == null) != (that.thumbUpClickedListener == null)) {
      return false;
    }
    if ((thumbDownClickedListener == null) != (that.thumbDownClickedListener == null)) {
      return false;
    }
    if ((commentsClickedListener == null) != (that.commentsClickedListener == null)) {
      return false;
    }
    // The last callback comparison gives the result directly, because every earlier check has
    // already passed.
    return (favouriteClickedListener == null) == (that.favouriteClickedListener == null);
  }

  /**
   * Folds the same fields that equals checks, in the same order, each step being result = 31 *
   * result + part. A callback adds 1 if set and 0 if null, so two models that differ only in which
   * non-null lambda they hold get the same hash, which agrees with equals.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    // Value fields add their own hash, or 0 when null, so a null count and a count of 0 both add 0
    // at this step.
    result = 31 * result + (likesCount != null ? likesCount.hashCode() : 0);
    result = 31 * result + (dislikesCount != null ? dislikesCount.hashCode() : 0);
    result = 31 * result + (inFavourites != null ? inFavourites.hashCode() : 0);
    result = 31 * result + (watchlistFailure != null ? watchlistFailure.hashCode() : 0);
    result = 31 * result + (watchlistLoading != null ? watchlistLoading.hashCode() : 0);
    result = 31 * result + (thumbUpLoading != null ? thumbUpLoading.hashCode() : 0);
    result = 31 * result + (thumbDownLoading != null ? thumbDownLoading.hashCode() : 0);
    result = 31 * result + (watchlistSuccess != null ? watchlistSuccess.hashCode() : 0);
    result = 31 * result + (likeState != null ? likeState.hashCode() : 0);
    result = 31 * result + (likeLoading != null ? likeLoading.hashCode() : 0);
    result = 31 * result + (likeFailure != null ? likeFailure.hashCode() : 0);
    result = 31 * result + (dislikeLoading != null ? dislikeLoading.hashCode() : 0);
    result = 31 * result + (dislikeFailure != null ? dislikeFailure.hashCode() : 0);
    result = 31 * result + (thumbUpClickedListener != null ? 1 : 0);
    result = 31 * result + (thumbDownClickedListener != null ? 1 : 0);
    result = 31 * result + (commentsClickedListener != null ? 1 : 0);
    result = 31 * result + (favouriteClickedListener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists only the thirteen value fields and then the base class's text. Callbacks and listeners
   * are left out.
   */
  @Override
  public String toString() {
    return "VideoControlsViewModel_{"
        + "likesCount_Integer=" + likesCount
        + ", dislikesCount_Integer=" + dislikesCount
        + ", inFavourites_Boolean=" + inFavourites
        + ", watchlistFailure_Boolean=" + watchlistFailure
        + ", watchlistLoading_Boolean=" + watchlistLoading
        + ", thumbUpLoading_Boolean=" + thumbUpLoading
        + ", thumbDownLoading_Boolean=" + thumbDownLoading
        + ", watchlistSuccess_Boolean=" + watchlistSuccess
        + ", likeState_LikeState=" + likeState
        + ", likeLoading_Boolean=" + likeLoading
        + ", likeFailure_Boolean=" + likeFailure
        + ", dislikeLoading_Boolean=" + dislikeLoading
        + ", dislikeFailure_Boolean=" + dislikeFailure
        + "}"
        + super.toString();
  }
}
