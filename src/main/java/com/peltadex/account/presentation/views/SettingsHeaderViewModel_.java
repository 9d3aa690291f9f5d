/*
 * Holds the attributes of one settings header row for an Epoxy-driven list and pushes them onto a
 * SettingsHeaderView when the row is bound. Chained setters record two nullable separator flags
 * and a title (plain text, string resource, formatted or plural resource), each marking a bit in a
 * three-bit set; setters and listener registrations call onMutation first, so Epoxy can reject
 * changes once the model is added. equals and hashCode cover exactly the values that matter for
 * diffing, which lets the partial bind push only changed attributes. reset returns every field to
 * its initial state so the instance can be reused.
 */
package com.peltadex.account.presentation.views;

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

public class SettingsHeaderViewModel_ extends EpoxyModel<SettingsHeaderView>
    implements GeneratedModel<SettingsHeaderView>, SettingsHeaderViewModelBuilder {
  /**
   * Bound, unbound and both visibility listeners are compared only by whether they are set, so
   * swapping one non-null listener for another does not make two models unequal.
   */
  private OnModelBoundListener<SettingsHeaderViewModel_, SettingsHeaderView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SettingsHeaderViewModel_, SettingsHeaderView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SettingsHeaderViewModel_, SettingsHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SettingsHeaderViewModel_, SettingsHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 marks bottomSeparatorHidden, bit 1 topSeparatorHidden and bit 2 title as assigned; reset
   * clears all three.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  /**
   * Null means the flag was never set; it is still passed as-is to the view on a full bind.
   */
  private Boolean bottomSeparatorHidden_Boolean = null;

  private Boolean topSeparatorHidden_Boolean = null;

  /**
   * Starts with no value and is replaced by a fresh instance on reset rather than cleared.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so Epoxy can record this model's state when added, which the later
    // pre-bind and post-bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SettingsHeaderViewModel_)) return false;
    if (!super.equals(o)) return false;
    SettingsHeaderViewModel_ that = (SettingsHeaderViewModel_) o;
    // Only null-ness is compared here, matching hashCode, which adds 1 for a set listener and 0
    // otherwise.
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
    if (bottomSeparatorHidden_Boolean != null ? !bottomSeparatorHidden_Boolean.equals(that.bottomSeparatorHidden_Boolean) : that.bottomSeparatorHidden_Boolean != null) {
      return false;
    }
    if (topSeparatorHidden_Boolean != null ? !topSeparatorHidden_Boolean.equals(that.topSeparatorHidden_Boolean) : that.topSeparatorHidden_Boolean != null) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field folds in as 31 * result + part, in the same order equals checks them; with all
    // four listeners unset the first four steps each multiply by 31 and add 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (bottomSeparatorHidden_Boolean != null ? bottomSeparatorHidden_Boolean.hashCode() : 0);
    result = 31 * result + (topSeparatorHidden_Boolean != null ? topSeparatorHidden_Boolean.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only the three attributes and the base model's text appear.
    return "SettingsHeaderViewModel_{"
        + "bottomSeparatorHidden_Boolean=" + bottomSeparatorHidden_Boolean
        + ", topSeparatorHidden_Boolean=" + topSeparatorHidden_Boolean
        + ", title_StringAttributeData=" + title_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.settings_header_item;
  }

  @Override
  public SettingsHeaderViewModel_ onBind(
      OnModelBoundListener<SettingsHeaderViewModel_, SettingsHeaderView> listener) {
    // Called before the assignment so a model that was already added fails before its state
    // changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsHeaderViewModel_ onUnbind(
      OnModelUnboundListener<SettingsHeaderViewModel_, SettingsHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsHeaderViewModel_, SettingsHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsHeaderViewModel_, SettingsHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SettingsHeaderView object) {
    // The registered listener sees the visibility numbers before the base model's handling runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object,
          percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
        visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SettingsHeaderView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object,
          visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SettingsHeaderView viewToBind, final int position) {
    // Fails the bind if setters ran between addTo and binding, which would make the hash recorded
    // at add time stale.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SettingsHeaderView object, final int position) {
    // The listener runs before the second check, so a listener that mutates the model is caught
    // with the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(final SettingsHeaderView object) {
    super.bind(object);
    // Full bind sets all three attributes regardless of what the view showed before; the title is
    // resolved against the view's own context.
    object.setTopSeparatorHidden(topSeparatorHidden_Boolean);
    object.setBottomSeparatorHidden(bottomSeparatorHidden_Boolean);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
  }

  // Only pushes the attributes that differ from the previously bound model.
  @Override
  public void bind(final SettingsHeaderView object, EpoxyModel<?> previousModel) {
    // A null previous model or one of another type gets a full bind, since there is nothing
    // comparable to diff against.
    if (!(previousModel instanceof SettingsHeaderViewModel_)) {
      bind(object);
      return;
    }
    SettingsHeaderViewModel_ that = (SettingsHeaderViewModel_) previousModel;
    super.bind(object);

    // Each attribute uses the same null-aware comparison as equals; for example, if only the top
    // flag went from null to true, only setTopSeparatorHidden is called and the title is not
    // re-resolved.
    if (topSeparatorHidden_Boolean != null ? !topSeparatorHidden_Boolean.equals(that.topSeparatorHidden_Boolean) : that.topSeparatorHidden_Boolean != null) {
      object.setTopSeparatorHidden(topSeparatorHidden_Boolean);
    }
    if (bottomSeparatorHidden_Boolean != null ? !bottomSeparatorHidden_Boolean.equals(that.bottomSeparatorHidden_Boolean) : that.bottomSeparatorHidden_Boolean != null) {
      object.setBottomSeparatorHidden(bottomSeparatorHidden_Boolean);
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void unbind(SettingsHeaderView object) {
    super.unbind(object);
    // The listener runs after the base unbind, with the view that was bound.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SettingsHeaderViewModel_ topSeparatorHidden(Boolean topSeparatorHidden) {
    // Marks bit 1 before onMutation, while the title setters mark bit 2 after it.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.topSeparatorHidden_Boolean = topSeparatorHidden;
    return this;
  }

  public Boolean topSeparatorHidden() {
    return topSeparatorHidden_Boolean;
  }

  @Override
  public SettingsHeaderViewModel_ bottomSeparatorHidden(Boolean bottomSeparatorHidden) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.bottomSeparatorHidden_Boolean = bottomSeparatorHidden;
    return this;
  }

  public Boolean bottomSeparatorHidden() {
    return bottomSeparatorHidden_Boolean;
  }

  @Override
  public SettingsHeaderViewModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public SettingsHeaderViewModel_ title(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public SettingsHeaderViewModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SettingsHeaderViewModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the stored text or resource with the given context, the same call bind uses with the
   * view's context.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public SettingsHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SettingsHeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SettingsHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SettingsHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SettingsHeaderViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SettingsHeaderViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SettingsHeaderViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SettingsHeaderViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Spans the full row: in a three-span grid this returns 3 whatever the position or item count.
    return totalSpanCount;
  }

  @Override
  public SettingsHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SettingsHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SettingsHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SettingsHeaderViewModel_ reset() {
    // Listeners, flags and assigned bits are cleared before super.reset so the model looks freshly
    // built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.bottomSeparatorHidden_Boolean = null;
    this.topSeparatorHidden_Boolean = null;
    this.title_StringAttributeData = new StringAttributeData(null);
    super.reset();
    return this;
  }
}
