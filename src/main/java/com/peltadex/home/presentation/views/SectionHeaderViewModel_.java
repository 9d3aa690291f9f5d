/*
 * An Epoxy model that puts one section header into a RecyclerView. It carries a section id, header
 * text and a two-String "show more" callback. The fluent setters call onMutation and mark a bit in
 * assignedAttributes. bind pushes all three values onto the SectionHeaderView, while bind with a
 * previous model pushes only the ones that differ. equals and hashCode judge listeners only by
 * whether they are set, so swapping one non-null listener for another does not make two models
 * unequal. Setters may run only before the model is added to a controller or between binds, which
 * the validate calls check.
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

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public class SectionHeaderViewModel_ extends EpoxyModel<SectionHeaderView> implements GeneratedModel<SectionHeaderView>, SectionHeaderViewModelBuilder {
  private OnModelBoundListener<SectionHeaderViewModel_, SectionHeaderView> onModelBoundListener;

  private OnModelUnboundListener<SectionHeaderViewModel_, SectionHeaderView> onModelUnboundListener;

  private OnModelVisibilityChangedListener<SectionHeaderViewModel_, SectionHeaderView> onModelVisibilityChangedListener;

  private OnModelVisibilityStateChangedListener<SectionHeaderViewModel_, SectionHeaderView> onModelVisibilityStateChangedListener;

  /**
   * Bit 0 records sectionId, bit 1 any of the header setters, and bit 2 showMoreClickedListener;
   * reset clears all three.
   */
  private final BitSet assignedAttributes = new BitSet(3);

  private String sectionId = null;
  /**
   * Header setters change this instance in place, and reset swaps in a fresh one. It can hold
   * literal text, a string resource, a formatted resource or a plural resource, so a Context is
   * needed to turn it into text.
   */
  private StringAttributeData header = new StringAttributeData(null);
  private Function2<? super String, ? super String, Unit> showMoreClickedListener = null;

  public SectionHeaderViewModel_() {
  }

  @Override
  public void addTo(EpoxyController v) {
    super.addTo(v);
    // Records the model's state once it is added, so the validate calls in handlePreBind and
    // handlePostBind can catch setters called after adding.
    addWithDebugValidation(v);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SectionHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SectionHeaderViewModel_ that = (SectionHeaderViewModel_) o;
    // Listeners are compared only by null-ness. A model rebuilt with a new lambda instance still
    // equals the old one, so the view is not rebound just for that.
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
    // sectionId and header are the only attributes compared by value; two null section ids count
    // as equal.
    if (sectionId != null ? !sectionId.equals(that.sectionId) : that.sectionId != null) {
      return false;
    }
    if (header != null ? !header.equals(that.header) : that.header != null) {
      return false;
    }
    if ((showMoreClickedListener == null) != (that.showMoreClickedListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Resolves the header with the caller's Context, for example looking up a string or plural
   * resource, instead of returning the raw StringAttributeData.
   */
  public CharSequence getHeader(Context context) {
    return header.toString(context);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 rather than its own hash, matching equals. Two models whose
    // listeners differ only in instance therefore hash alike, as equal objects must.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (sectionId != null ? sectionId.hashCode() : 0);
    result = 31 * result + (header != null ? header.hashCode() : 0);
    result = 31 * result + (showMoreClickedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SectionHeaderViewModel_{" +
        "sectionId_String=" + sectionId +
        ", header_StringAttributeData=" + header +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final SectionHeaderView object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // Validation runs after the bound listener, so a listener that calls a setter on this model
    // during bind is reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SectionHeaderView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SectionHeaderViewModel_ headerQuantityRes(int quantityRes, int quantity, Object... formatArgs) {
    // onMutation runs before the header changes, so a change made at a disallowed time is caught
    // before any state is altered.
    onMutation();
    assignedAttributes.set(1);
    header.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  @Override
  public SectionHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SectionHeaderViewModel_ onBind(
      OnModelBoundListener<SectionHeaderViewModel_, SectionHeaderView> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public SectionHeaderViewModel_ onUnbind(
      OnModelUnboundListener<SectionHeaderViewModel_, SectionHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public SectionHeaderViewModel_ reset() {
    // Returns every field to its initial value, including a new empty StringAttributeData, before
    // the base reset clears the shared model state.
    this.onModelBoundListener = null;
    this.onModelUnboundListener = null;
    this.onModelVisibilityStateChangedListener = null;
    this.onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    this.sectionId = null;
    this.header = new StringAttributeData(null);
    this.showMoreClickedListener = null;
    super.reset();
    return this;
  }

  @Override
  public SectionHeaderViewModel_ sectionId(String sectionId) {
    assignedAttributes.set(0);
    onMutation();
    this.sectionId = sectionId;
    return this;
  }

  @Override
  public SectionHeaderViewModel_ showMoreClickedListener(
      Function2<? super String, ? super String, Unit> showMoreClickedListener) {
    assignedAttributes.set(2);
    onMutation();
    this.showMoreClickedListener = showMoreClickedListener;
    return this;
  }

  @Override
  public void unbind(SectionHeaderView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
      // Detaches the click callback so the recycled view does not keep calling this model's
      // handler.
      object.setShowMoreClickedListener(null);
  }

  @Override
  public void bind(SectionHeaderView object) {
    super.bind(object);
    object.setSectionId(sectionId);
    object.setShowMoreClickedListener(showMoreClickedListener);
    // The header is resolved with the view's own Context at bind time, so resource-based text
    // follows that view's configuration.
    object.setHeader(header.toString(object.getContext()));
  }

  @Override
  public SectionHeaderViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SectionHeaderView view) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SectionHeaderView view) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public SectionHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SectionHeaderViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SectionHeaderViewModel_ header(CharSequence header) {
    onMutation();
    assignedAttributes.set(1);
    this.header.setValue(header);
    return this;
  }

  @Override
  public SectionHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public String sectionId() {
    return sectionId;
  }

  public Function2<? super String, ? super String, Unit> showMoreClickedListener(
      ) {
    return showMoreClickedListener;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated for this model when no layout(int) override has been given.
    return R.layout.section_header_item;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always fills a whole row; in a 3-column grid this returns 3, so the header sits alone on its
    // line.
    return totalSpanCount;
  }

  public SectionHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SectionHeaderViewModel_, SectionHeaderView> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener = onVisibilityChanged;
    return this;
  }

  public SectionHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SectionHeaderViewModel_, SectionHeaderView> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  /**
   * Diff-based bind: a previous model of another type gets a full bind, while one of this type
   * gets only the changed values pushed to the view.
   */
  public void bind(SectionHeaderView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof SectionHeaderViewModel_)) {
      bind(object);
      return;
    }
    SectionHeaderViewModel_ that = (SectionHeaderViewModel_) previousModel;
    super.bind(object);
    if (sectionId != null ? !sectionId.equals(that.sectionId) : that.sectionId != null) {
      object.setSectionId(sectionId);
    }
    // The listener is set again only when its null-ness differs. For example, if the previous
    // model held listener A and this one holds B, both non-null, the view keeps A.
    if ((showMoreClickedListener == null) != (that.showMoreClickedListener == null)) {
      object.setShowMoreClickedListener(showMoreClickedListener);
    }
    // The header is resolved to text only when the StringAttributeData differs from the previous
    // model's, which avoids a resource lookup on unchanged rebinds.
    if (header != null ? !header.equals(that.header) : that.header != null) {
      object.setHeader(header.toString(object.getContext()));
    }
  }

  @Override
  public SectionHeaderViewModel_ header(int header) {
    onMutation();
    assignedAttributes.set(1);
    this.header.setValue(header);
    return this;
  }

  @Override
  public SectionHeaderViewModel_ header(int header, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    this.header.setValue(header, formatArgs);
    return this;
  }

  @Override
  public SectionHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SectionHeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SectionHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SectionHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SectionHeaderViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SectionHeaderViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
