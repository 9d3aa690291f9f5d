/*
 * Describes one episode row in an Epoxy-driven list and pushes that data onto an EpisodeItemView.
 * Callers chain setters; each one calls onMutation and records its attribute in a BitSet. When the
 * model is added, addTo requires the episode id to be set. The one-argument bind copies every
 * value to the view. The two-argument bind compares against the previously bound model and re-sets
 * only the values that differ. equals and hashCode compare data by value but compare listeners
 * only by whether they are null, and that choice also drives the diffing bind.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements the builder interface by returning this concrete type from every setter and id
 * overload, so chained calls keep access to the attribute setters declared here.
 */
public class EpisodeItemViewModel_ extends EpoxyModel<EpisodeItemView> implements GeneratedModel<EpisodeItemView>, EpisodeItemViewModelBuilder {
  private OnModelBoundListener<EpisodeItemViewModel_, EpisodeItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EpisodeItemViewModel_, EpisodeItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EpisodeItemViewModel_, EpisodeItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EpisodeItemViewModel_, EpisodeItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * One bit per attribute: 0 episodeId, 1 previewUrl, 2 showTopSeparator, 3 highlighted, 4 title,
   * 5 info, 6 description, 7 click listener. In this class only bit 0 is read, in addTo, and reset
   * clears all of them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);
  /**
   * Has no default, and its setter rejects null, so a model that passes addTo always carries a
   * non-null id.
   */
  private String episodeId_String;
  private String previewUrl_String = null;
  private Boolean showTopSeparator_Boolean = null;
  private Boolean highlighted_Boolean = null;
  /**
   * Each text attribute is held in a StringAttributeData, so it can store either a literal
   * CharSequence or a string or plural resource. Resources are only turned into text at bind time,
   * using the view's Context.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData((CharSequence) null);
  private StringAttributeData info_StringAttributeData = new StringAttributeData((CharSequence) null);
  private StringAttributeData description_StringAttributeData = new StringAttributeData((CharSequence) null);
  private Function1< ? super String,Unit> episodeClickedListener_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add and debug validation run first. The required-id check then throws
    // IllegalStateException while the controller is building, rather than failing later during
    // binding.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setEpisodeId");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpisodeItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpisodeItemViewModel_ that = (EpisodeItemViewModel_) o;
    // Listeners count only as present or absent. Two models that differ only in which lambda they
    // hold are therefore equal, and diffing treats them as unchanged.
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
    // Data attributes use null-safe value equality. Two null episode ids match, while null and ""
    // do not.
    if (episodeId_String != null ? !episodeId_String.equals(that.episodeId_String) : that.episodeId_String != null) {
      return false;
    }
    if (previewUrl_String != null ? !previewUrl_String.equals(that.previewUrl_String) : that.previewUrl_String != null) {
      return false;
    }
    if (showTopSeparator_Boolean != null ? !showTopSeparator_Boolean.equals(that.showTopSeparator_Boolean) : that.showTopSeparator_Boolean != null) {
      return false;
    }
    if (highlighted_Boolean != null ? !highlighted_Boolean.equals(that.highlighted_Boolean) : that.highlighted_Boolean != null) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (info_StringAttributeData != null ? !info_StringAttributeData.equals(that.info_StringAttributeData) : that.info_StringAttributeData != null) {
      return false;
    }
    if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
      return false;
    }
    // Handled like the lifecycle listeners above: only the presence of the click callback affects
    // equality.
    if ((episodeClickedListener_Function1 == null) != (that.episodeClickedListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals term by term so that equal models hash alike. Listeners add a fixed 1 or 0
    // rather than their own hash; for example, a model whose only listener is the click callback
    // gets 1 added in the final step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (episodeId_String != null ? episodeId_String.hashCode() : 0);
    result = 31 * result + (previewUrl_String != null ? previewUrl_String.hashCode() : 0);
    result = 31 * result + (showTopSeparator_Boolean != null ? showTopSeparator_Boolean.hashCode() : 0);
    result = 31 * result + (highlighted_Boolean != null ? highlighted_Boolean.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (info_StringAttributeData != null ? info_StringAttributeData.hashCode() : 0);
    result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
    result = 31 * result + (episodeClickedListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpisodeItemView object,
      final int position) {
    // Before the view is bound, checks that the model has not been modified since it was added to
    // the controller, and throws with this message if it has.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpisodeItemView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the user's bound listener, so a listener that mutates the model during binding is
    // caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(EpisodeItemView object) {
    // Pushes every attribute to the view regardless of its previous state. The three text values
    // are resolved against the view's own Context, and the episode id is applied last.
    super.bind(object);
    object.setPreviewUrl(previewUrl_String);
    object.showTopSeparator(showTopSeparator_Boolean);
    object.setHighlighted(highlighted_Boolean);
    object.setEpisodeClickedListener(episodeClickedListener_Function1);
    object.setTitle(this.title_StringAttributeData.toString(object.getContext()));
    object.setInfo(this.info_StringAttributeData.toString(object.getContext()));
    object.setDescription(this.description_StringAttributeData.toString(object.getContext()));
    object.setEpisodeId(episodeId_String);
  }

  @Override
  public void bind(EpisodeItemView object, EpoxyModel previousModel) {
    // A previous model of another type cannot be diffed field by field, so this falls back to a
    // full bind.
    if (!(previousModel instanceof EpisodeItemViewModel_)) {
      bind(object);
      return;
    }
    EpisodeItemViewModel_ that = (EpisodeItemViewModel_) previousModel;
    super.bind(object);
    // Each block below re-applies one attribute only when it differs from the previous model,
    // using the same null-safe comparison as equals. Unchanged values leave the view untouched.
    if (previewUrl_String != null ? !previewUrl_String.equals(that.previewUrl_String) : that.previewUrl_String != null) {
      object.setPreviewUrl(previewUrl_String);
    }
    if (showTopSeparator_Boolean != null ? !showTopSeparator_Boolean.equals(that.showTopSeparator_Boolean) : that.showTopSeparator_Boolean != null) {
      object.showTopSeparator(showTopSeparator_Boolean);
    }
    if (highlighted_Boolean != null ? !highlighted_Boolean.equals(that.highlighted_Boolean) : that.highlighted_Boolean != null) {
      object.setHighlighted(highlighted_Boolean);
    }
    // Only a change between having and not having a callback triggers a re-set. When both models
    // hold different non-null callbacks, the view keeps the one it was given earlier.
    if ((episodeClickedListener_Function1 == null) != (that.episodeClickedListener_Function1 == null)) {
      object.setEpisodeClickedListener(episodeClickedListener_Function1);
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(this.title_StringAttributeData.toString(object.getContext()));
    }
    if (info_StringAttributeData != null ? !info_StringAttributeData.equals(that.info_StringAttributeData) : that.info_StringAttributeData != null) {
      object.setInfo(this.info_StringAttributeData.toString(object.getContext()));
    }
    if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
      object.setDescription(this.description_StringAttributeData.toString(object.getContext()));
    }
    if (episodeId_String != null ? !episodeId_String.equals(that.episodeId_String) : that.episodeId_String != null) {
      object.setEpisodeId(episodeId_String);
    }
  }

  @Override
  public void unbind(EpisodeItemView object) {
    // The base unbind runs first, then the user's unbound listener, then the click callback is
    // cleared. Clearing it ensures a recycled view cannot invoke this model's callback.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setEpisodeClickedListener(null);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full span count, so in a grid layout this row spans the whole width.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout inflated for this model unless a caller overrides it through layout(int).
    return R.layout.episode_item;
  }

  @Override
  public EpisodeItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpisodeItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpisodeItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpisodeItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpisodeItemViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EpisodeItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpisodeItemViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EpisodeItemViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public EpisodeItemViewModel_ onBind(
          OnModelBoundListener<EpisodeItemViewModel_, EpisodeItemView> onModelBoundListener) {

    // onMutation runs before the field changes, so the base class can refuse edits to a model that
    // is already in use. The same pattern is used in every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public EpisodeItemViewModel_ onUnbind(
          OnModelUnboundListener<EpisodeItemViewModel_, EpisodeItemView> onModelUnboundListener) {

    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public EpisodeItemViewModel_ onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<EpisodeItemViewModel_, EpisodeItemView> onModelVisibilityStateChangedListener) {

    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public EpisodeItemViewModel_ onVisibilityChanged(
          OnModelVisibilityChangedListener<EpisodeItemViewModel_, EpisodeItemView> onModelVisibilityChangedListener) {

    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpisodeItemView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EpisodeItemViewModel_ reset() {
    // Returns every field to its declared default. The text holders are replaced with fresh empty
    // instances rather than cleared, and the attribute bits are wiped. After a reset, episodeId
    // must be set again or addTo will throw.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.episodeId_String= null;
    this.previewUrl_String = null;
    this.showTopSeparator_Boolean = null;
    this.highlighted_Boolean = null;
    this.title_StringAttributeData = new StringAttributeData((CharSequence) null);
    this.info_StringAttributeData = new StringAttributeData((CharSequence) null);
    this.description_StringAttributeData = new StringAttributeData((CharSequence) null);
    this.episodeClickedListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, EpisodeItemView object) {
    // Forwards the visible fractions and pixel bounds unchanged to the user's listener, then to
    // the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  /**
   * Register function to invoke when an item is clicked.
   */
  public EpisodeItemViewModel_ episodeClickedListener(
      Function1< ? super String,Unit> episodeClickedListener) {
    // Marks attribute 7 as set, even when the callback passed in is null.
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.episodeClickedListener_Function1 = episodeClickedListener;
    return this;
  }

  public Function1< ? super String,Unit> episodeClickedListener() {
    return episodeClickedListener_Function1;
  }

  public EpisodeItemViewModel_ episodeId(String episodeId) {
    // A null id is rejected up front, so bit 0 is only set when a real value is stored.
    if (episodeId == null) {
      throw new IllegalArgumentException("episodeId cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.episodeId_String = episodeId;
    return this;
  }

  public EpisodeItemViewModel_ previewUrl(String previewUrl) {
    // Accepts null, which is also the default, so a row may have no preview URL.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.previewUrl_String = previewUrl;
    return this;
  }

  public String previewUrl() {
    return previewUrl_String;
  }

  public EpisodeItemViewModel_ showTopSeparator(Boolean showTopSeparator) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.showTopSeparator_Boolean = showTopSeparator;
    return this;
  }

  public Boolean showTopSeparator() {
    return showTopSeparator_Boolean;
  }

  public EpisodeItemViewModel_ highlighted(Boolean highlighted) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.highlighted_Boolean = highlighted;
    return this;
  }

  public Boolean highlighted() {
    return highlighted_Boolean;
  }

  /**
   * Stores a plural resource together with its quantity and format arguments. The matching plural
   * form is chosen when the text is resolved, at bind time or in getTitle.
   */
  public EpisodeItemViewModel_ titleQuantityRes(int stringRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.title_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves whatever form the title was given in against the supplied Context, so resource-based
   * titles need a Context to read.
   */
  public CharSequence getTitle(Context context) {
    return this.title_StringAttributeData.toString(context);
  }

  /**
   * All title setters write into the same holder and set the same bit, so the last call wins
   * regardless of its form.
   */
  public EpisodeItemViewModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  public EpisodeItemViewModel_ title(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  public EpisodeItemViewModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Same as titleQuantityRes, but for the info text and bit 5.
   */
  public EpisodeItemViewModel_ infoQuantityRes(int stringRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.info_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getInfo(Context context) {
    return this.info_StringAttributeData.toString(context);
  }

  /**
   * Info overloads share one holder and bit 5, so the latest call replaces any earlier literal or
   * resource value.
   */
  public EpisodeItemViewModel_ info(CharSequence info) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.info_StringAttributeData.setValue(info);
    return this;
  }

  public EpisodeItemViewModel_ info(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.info_StringAttributeData.setValue(stringRes);
    return this;
  }

  public EpisodeItemViewModel_ info(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.info_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Same as titleQuantityRes, but for the description text and bit 6.
   */
  public EpisodeItemViewModel_ descriptionQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.description_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDescription(Context context) {
    return this.description_StringAttributeData.toString(context);
  }

  /**
   * Description overloads share one holder and bit 6, so the most recent call determines what bind
   * shows.
   */
  public EpisodeItemViewModel_ description(CharSequence description) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.description_StringAttributeData.setValue(description);
    return this;
  }

  public EpisodeItemViewModel_ description(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.description_StringAttributeData.setValue(stringRes);
    return this;
  }

  public EpisodeItemViewModel_ description(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.description_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public String episodeId() {
    return episodeId_String;
  }

  @Override
  public EpisodeItemViewModel_ show(boolean show) {
    // Visibility toggles are delegated to the base class and return this type for chaining.
    super.show(show);
    return this;
  }

  @Override
  public EpisodeItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpisodeItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public String toString() {
    // Lists the data attributes but no listeners, then appends the base class's description.
    return "EpisodeItemViewModel_{"
        + "episodeId_String=" + episodeId_String
        + ", previewUrl_String=" + previewUrl_String
        + ", showTopSeparator_Boolean=" + showTopSeparator_Boolean
        + ", highlighted_Boolean=" + highlighted_Boolean
        + ", title_StringAttributeData=" + title_StringAttributeData
        + ", info_StringAttributeData=" + info_StringAttributeData
        + ", description_StringAttributeData=" + description_StringAttributeData
        + "}"
        + super.toString();
  }
}
