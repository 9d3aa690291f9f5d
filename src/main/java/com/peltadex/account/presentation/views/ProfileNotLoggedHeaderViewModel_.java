/*
 * Describes one full-width Epoxy list entry for the signed-out profile header. The model holds two
 * optional no-argument callbacks, one for login and one for account creation, plus four optional
 * lifecycle listeners. When Epoxy binds it, the model pushes the callbacks onto a
 * ProfileNotLoggedHeaderView. Setters run onMutation before changing a field and return this so
 * calls chain. equals and hashCode look only at whether each field is set, and that same null-ness
 * comparison drives Epoxy's diffing and the partial rebind in bind(view, previousModel), while
 * reset clears every field so the instance can be filled again.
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

public class ProfileNotLoggedHeaderViewModel_ extends EpoxyModel<ProfileNotLoggedHeaderView> implements GeneratedModel<ProfileNotLoggedHeaderView>, ProfileNotLoggedHeaderViewModelBuilder {

  /**
   * Optional listeners start as null. The hooks below call each one only when it is non-null, and
   * reset sets them back to null.
   */
  private OnModelBoundListener<ProfileNotLoggedHeaderViewModel_, ProfileNotLoggedHeaderView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProfileNotLoggedHeaderViewModel_, ProfileNotLoggedHeaderView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProfileNotLoggedHeaderViewModel_, ProfileNotLoggedHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProfileNotLoggedHeaderViewModel_, ProfileNotLoggedHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that loginCallback was set and bit 1 that createAccountCallback was set; reset
   * clears both bits.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  /**
   * Both callbacks default to null, and a null callback is handed to the view unchanged.
   */
  private Function0<?> loginCallback_Function0 = null;
  private Function0<?> createAccountCallback_Function0 = null;

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    // Identity, type and base-class state are checked first. After that, each listener and
    // callback is compared only by whether it is null, so two models holding different non-null
    // login lambdas are equal and a diff treats them as unchanged.
    if (o == this) return true;
    if (!(o instanceof ProfileNotLoggedHeaderViewModel_)) return false;
    if (!super.equals(o)) return false;
    ProfileNotLoggedHeaderViewModel_ that = (ProfileNotLoggedHeaderViewModel_) o;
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
    if ((loginCallback_Function0 == null) != (that.loginCallback_Function0 == null)) {
      return false;
    }
    if ((createAccountCallback_Function0 == null) != (that.createAccountCallback_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each of the six fields contributes only a 0 or 1 flag. For example, with
    // just the two callbacks set, four steps of r*31+0 are followed by two steps of r*31+1 on top
    // of the base hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (loginCallback_Function0 != null ? 1 : 0);
    result = 31 * result + (createAccountCallback_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // This model prints no fields of its own, so the braces stay empty and the base-class text
    // follows them.
    return "ProfileNotLoggedHeaderViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(ProfileNotLoggedHeaderView object) {
    super.unbind(object);
    // The unbound listener runs after the base unbind but before the callbacks are cleared, so it
    // still sees the view wired up. Nulling both callbacks keeps a recycled view from invoking
    // this model's lambdas.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setLoginCallback(null);
    object.setCreateAccountCallback(null);
  }

  @Override
  public void bind(ProfileNotLoggedHeaderView object) {
    super.bind(object);
    // A full bind sets both callbacks unconditionally, including null ones.
    object.setCreateAccountCallback(createAccountCallback_Function0);
    object.setLoginCallback(loginCallback_Function0);
  }

  @Override
  public void bind(ProfileNotLoggedHeaderView object, EpoxyModel previousModel) {
    // A previous model of any other type gets a full bind instead of a partial one.
    if (!(previousModel instanceof ProfileNotLoggedHeaderViewModel_)) {
      bind(object);
      return;
    }
    ProfileNotLoggedHeaderViewModel_ that = (ProfileNotLoggedHeaderViewModel_) previousModel;
    super.bind(object);
    // Only a change in null-ness triggers a set. Replacing one non-null callback with another
    // leaves the view holding the earlier one, which matches what equals treats as unchanged.
    if ((createAccountCallback_Function0 == null) != (that.createAccountCallback_Function0 == null)) {
      object.setCreateAccountCallback(createAccountCallback_Function0);
    }
    if ((loginCallback_Function0 == null) != (that.loginCallback_Function0 == null)) {
      object.setLoginCallback(loginCallback_Function0);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProfileNotLoggedHeaderView object, int position) {
    // The check compares the model with its state when it was added to the controller. Because
    // hashCode tracks only null-ness, swapping one non-null callback for another would pass it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ProfileNotLoggedHeaderView object, int position) {
    // The bound listener fires before the second check, so a listener that alters the model during
    // bind is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProfileNotLoggedHeaderViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ProfileNotLoggedHeaderViewModel_, ProfileNotLoggedHeaderView> listener) {
    // onMutation runs before the assignment so the base class can reject changes to a model
    // already added to a controller. Every listener and callback setter below follows the same
    // order.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProfileNotLoggedHeaderView object) {
    // The user's listener is notified first, then the base class handles the same event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object,  percentVisibleHeight,  percentVisibleWidth,  visibleHeight,  visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProfileNotLoggedHeaderViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileNotLoggedHeaderViewModel_, ProfileNotLoggedHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfileNotLoggedHeaderView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object,  visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProfileNotLoggedHeaderViewModel_ reset() {
    // Listeners, attribute bits and both callbacks all return to their initial values before
    // super.reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    loginCallback_Function0 = null;
    createAccountCallback_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public ProfileNotLoggedHeaderViewModel_ loginCallback(Function0<?> loginCallback) {
    // Bit 0 is marked before the mutation check, and it stays set even when null is passed.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.loginCallback_Function0 = loginCallback;
    return this;
  }

  @Override
  public ProfileNotLoggedHeaderViewModel_ createAccountCallback(Function0<?> createAccountCallback) {
    // Same pattern as loginCallback, using bit 1.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.createAccountCallback_Function0 = createAccountCallback;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is inflated unless a layout(...) override is given.
    return R.layout.profile_not_logged_header_item;
  }

  @Override
  public ProfileNotLoggedHeaderViewModel_ onBind(OnModelBoundListener<ProfileNotLoggedHeaderViewModel_, ProfileNotLoggedHeaderView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileNotLoggedHeaderViewModel_ onUnbind(OnModelUnboundListener<ProfileNotLoggedHeaderViewModel_, ProfileNotLoggedHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Read-only accessors for the stored callbacks, either of which may be null.
   */
  public Function0<?> loginCallback() {
    return loginCallback_Function0;
  }

  public Function0<?> createAccountCallback() {
    return createAccountCallback_Function0;
  }

  // Always spans the full row.
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public ProfileNotLoggedHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileNotLoggedHeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfileNotLoggedHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileNotLoggedHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileNotLoggedHeaderViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ProfileNotLoggedHeaderViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ProfileNotLoggedHeaderViewModel_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public ProfileNotLoggedHeaderViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public ProfileNotLoggedHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfileNotLoggedHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileNotLoggedHeaderViewModel_ hide() {
    super.hide();
    return this;
  }
}
