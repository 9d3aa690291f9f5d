/*
 * Holds the data for one full-width row: a content id, poster, time value, title, subtitle and a
 * click callback, and pushes them onto a ContinueWatchingView. Fluent setters change the fields
 * and each calls onMutation, which Epoxy uses to report edits made after the model was added to a
 * controller. The list diff uses equals and hashCode to decide whether a row needs rebinding. On
 * bind, the values go to the view's setters, with title and subtitle turned into text against the
 * view's Context, and the two-argument bind pushes only values that differ from the previous
 * model. unbind detaches the click callback from the view, and reset returns every field to its
 * declared default.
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
import kotlin.jvm.functions.Function1;

/**
 * Concrete generated model for ContinueWatchingViewModel.
 *
 */
public class ContinueWatchingViewModel_ extends com.airbnb.epoxy.EpoxyModel<com.peltadex.home.presentation.views.ContinueWatchingView> implements GeneratedModel<com.peltadex.home.presentation.views.ContinueWatchingView>, com.peltadex.home.presentation.views.ContinueWatchingViewModelBuilder {

  /**
   * Optional lifecycle and visibility listeners. Each one is called only when non-null, and equals
   * and hashCode look only at whether it is set, never at which listener it is.
   */
  private OnModelBoundListener<ContinueWatchingViewModel_, com.peltadex.home.presentation.views.ContinueWatchingView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ContinueWatchingViewModel_, com.peltadex.home.presentation.views.ContinueWatchingView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ContinueWatchingViewModel_, com.peltadex.home.presentation.views.ContinueWatchingView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ContinueWatchingViewModel_, com.peltadex.home.presentation.views.ContinueWatchingView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * One bit per attribute: 0 contentId, 1 poster, 2 time, 3 title, 4 subtitle, 5 onClicked. Every
   * title setter shares bit 3 and every subtitle setter shares bit 4, and reset clears all bits.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);
  private String contentId_String = null;
  private String poster_String = null;
  private int time_Int = 0;
  /**
   * Title and subtitle keep plain text, a string resource or a plural resource with arguments.
   * They become text only when read with a Context, so bind and getTitle/getSubtitle resolve them
   * the same way.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData subtitle_StringAttributeData = new StringAttributeData(null);
  /**
   * Callback that takes a String. unbind hands null to the view in its place, so a recycled view
   * stops holding it.
   */
  private Function1<? super String, Unit> onClicked_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first, then the controller's debug validation records it. That
    // record works together with onMutation and the validate calls in the bind hooks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ContinueWatchingViewModel_)) return false;
    if (!super.equals(o)) return false;
    ContinueWatchingViewModel_ that = (ContinueWatchingViewModel_) o;
    // Listeners and the click callback count only by whether they are set. Two models with
    // different lambdas but the same null pattern are therefore equal, and a diff sees no change
    // between them.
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
    // Value fields compare with null-safe equals. These are the same fields hashCode mixes in, so
    // equal models get equal hashes.
    if (contentId_String != null ? !contentId_String.equals(that.contentId_String) : that.contentId_String != null) {
      return false;
    }
    if (poster_String != null ? !poster_String.equals(that.poster_String) : that.poster_String != null) {
      return false;
    }
    if (time_Int != that.time_Int) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (subtitle_StringAttributeData != null ? !subtitle_StringAttributeData.equals(that.subtitle_StringAttributeData) : that.subtitle_StringAttributeData != null) {
      return false;
    }
    if ((onClicked_Function1 == null) != (that.onClicked_Function1 == null)) {
      return false;
    }
    return true;
  }

  /**
   * Resolves whichever form the subtitle was set in; a resource id needs the Context to become
   * text.
   */
  public CharSequence getSubtitle(Context context) {
    return subtitle_StringAttributeData.toString(context);
  }

  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the next field's hash, with listeners adding only 1 or
    // 0. Example: if result is 2 before the time step and time is 5, it becomes 2*31+5 = 67.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (contentId_String != null ? contentId_String.hashCode() : 0);
    result = 31 * result + (poster_String != null ? poster_String.hashCode() : 0);
    result = 31 * result + time_Int;
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (subtitle_StringAttributeData != null ? subtitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClicked_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the click callback are left out, and the parent's text is appended after the
    // closing brace.
    return "ContinueWatchingViewModel_{" +
        "contentId_String=" + contentId_String +
        ", poster_String=" + poster_String +
        ", time_Int=" + time_Int +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", subtitle_StringAttributeData=" + subtitle_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  public ContinueWatchingViewModel_ contentId(String contentId) {
    // Records the attribute as assigned, then lets Epoxy check through onMutation that the model
    // may still be changed.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.contentId_String = contentId;
    return this;
  }

  /**
   * Returns null until contentId(String) has been called.
   */
  public String contentId() {
    return contentId_String;
  }

  @Override
  public void handlePostBind(com.peltadex.home.presentation.views.ContinueWatchingView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that changes the model during bind is caught
    // here, reported with the row position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder,
      com.peltadex.home.presentation.views.ContinueWatchingView object, int position) {
    // Catches changes made between addTo and binding, before any value reaches the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ContinueWatchingViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ContinueWatchingViewModel_ onBind(
      OnModelBoundListener<ContinueWatchingViewModel_, com.peltadex.home.presentation.views.ContinueWatchingView> listener) {
    // Listener setters call onMutation but set no attribute bit.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContinueWatchingViewModel_ onClicked(Function1<? super String, Unit> onClicked) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.onClicked_Function1 = onClicked;
    return this;
  }

  public Function1<? super String, Unit> onClicked() {
    return onClicked_Function1;
  }

  @Override
  public ContinueWatchingViewModel_ onUnbind(
      OnModelUnboundListener<ContinueWatchingViewModel_, com.peltadex.home.presentation.views.ContinueWatchingView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContinueWatchingViewModel_ poster(String poster) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.poster_String = poster;
    return this;
  }

  public String poster() {
    return poster_String;
  }

  @Override
  public ContinueWatchingViewModel_ reset() {
    // Restores each field to its declared starting value. Title and subtitle get new holders
    // rather than having their old ones cleared.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    contentId_String = null;
    poster_String = null;
    time_Int = 0;
    title_StringAttributeData = new StringAttributeData(null);
    subtitle_StringAttributeData = new StringAttributeData(null);
    onClicked_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public ContinueWatchingViewModel_ subtitleQuantityRes(int pluralRes, int quantity, Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    // Stores the plural resource, the quantity that picks the plural form, and the format
    // arguments, replacing any earlier subtitle value in the same holder.
    this.subtitle_StringAttributeData.setValue(pluralRes, quantity, args);
    return this;
  }

  @Override
  public ContinueWatchingViewModel_ time(int time) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.time_Int = time;
    return this;
  }

  public int time() {
    return time_Int;
  }

  @Override
  public ContinueWatchingViewModel_ titleQuantityRes(int pluralRes, int quantity, Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.title_StringAttributeData.setValue(pluralRes, quantity, args);
    return this;
  }

  @Override
  public void unbind(com.peltadex.home.presentation.views.ContinueWatchingView object) {
    super.unbind(object);
    // The listener sees the view after the parent's unbind and before the callback is removed from
    // it.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the click callback on the view so a recycled view keeps no reference to this model's
    // callback.
    object.onClicked(null);
  }

  @Override
  public void bind(com.peltadex.home.presentation.views.ContinueWatchingView object) {
    // A full bind pushes every field, resolving title and subtitle with the view's own Context.
    super.bind(object);
    object.setPoster(poster_String);
    object.onClicked(onClicked_Function1);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setSubtitle(subtitle_StringAttributeData.toString(object.getContext()));
    object.setContentId(contentId_String);
    object.setTime(time_Int);
  }

  @Override
  public ContinueWatchingViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * The listener runs before the parent's handling and gets this model, the view, both percentages
   * and both sizes.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, com.peltadex.home.presentation.views.ContinueWatchingView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      com.peltadex.home.presentation.views.ContinueWatchingView view) {
    // As with the visibility listener, the state listener runs before the parent sees the state
    // change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ContinueWatchingViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ContinueWatchingViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Ignores position and item count and returns the whole span count, so in a grid of 3 spans
    // the row takes all 3.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated for this row when no other layout is set through layout(int).
    return R.layout.continue_watching_item;
  }

  @Override
  public ContinueWatchingViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContinueWatchingViewModel_ subtitle(CharSequence subtitle) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.subtitle_StringAttributeData.setValue(subtitle);
    return this;
  }

  @Override
  public ContinueWatchingViewModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    // Plain text replaces any earlier resource-based title held in the same holder.
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public ContinueWatchingViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContinueWatchingViewModel_, com.peltadex.home.presentation.views.ContinueWatchingView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContinueWatchingViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContinueWatchingViewModel_, com.peltadex.home.presentation.views.ContinueWatchingView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContinueWatchingViewModel_ subtitle(int textRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    // The resource id stays unresolved until bind or getSubtitle supplies a Context.
    this.subtitle_StringAttributeData.setValue(textRes);
    return this;
  }

  @Override
  public ContinueWatchingViewModel_ title(int textRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.title_StringAttributeData.setValue(textRes);
    return this;
  }

  @Override
  public void bind(com.peltadex.home.presentation.views.ContinueWatchingView object,
      EpoxyModel previousModel) {
    // A previous model of another class offers nothing to compare against, so every field is
    // pushed.
    if (!(previousModel instanceof ContinueWatchingViewModel_)) {
      bind(object);
      return;
    }
    ContinueWatchingViewModel_ that = (ContinueWatchingViewModel_) previousModel;
    super.bind(object);
    // Only fields that differ from the previous model reach the view. If only time moves from 10
    // to 20, setTime alone runs.
    if (poster_String != null ? !poster_String.equals(that.poster_String) : that.poster_String != null) {
      object.setPoster(poster_String);
    }
    // The callback is passed again only when it switches between set and unset, matching the
    // null-only test in equals.
    if ((onClicked_Function1 == null) != (that.onClicked_Function1 == null)) {
      object.onClicked(onClicked_Function1);
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if (subtitle_StringAttributeData != null ? !subtitle_StringAttributeData.equals(that.subtitle_StringAttributeData) : that.subtitle_StringAttributeData != null) {
      object.setSubtitle(subtitle_StringAttributeData.toString(object.getContext()));
    }
    if (contentId_String != null ? !contentId_String.equals(that.contentId_String) : that.contentId_String != null) {
      object.setContentId(contentId_String);
    }
    if (time_Int != that.time_Int) {
      object.setTime(time_Int);
    }
  }

  @Override
  public ContinueWatchingViewModel_ subtitle(int textRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    // The format arguments are stored with the id and applied only when the subtitle is resolved
    // with a Context.
    this.subtitle_StringAttributeData.setValue(textRes, formatArgs);
    return this;
  }

  @Override
  public ContinueWatchingViewModel_ title(int textRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.title_StringAttributeData.setValue(textRes, formatArgs);
    return this;
  }

  /**
   * These id overloads, like show, hide, layout and spanSizeOverride, defer to the parent and
   * return this so calls chain with the attribute setters.
   */
  @Override
  public ContinueWatchingViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContinueWatchingViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContinueWatchingViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContinueWatchingViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContinueWatchingViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ContinueWatchingViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
