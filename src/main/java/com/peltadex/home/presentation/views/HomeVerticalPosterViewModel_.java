/*
 * Describes one full-width poster row for an Epoxy list. A chain of setters records a poster
 * string, content id, title, subtitle and click callback, and bind copies them onto a
 * HomeVerticalPosterView, turning title and subtitle into text with the view's Context. Every data
 * and listener setter calls onMutation so the Epoxy base class can police changes, and
 * handlePreBind and handlePostBind check that the state still matches what it was when addTo put
 * the model into a controller. equals and hashCode compare data by value but listeners and the
 * click callback only by whether they are set, and the two-argument bind uses the same tests to
 * push only changed fields to a reused view. reset returns every field to its starting value so
 * the instance can be reused.
 */
package com.peltadex.home.presentation.views;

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

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public class HomeVerticalPosterViewModel_ extends EpoxyModel<HomeVerticalPosterView> implements GeneratedModel<HomeVerticalPosterView>, HomeVerticalPosterViewModelBuilder {
  /**
   * Records which attributes have been set: bit 0 is poster, 1 is contentId, 2 is title, 3 is
   * subtitle and 4 is onClicked. The matching setters set the bits and only reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

  private OnModelBoundListener<HomeVerticalPosterViewModel_, HomeVerticalPosterView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeVerticalPosterViewModel_, HomeVerticalPosterView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeVerticalPosterViewModel_, HomeVerticalPosterView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeVerticalPosterViewModel_, HomeVerticalPosterView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private String poster_String = null;
  private String contentId_String = null;
  /**
   * Title and subtitle are kept as StringAttributeData so they can come from plain text, a string
   * resource, a formatted resource or a plural resource. The text is only produced when a Context
   * is at hand, in bind or the getters, and starting from null gives empty text until a setter
   * runs.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData subtitle_StringAttributeData = new StringAttributeData(null);
  private Function1<? super String, Unit> onClicked_Function1 = null;

  public HomeVerticalPosterViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HomeVerticalPosterViewModel_)) return false;
    if (!super.equals(o)) return false;
    HomeVerticalPosterViewModel_ that = (HomeVerticalPosterViewModel_) o;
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
    if (poster_String != null ? !poster_String.equals(that.poster_String) : that.poster_String != null) {
      return false;
    }
    if (contentId_String != null ? !contentId_String.equals(that.contentId_String) : that.contentId_String != null) {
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

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  public String contentId() {
    return contentId_String;
  }

  /**
   * Resolves the stored subtitle to text with the given Context; a string resource id, for
   * example, becomes the string it names.
   */
  public CharSequence getSubtitle(Context context) {
    return subtitle_StringAttributeData.toString(context);
  }

  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  public Function1<? super String, Unit> onClicked() {
    return onClicked_Function1;
  }

  public String poster() {
    return poster_String;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (poster_String != null ? poster_String.hashCode() : 0);
    result = 31 * result + (contentId_String != null ? contentId_String.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (subtitle_StringAttributeData != null ? subtitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClicked_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HomeVerticalPosterViewModel_{" +
        "poster_String=" + poster_String +
        ", contentId_String=" + contentId_String +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", subtitle_StringAttributeData=" + subtitle_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  public HomeVerticalPosterViewModel_ contentId(String contentId) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.contentId_String = contentId;
    return this;
  }

  @Override
  public void handlePostBind(HomeVerticalPosterView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, HomeVerticalPosterView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HomeVerticalPosterViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeVerticalPosterViewModel_ onBind(
      OnModelBoundListener<HomeVerticalPosterViewModel_, HomeVerticalPosterView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeVerticalPosterViewModel_ onClicked(Function1<? super String, Unit> onClicked) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.onClicked_Function1 = onClicked;
    return this;
  }

  @Override
  public HomeVerticalPosterViewModel_ onUnbind(
      OnModelUnboundListener<HomeVerticalPosterViewModel_, HomeVerticalPosterView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeVerticalPosterViewModel_ poster(String poster) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.poster_String = poster;
    return this;
  }

  @Override
  public HomeVerticalPosterViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    poster_String = null;
    contentId_String = null;
    title_StringAttributeData = new StringAttributeData(null);
    subtitle_StringAttributeData = new StringAttributeData(null);
    onClicked_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public HomeVerticalPosterViewModel_ subtitleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    subtitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public HomeVerticalPosterViewModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public void unbind(HomeVerticalPosterView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.onClicked(null);
  }

  @Override
  public void bind(HomeVerticalPosterView object) {
    super.bind(object);
    object.setPoster(poster_String);
    object.onClicked(onClicked_Function1);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setSubtitle(subtitle_StringAttributeData.toString(object.getContext()));
    object.setContentId(contentId_String);
  }

  @Override
  public HomeVerticalPosterViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HomeVerticalPosterView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HomeVerticalPosterView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeVerticalPosterViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeVerticalPosterViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HomeVerticalPosterViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeVerticalPosterViewModel_ subtitle(CharSequence subtitle) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    subtitle_StringAttributeData.setValue(subtitle);
    return this;
  }

  @Override
  public HomeVerticalPosterViewModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public HomeVerticalPosterViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeVerticalPosterViewModel_, HomeVerticalPosterView> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public HomeVerticalPosterViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeVerticalPosterViewModel_, HomeVerticalPosterView> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.home_vertical_poster_item;
  }

  @Override
  public HomeVerticalPosterViewModel_ subtitle(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    subtitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public HomeVerticalPosterViewModel_ title(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public void bind(HomeVerticalPosterView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof HomeVerticalPosterViewModel_)) {
      bind(object);
      return;
    }
    HomeVerticalPosterViewModel_ that = (HomeVerticalPosterViewModel_) previousModel;
    super.bind(object);
    if (poster_String != null ? !poster_String.equals(that.poster_String) : that.poster_String != null) {
      object.setPoster(poster_String);
    }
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
  }

  @Override
  public HomeVerticalPosterViewModel_ subtitle(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    subtitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public HomeVerticalPosterViewModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public HomeVerticalPosterViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeVerticalPosterViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeVerticalPosterViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeVerticalPosterViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeVerticalPosterViewModel_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public HomeVerticalPosterViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }
}
