/*
 * Describes one ThumbnailsCarousel row of an Epoxy list. The chained setters store values and mark
 * them in assignedAttributes; bind(object) pushes everything onto the view, while bind(object,
 * previousModel) pushes only what differs from the model bound before. For each exclusive group
 * (views on screen versus prefetch count; padding resource, dp or object), the flags decide which
 * value reaches the view, and an unset group falls back to its default field value. Every
 * attribute and listener setter calls onMutation before storing, and addTo refuses a model whose
 * models list was never set.
 */
package com.peltadex.home.presentation.views;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;

import java.util.BitSet;
import java.util.List;


public class ThumbnailsCarouselModel_ extends EpoxyModel<ThumbnailsCarousel> implements GeneratedModel<ThumbnailsCarousel>, ThumbnailsCarouselModelBuilder {
  /**
   * One flag per attribute, indices 1 to 7: 1 hasFixedSize, 2
   * numViewsToShowOnScreen, 3 initialPrefetchItemCount, 4 paddingRes, 5 paddingDp, 6 padding, 7
   * models. Flags 2–3 and 4–6 are exclusive groups, so at most one flag per group is ever set.
   */
  private final BitSet assignedAttributes = new BitSet(8);


  private boolean hasFixedSize_Boolean = false;

  private float numViewsToShowOnScreen_Float = 0.0F;

  private int initialPrefetchItemCount_Int = 0;

  private int paddingRes_Int = 0;

  /**
   * Stays -1 unless paddingDp is called, and bind sends it to setPaddingDp whenever none of flags
   * 4 to 6 is set.
   */
  private int paddingDp_Int = -1;

  private Carousel.Padding padding_Padding = null;

  /**
   * Null until models() is called; addTo rejects the model while flag 7 is clear.
   */
  private List<? extends EpoxyModel<?>> models_List = null;

  private OnModelBoundListener<ThumbnailsCarouselModel_, ThumbnailsCarousel> onModelBoundListener_epoxyGeneratedModelCallback;

  private OnModelUnboundListener<ThumbnailsCarouselModel_, ThumbnailsCarousel> onModelUnboundListener_epoxyGeneratedModelCallback;

  private OnModelVisibilityStateChangedListener<ThumbnailsCarouselModel_, ThumbnailsCarousel> onModelVisibilityStateChangedListener_epoxyGeneratedModelCallback;

  private OnModelVisibilityChangedListener<ThumbnailsCarouselModel_, ThumbnailsCarousel> onModelVisibilityChangedListener_epoxyGeneratedModelCallback;

  /**
   * The flag 7 check runs after the base class and addWithDebugValidation have handled the
   * controller; for example, a model built with only hasFixedSize(true) reaches the throw.
   */
  @Override
  public void addTo(EpoxyController controllerAdapter) {
    super.addTo(controllerAdapter);
    addWithDebugValidation(controllerAdapter);
    if (!assignedAttributes.get(7)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  /**
   * Listeners count only by whether they are set, so swapping one set listener for another leaves
   * two models equal and the controller's diff sees no change.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ThumbnailsCarouselModel_)) return false;
    if (!super.equals(o)) return false;
    ThumbnailsCarouselModel_ that = (ThumbnailsCarouselModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModelCallback == null) != (that.onModelBoundListener_epoxyGeneratedModelCallback == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModelCallback == null) != (that.onModelUnboundListener_epoxyGeneratedModelCallback == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModelCallback == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModelCallback == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModelCallback == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModelCallback == null)) {
      return false;
    }
    if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
      return false;
    }
    // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
    if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) return false;
    if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) return false;
    if (paddingRes_Int != that.paddingRes_Int) return false;
    if (paddingDp_Int != that.paddingDp_Int) return false;
    if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) return false;
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) return false;
    return true;
  }

  /**
   * Uses the same fields as equals, with listeners again reduced to 1 or 0 for set or unset.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModelCallback != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModelCallback != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModelCallback != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModelCallback != null ? 1 : 0);
    result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
    // Both 0.0 and -0.0 pass != +0.0f as false and hash to 0; any other value hashes through its
    // bit pattern.
    result = 31 * result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
    result = 31 * result + initialPrefetchItemCount_Int;
    result = 31 * result + paddingRes_Int;
    result = 31 * result + paddingDp_Int;
    result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only attribute values and the base model's text appear.
    return "ThumbnailsCarouselModel_{" +
        "hasFixedSize_Boolean=" + hasFixedSize_Boolean +
        ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float +
        ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int +
        ", paddingRes_Int=" + paddingRes_Int +
        ", paddingDp_Int=" + paddingDp_Int +
        ", padding_Padding=" + padding_Padding +
        ", models_List=" + models_List +
        "}" + super.toString();
  }

  /**
   * The view is built in code, full width and as tall as its content, so no layout resource is
   * involved.
   */
  @Override
  protected ThumbnailsCarousel buildView(ViewGroup parent) {
    ThumbnailsCarousel v = new ThumbnailsCarousel(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * With the view built by buildView, there is no layout id to return, and layout(int) below
   * refuses one as well.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * The bound listener runs first, then the check confirms it did not alter the model while the
   * view was being bound.
   */
  @Override
  public void handlePostBind(ThumbnailsCarousel object, int position) {
    if (onModelBoundListener_epoxyGeneratedModelCallback != null) {
      onModelBoundListener_epoxyGeneratedModelCallback.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ThumbnailsCarousel object,
      final int position) {
    // Catches changes made after addTo and before binding, which would make the bound view
    // disagree with what the controller diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Always takes the full row in a grid, e.g. 3 of 3 spans.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  public boolean hasFixedSize() {
    return hasFixedSize_Boolean;
  }


  public List<? extends EpoxyModel<?>> models() {
    return models_List;
  }

  @Override
  public ThumbnailsCarouselModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to keep the carousel's view state, such as its scroll position, across rebinding.
    return true;
  }

  /**
   * The listener setters below each call onMutation before storing, and those listeners then take
   * part in equals and hashCode by presence.
   */
  @Override
  public ThumbnailsCarouselModel_ onBind(
      OnModelBoundListener<ThumbnailsCarouselModel_, ThumbnailsCarousel> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModelCallback = listener;
    return this;
  }

  @Override
  public ThumbnailsCarouselModel_ onUnbind(
      OnModelUnboundListener<ThumbnailsCarouselModel_, ThumbnailsCarousel> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModelCallback = listener;
    return this;
  }

  @Override
  public ThumbnailsCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ThumbnailsCarouselModel_, ThumbnailsCarousel> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModelCallback = listener;
    return this;
  }

  @Override
  public ThumbnailsCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ThumbnailsCarouselModel_, ThumbnailsCarousel> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModelCallback = listener;
    return this;
  }

  @Override
  public void unbind(ThumbnailsCarousel object) {
    // The unbound listener still sees the view before clear() is called on it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModelCallback != null) {
      onModelUnboundListener_epoxyGeneratedModelCallback.onModelUnbound(this, object);
    }
    object.clear();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ThumbnailsCarousel object) {
    // The listener runs before the base class handles the visibility state; onVisibilityChanged
    // below keeps the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModelCallback != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModelCallback.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, ThumbnailsCarousel object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModelCallback != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModelCallback.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public ThumbnailsCarouselModel_ hasFixedSize(boolean hasFixedSize) {
    // Flag 1 only records the call: both bind methods use hasFixedSize_Boolean whether or not it
    // was set.
    assignedAttributes.set(1);
    onMutation();
    this.hasFixedSize_Boolean = hasFixedSize;
    return this;
  }


  @Override
  public ThumbnailsCarouselModel_ numViewsToShowOnScreen(float numViews) {
    // Setting this clears flag 3 and zeroes the prefetch count, so no stale value remains for
    // equals, hashCode or bind; e.g. initialPrefetchItemCount(4) then numViewsToShowOnScreen(2.5f)
    // leaves flag 2 set, count 0 and 2.5 stored.
    assignedAttributes.set(2);
    assignedAttributes.clear(3);
    initialPrefetchItemCount_Int = 0;
    onMutation();
    this.numViewsToShowOnScreen_Float = numViews;
    return this;
  }

  public float numViewsToShowOnScreenFloat() {
    return numViewsToShowOnScreen_Float;
  }

  @Override
  public ThumbnailsCarouselModel_ initialPrefetchItemCount(int prefetchItemCount) {
    // The mirror of numViewsToShowOnScreen: flag 2 is cleared and the view count goes back to 0.0.
    assignedAttributes.set(3);
    assignedAttributes.clear(2);
    numViewsToShowOnScreen_Float = 0.0F;
    onMutation();
    this.initialPrefetchItemCount_Int = prefetchItemCount;
    return this;
  }

  public int initialPrefetchItemCountInt() {
    return initialPrefetchItemCount_Int;
  }

  @Override
  public ThumbnailsCarouselModel_ paddingRes(int paddingRes) {
    // Claims the padding group: flags 5 and 6 are cleared and their fields return to their
    // defaults, -1 and null.
    assignedAttributes.set(4);
    assignedAttributes.clear(5);
    paddingDp_Int = -1;
    assignedAttributes.clear(6);
    padding_Padding = null;
    onMutation();
    this.paddingRes_Int = paddingRes;
    return this;
  }

  public int paddingResInt() {
    return paddingRes_Int;
  }

  @Override
  public ThumbnailsCarouselModel_ paddingDp(int paddingDp) {
    // Clears the resource and object forms of padding, leaving only this dp value set in the
    // group.
    assignedAttributes.set(5);
    assignedAttributes.clear(4);
    paddingRes_Int = 0;
    assignedAttributes.clear(6);
    padding_Padding = null;
    onMutation();
    this.paddingDp_Int = paddingDp;
    return this;
  }

  public int paddingDpInt() {
    return paddingDp_Int;
  }

  @Override
  public ThumbnailsCarouselModel_ padding(Carousel.Padding padding) {
    // The object may be null; flag 6 still wins in bind, so null is then passed to setPadding.
    assignedAttributes.set(6);
    assignedAttributes.clear(4);
    paddingRes_Int = 0;
    assignedAttributes.clear(5);
    paddingDp_Int = -1;
    onMutation();
    this.padding_Padding = padding;
    return this;
  }

  public Carousel.Padding paddingPadding() {
    return padding_Padding;
  }

  @Override
  public ThumbnailsCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
    // The list is stored as given; later equals checks compare it by list equality.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    assignedAttributes.set(7);
    onMutation();
    this.models_List = models;
    return this;
  }

  @Override
  public ThumbnailsCarouselModel_ reset() {
    // Every listener, flag and field goes back to the value it is declared with before the base
    // class resets its own state.
    onModelBoundListener_epoxyGeneratedModelCallback = null;
    onModelUnboundListener_epoxyGeneratedModelCallback = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModelCallback = null;
    onModelVisibilityChangedListener_epoxyGeneratedModelCallback = null;
    assignedAttributes.clear();
    hasFixedSize_Boolean = false;
    numViewsToShowOnScreen_Float = 0.0F;
    initialPrefetchItemCount_Int = 0;
    paddingRes_Int = 0;
    paddingDp_Int = -1;
    padding_Padding = null;
    models_List = null;
    super.reset();
    return this;
  }

  @Override
  public ThumbnailsCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ThumbnailsCarouselModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public ThumbnailsCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ThumbnailsCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ThumbnailsCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ThumbnailsCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ThumbnailsCarouselModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ThumbnailsCarouselModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ThumbnailsCarouselModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ThumbnailsCarouselModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void bind(ThumbnailsCarousel object) {
    // Padding is applied in flag order 4, 5, 6, and at most one of them can be set.
    super.bind(object);
    if (assignedAttributes.get(4)) {
      object.setPaddingRes(paddingRes_Int);
    } else if (assignedAttributes.get(5)) {
      object.setPaddingDp(paddingDp_Int);
    } else if (assignedAttributes.get(6)) {
      object.setPadding(padding_Padding);
    } else {
      // No padding was chosen, so the default -1 goes to setPaddingDp.
      object.setPaddingDp(paddingDp_Int);
    }
    object.setHasFixedSize(hasFixedSize_Boolean);
    if (assignedAttributes.get(2)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    } else if (assignedAttributes.get(3)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
    } else {
      // Neither flag 2 nor 3 is set, so the default view count of 0.0 is sent.
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    // The carousel's items are set last, after its size and prefetch settings.
    object.setModels(models_List);
  }

  @Override
  @SuppressWarnings({ "unchecked", "EqualsReplaceableByObjectsCall" })
  public void bind(ThumbnailsCarousel object, EpoxyModel previousModel) {
    // A previous model of another class says nothing about this view's state, so everything is
    // bound in full.
    if (!(previousModel instanceof ThumbnailsCarouselModel_)) {
      bind(object);
      return;
    }
    ThumbnailsCarouselModel_ that = (ThumbnailsCarouselModel_) previousModel;
    // From here a value reaches the view only if it differs from the previous model's value for
    // the same attribute.
    super.bind(object);
    if (assignedAttributes.get(4)) {
      int newPaddingRes = paddingRes_Int;
      if (newPaddingRes != that.paddingRes_Int) {
        object.setPaddingRes(newPaddingRes);
      }
    } else if (assignedAttributes.get(5)) {
      int newPaddingDp = paddingDp_Int;
      if (newPaddingDp != that.paddingDp_Int) {
        object.setPaddingDp(newPaddingDp);
      }
    } else if (assignedAttributes.get(6)) {
      // If the previous model did not use the padding object, it is pushed even when equal, e.g. a
      // previous paddingDp(8) with no object now needs setPadding to replace it.
      if (that.assignedAttributes.get(6)) {
        if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
          object.setPadding(padding_Padding);
        }
      } else {
        object.setPadding(padding_Padding);
      }
    } else if (that.assignedAttributes.get(4) || that.assignedAttributes.get(5) || that.assignedAttributes.get(6)) {
      object.setPaddingDp(paddingDp_Int);
    }
    boolean newHasFixedSize = hasFixedSize_Boolean;
    if (newHasFixedSize != that.hasFixedSize_Boolean) {
      object.setHasFixedSize(newHasFixedSize);
    }
    if (assignedAttributes.get(2)) {
      if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
      }
    } else if (assignedAttributes.get(3)) {
      int newInitialPrefetchItemCount = initialPrefetchItemCount_Int;
      if (newInitialPrefetchItemCount != that.initialPrefetchItemCount_Int) {
        object.setInitialPrefetchItemCount(newInitialPrefetchItemCount);
      }
    } else if (that.assignedAttributes.get(2) || that.assignedAttributes.get(3)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    // An equal list, even a different instance, skips setModels.
    if (!(models_List == null ? that.models_List == null : models_List.equals(that.models_List))) {
      object.setModels(models_List);
    }
  }
}
