/*
 * Describes one full-width button row in an Epoxy list: callers set a title and an optional click
 * callback through the fluent setters, and the bind methods push those values onto a ButtonView. A
 * bit set records which title form was chosen, so binding knows whether to apply the resource id
 * or the text. The listener setters and the attribute setters call onMutation, and the pre-bind
 * and post-bind hooks check that the model was not changed after it was added to a controller.
 * equals and hashCode compare listeners and the click callback only by whether they are null.
 */
package com.peltadex.account.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.peltadex.R;

import java.util.BitSet;

import kotlin.jvm.functions.Function0;

public class ButtonViewModel_ extends EpoxyModel<ButtonView> implements GeneratedModel<ButtonView>, ButtonViewModelBuilder {
  /**
   * Bit 0 means the title came from a resource id, bit 1 means it came from text, and bit 2 means
   * onClicked was set. Bits 0 and 1 are never both set, because each title setter clears the
   * other.
   */
  private final BitSet assignedAttributes = new BitSet(3);
  private OnModelBoundListener<ButtonViewModel_, ButtonView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ButtonViewModel_, ButtonView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ButtonViewModel_, ButtonView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ButtonViewModel_, ButtonView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private int titleRes_Int = 0;

  private CharSequence title_CharSequence;

  private Function0<?> onClicked = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds the controller-side checks that compare the model's state at add time with its state at
    // bind time.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ButtonViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ButtonViewModel_ that = (ButtonViewModel_) o;
    // Listeners and the click callback are compared only by whether they are present, so a new
    // lambda on each rebuild does not count as a change.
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
    if (titleRes_Int != that.titleRes_Int) {
      return false;
    }
    if (title_CharSequence != null ? !title_CharSequence.equals(that.title_CharSequence) : that.title_CharSequence != null) {
      return false;
    }
    if ((onClicked == null) != (that.onClicked == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each term mirrors a check in equals, so models that are equal also hash equally.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + titleRes_Int;
    result = 31 * result + (title_CharSequence != null ? title_CharSequence.hashCode() : 0);
    result = 31 * result + (onClicked == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    return "ButtonViewModel_{" +
        "title_Int=" + titleRes_Int +
        ", title_CharSequence=" + title_CharSequence +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final ButtonView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound((ButtonViewModel_) this, object, position);
    }
    // Runs after the bound listener, so a listener that changes this model fails this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public CharSequence titleCharSequence() {
    return title_CharSequence;
  }

  public int titleInt() {
    return titleRes_Int;
  }

  @Override
  protected int getDefaultLayout() {
      return R.layout.button_item;
  }

  @Override
  public ButtonViewModel_ onBind(
      OnModelBoundListener<ButtonViewModel_, ButtonView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ButtonViewModel_ onUnbind(
      OnModelUnboundListener<ButtonViewModel_, ButtonView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ButtonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ButtonViewModel_, ButtonView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ButtonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ButtonViewModel_, ButtonView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ButtonView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(ButtonView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound((ButtonViewModel_) this, object);
    }
    // Clears the click callback on unbind so a recycled view does not keep calling the old lambda.
    object.setOnClicked(null);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ButtonView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged((ButtonViewModel_) this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ButtonView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged((ButtonViewModel_) this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full span count, so the button takes a whole row in a grid layout.
    return totalSpanCount;
  }

  @Override
  public ButtonViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ButtonViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ButtonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ButtonViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ButtonViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ButtonViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ButtonViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ButtonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ButtonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ButtonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ButtonViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ButtonViewModel_ title(int titleRes) {
    // Choosing the resource form drops any earlier text, so the last title setter called decides
    // which form is bound.
    assignedAttributes.set(0);
    assignedAttributes.clear(1);
    title_CharSequence = null;
    onMutation();
    titleRes_Int = titleRes;
    return this;
  }

  @Override
  public ButtonViewModel_ title(CharSequence title) {
    // Text cannot be null. The "no title" state comes only from never calling a title setter,
    // which leaves resource id 0.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    assignedAttributes.set(1);
    assignedAttributes.clear(0);
    // Resetting the id to 0 keeps equals and hashCode from depending on a title form that was
    // replaced.
    titleRes_Int = 0;
    onMutation();
    this.title_CharSequence = title;
    return this;
  }

  public Function0<?> onClicked() {
    return onClicked;
  }

  @Override
  public ButtonViewModel_ onClicked(Function0<?> onClicked) {
    assignedAttributes.set(2);
    onMutation();
    this.onClicked = onClicked;
    return this;
  }

  @Override
  public ButtonViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing every bit returns binding to the default branch, which applies resource id 0.
    assignedAttributes.clear();
    titleRes_Int = 0;
    title_CharSequence = null;
    onClicked = null;
    super.reset();
    return this;
  }

  @Override
  public void bind(final ButtonView object) {
    super.bind(object);
    object.setOnClicked(onClicked);
    // If neither title bit is set, the else branch still calls setTitle with titleRes_Int, which
    // is 0 unless a resource id was set.
    if (assignedAttributes.get(0)) {
      object.setTitle(titleRes_Int);
    } else if (assignedAttributes.get(1)) {
      object.setTitle(title_CharSequence);
    } else {
      object.setTitle(titleRes_Int);
    }
  }

  /**
   * Diff bind: when the previous model is a ButtonViewModel_, only values that differ are pushed
   * to the view. Any other previous model falls back to a full bind.
   */
  @Override
  public void bind(final ButtonView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ButtonViewModel_)) {
      bind(object);
      return;
    }
    ButtonViewModel_ that = (ButtonViewModel_) previousModel;
    super.bind(object);
    // The callback is replaced only when it goes from present to absent or back, which matches how
    // equals compares it.
    if ((onClicked == null) != (that.onClicked == null)) {
      object.setOnClicked(onClicked);
    }
    // For example, if both models set title(R.string.x), the ids match and setTitle is skipped.
    if (assignedAttributes.get(0)) {
      if (titleRes_Int != that.titleRes_Int) {
        object.setTitle(titleRes_Int);
      }
    } else if (assignedAttributes.get(1)) {
      // Text is compared with equals only when the previous model also used text. A switch from
      // the resource form always sets the text.
      if (that.assignedAttributes.get(1)) {
        if (title_CharSequence != null ? !title_CharSequence.equals(that.title_CharSequence) : that.title_CharSequence != null) {
          object.setTitle(title_CharSequence);
        }
      } else {
        object.setTitle(title_CharSequence);
      }
    } else if (that.assignedAttributes.get(0) || that.assignedAttributes.get(1)) {
      object.setTitle(titleRes_Int);
    }
  }
}
