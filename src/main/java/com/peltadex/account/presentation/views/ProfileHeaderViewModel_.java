/*
 * Describes one profile header row in an Epoxy list and pushes its values onto a
 * ProfileHeaderView. The chainable setters store name, info and image URL as StringAttributeData
 * and record each assignment in a bit set; addTo refuses to add the model unless name and info
 * were set. equals and hashCode decide whether a row changed, and bind(object, previousModel) uses
 * the same field comparisons to touch only the view properties that differ. The bind, unbind and
 * visibility hooks call back into optional listeners, and reset returns every field to its
 * starting value so the instance can be reused.
 */
package com.peltadex.account.presentation.views;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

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

import kotlin.jvm.functions.Function0;

public class ProfileHeaderViewModel_ extends EpoxyModel<ProfileHeaderView> implements GeneratedModel<ProfileHeaderView>, ProfileHeaderViewModelBuilder {
  private OnModelBoundListener<ProfileHeaderViewModel_, ProfileHeaderView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProfileHeaderViewModel_, ProfileHeaderView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProfileHeaderViewModel_, ProfileHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProfileHeaderViewModel_, ProfileHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bits record which attribute setters have been called: 0 for name, 1 for info, 2 for
   * profileImageUrl and 3 for editProfileClickedListener; only bits 0 and 1 are checked, in addTo.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  /**
   * Holds either literal text or a string resource with format arguments, resolved against a
   * Context only when read or bound.
   */
  @NonNull
  private StringAttributeData name_StringAttributeData = new StringAttributeData();

  @NonNull
  private StringAttributeData info_StringAttributeData = new StringAttributeData();

  /**
   * Built with an explicit null default, unlike name and info, because the image URL is optional
   * and addTo never demands it.
   */
  @NonNull
  private StringAttributeData profileImageUrl_StringAttributeData = new StringAttributeData(null);

  /**
   * Stays null until set, and unbind pushes null back onto the view so the view stops holding the
   * callback once the row is recycled.
   */
  @Nullable
  private Function0<?> editProfileClickedListener_Function0 = null;


  /**
   * Registers with the controller first, then enforces the required attributes, so a missing name
   * or info throws IllegalStateException at build time instead of showing a blank header.
   */
  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);

    // A fresh or reset model has an empty bit set, so calling addTo before name(...) fails here
    // with the setName message.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setName");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setInfo");
    }
  }

  /**
   * Used unless layout(...) replaced it; the layout is expected to inflate a ProfileHeaderView,
   * the type bind works on.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.profile_header_item;
  }

  /**
   * Every setter calls onMutation before writing, which lets Epoxy flag changes made after the
   * model was added to a controller.
   */
  @Override
  public ProfileHeaderViewModel_ name(@StringRes int resNum) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    name_StringAttributeData.setValue(resNum);
    return this;
  }

  @Override
  public ProfileHeaderViewModel_ name(@StringRes int resNum, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    name_StringAttributeData.setValue(resNum, formatArgs);
    return this;
  }

  /**
   * Resolves the stored value with the given Context, so a resource id set through name(int) comes
   * back as its localized text.
   */
  public CharSequence getName(Context context) {
    return name_StringAttributeData.toString(context);
  }

  @Override
  public ProfileHeaderViewModel_ name(@NonNull CharSequence name) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    name_StringAttributeData.setValue(name);
    return this;
  }

  /**
   * Picks the plural form by quantity and formats it with formatArgs; for a plural resource with
   * one and other forms, quantity 1 selects the one form.
   */
  @Override
  public ProfileHeaderViewModel_ nameQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    name_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * The info overloads mirror the name ones but mark bit 1, the second attribute addTo requires.
   */
  @Override
  public ProfileHeaderViewModel_ info(@StringRes int resNum) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    info_StringAttributeData.setValue(resNum);
    return this;
  }

  @Override
  public ProfileHeaderViewModel_ info(@StringRes int resNum, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    info_StringAttributeData.setValue(resNum, formatArgs);
    return this;
  }

  public CharSequence getInfo(Context context) {
    return info_StringAttributeData.toString(context);
  }

  @Override
  public ProfileHeaderViewModel_ info(@NonNull CharSequence info) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (info == null) {
      throw new IllegalArgumentException("info cannot be null");
    }
    info_StringAttributeData.setValue(info);
    return this;
  }

  @Override
  public ProfileHeaderViewModel_ infoQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    info_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ProfileHeaderViewModel_ profileImageUrl(@StringRes int resNum) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    profileImageUrl_StringAttributeData.setValue(resNum);
    return this;
  }

  @Override
  public ProfileHeaderViewModel_ profileImageUrl(@StringRes int resNum, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    profileImageUrl_StringAttributeData.setValue(resNum, formatArgs);
    return this;
  }

  public CharSequence getProfileImageUrl(Context context) {
    return profileImageUrl_StringAttributeData.toString(context);
  }

  /**
   * Unlike name and info, null is accepted here and stored as is, matching the nullable default.
   */
  @Override
  public ProfileHeaderViewModel_ profileImageUrl(@Nullable CharSequence profileImageUrl) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    profileImageUrl_StringAttributeData.setValue(profileImageUrl);
    return this;
  }

  @Override
  public ProfileHeaderViewModel_ profileImageUrlQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    profileImageUrl_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public Function0<?> editProfileClickedListener() {
    return editProfileClickedListener_Function0;
  }

  /**
   * Marks bit 3, but nothing checks it; a null listener is allowed and reaches the view unchanged
   * on bind.
   */
  @Override
  public ProfileHeaderViewModel_ editProfileClickedListener(@Nullable Function0<?> editProfileClickedListener) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.editProfileClickedListener_Function0 = editProfileClickedListener;
    return this;
  }

  /**
   * Listeners are kept per model, invoked from handlePostBind, unbind and the visibility
   * callbacks, and compared in equals only by whether they are present.
   */
  @Override
  public ProfileHeaderViewModel_ onBind(OnModelBoundListener<ProfileHeaderViewModel_, ProfileHeaderView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileHeaderViewModel_ onUnbind(OnModelUnboundListener<ProfileHeaderViewModel_, ProfileHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileHeaderViewModel_, ProfileHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileHeaderViewModel_, ProfileHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id overloads and layout and spanSizeOverride just delegate to EpoxyModel and return this
   * typed as the concrete class so chaining keeps access to the setters above.
   */
  @Override
  public ProfileHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileHeaderViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileHeaderViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProfileHeaderViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProfileHeaderViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfileHeaderViewModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProfileHeaderViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Text attributes are compared by value, but listeners and the click callback only by being null
   * or not, so replacing one non-null lambda with another does not make two models unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProfileHeaderViewModel_)) return false;
    if (!super.equals(o)) return false;
    ProfileHeaderViewModel_ that = (ProfileHeaderViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null) return false;
    if (info_StringAttributeData != null ? !info_StringAttributeData.equals(that.info_StringAttributeData) : that.info_StringAttributeData != null) return false;
    if (profileImageUrl_StringAttributeData != null ? !profileImageUrl_StringAttributeData.equals(that.profileImageUrl_StringAttributeData) : that.profileImageUrl_StringAttributeData != null) return false;
    if ((editProfileClickedListener_Function0 == null) != (that.editProfileClickedListener_Function0 == null)) return false;
    return true;
  }

  /**
   * Consistent with equals: each listener adds 1 when present and 0 when absent, mixed in with the
   * usual multiply by 31, so a new lambda leaves the hash unchanged.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (name_StringAttributeData != null ? name_StringAttributeData.hashCode() : 0);
    result = 31 * result + (info_StringAttributeData != null ? info_StringAttributeData.hashCode() : 0);
    result = 31 * result + (profileImageUrl_StringAttributeData != null ? profileImageUrl_StringAttributeData.hashCode() : 0);
    result = 31 * result + (editProfileClickedListener_Function0 != null ? 1 : 0);
    return result;
  }

  /**
   * Listeners are left out, so only the three text attributes and the superclass fields appear.
   */
  @Override
  public String toString() {
    return "ProfileHeaderViewModel_{" +
        "name_StringAttributeData=" + name_StringAttributeData +
        ", info_StringAttributeData=" + info_StringAttributeData +
        ", profileImageUrl_StringAttributeData=" + profileImageUrl_StringAttributeData +
        "}" + super.toString();
  }

  /**
   * Full bind resolves every text attribute with the view's own Context and always sets the click
   * callback, even when it is null.
   */
  @Override
  public void bind(ProfileHeaderView object) {
    super.bind(object);
    object.setName(name_StringAttributeData.toString(object.getContext()));
    object.setProfileImageUrl(profileImageUrl_StringAttributeData.toString(object.getContext()));
    object.setEditProfileClickedListener(editProfileClickedListener_Function0);
    object.setInfo(info_StringAttributeData.toString(object.getContext()));
  }

  /**
   * Partial rebind: when the previous model was also a profile header, only properties whose
   * values differ are pushed, so if only info changed just setInfo runs; any other previous model
   * falls back to a full bind.
   */
  @Override
  public void bind(ProfileHeaderView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ProfileHeaderViewModel_)) {
      bind(object);
      return;
    }
    ProfileHeaderViewModel_ that = (ProfileHeaderViewModel_) previousModel;
    super.bind(object);
    if (name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null) {
      object.setName(name_StringAttributeData.toString(object.getContext()));
    }
    if (profileImageUrl_StringAttributeData != null ? !profileImageUrl_StringAttributeData.equals(that.profileImageUrl_StringAttributeData) : that.profileImageUrl_StringAttributeData != null) {
      object.setProfileImageUrl(profileImageUrl_StringAttributeData.toString(object.getContext()));
    }
    // Because callbacks are compared only by presence, a new non-null callback replacing an older
    // non-null one is not pushed to the view here.
    if ((editProfileClickedListener_Function0 == null) != (that.editProfileClickedListener_Function0 == null)) {
      object.setEditProfileClickedListener(editProfileClickedListener_Function0);
    }
    if (info_StringAttributeData != null ? !info_StringAttributeData.equals(that.info_StringAttributeData) : that.info_StringAttributeData != null) {
      object.setInfo(info_StringAttributeData.toString(object.getContext()));
    }
  }

  /**
   * The unbound listener runs before the view's click callback is cleared, so it still sees the
   * view as it was while bound.
   */
  @Override
  public void unbind(ProfileHeaderView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setEditProfileClickedListener(null);
  }

  /**
   * Compares the current state with what was recorded when the model was added, so a setter called
   * between addTo and binding is reported for this position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProfileHeaderView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check, so a listener that mutates the model is
   * caught by this validation.
   */
  @Override
  public void handlePostBind(final ProfileHeaderView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProfileHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfileHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Always takes the full row width; in a grid of 3 spans this returns 3 whatever the position or
   * item count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * The custom listener is called before the base class handling, and only when one was registered
   * through onVisibilityStateChanged.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, @NonNull ProfileHeaderView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, @NonNull ProfileHeaderView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * After reset both required bits are clear, so name and info must be set again before the next
   * addTo; the text holders are replaced with new instances rather than emptied.
   */
  @Override
  public ProfileHeaderViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    name_StringAttributeData = new StringAttributeData();
    info_StringAttributeData = new StringAttributeData();
    profileImageUrl_StringAttributeData = new StringAttributeData(null);
    editProfileClickedListener_Function0 = null;
    super.reset();
    return this;
  }
}
