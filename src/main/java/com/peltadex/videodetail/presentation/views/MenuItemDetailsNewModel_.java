/*
 * An Epoxy model that drives one MenuItemDetailsNew row. Builder setters record a title and
 * optional lifecycle and visibility listeners, the controller adds the model, and Epoxy later
 * calls bind, unbind and the visibility hooks on the view. The title is kept as
 * StringAttributeData, so resource ids, formatted resources, plurals and plain text all resolve
 * against the view's context at bind time. equals and hashCode decide whether Epoxy rebinds a row;
 * they cover the title but only whether each listener is set. Every setter calls onMutation before
 * changing a field.
 */
package com.peltadex.videodetail.presentation.views;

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

public class MenuItemDetailsNewModel_ extends EpoxyModel<MenuItemDetailsNew> implements GeneratedModel<MenuItemDetailsNew>, MenuItemDetailsNewModelBuilder {
    /**
     * The four listeners start null, and each hook below checks for null before calling, so none
     * of them is required.
     */
    private OnModelBoundListener<MenuItemDetailsNewModel_, MenuItemDetailsNew> onModelBoundListener_epoxyGeneratedModel = null;
    private OnModelUnboundListener<MenuItemDetailsNewModel_, MenuItemDetailsNew> onModelUnboundListener_epoxyGeneratedModel = null;
    private OnModelVisibilityStateChangedListener<MenuItemDetailsNewModel_, MenuItemDetailsNew> onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    private OnModelVisibilityChangedListener<MenuItemDetailsNewModel_, MenuItemDetailsNew> onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    /**
     * Bit 0 is set by each title setter and cleared by reset; no other bit is touched.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
    /**
     * Created here, replaced only by reset, and otherwise changed in place by the title setters,
     * so bind and equals can read it without a null case arising.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData(null);

  public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state at the moment it is added, the baseline that handlePreBind and
        // handlePostBind compare against.
        addWithDebugValidation(controller);
        }

public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MenuItemDetailsNewModel_)) return false;
        // The base comparison runs first, covering state the base class holds, such as the id.
        if (!super.equals(o)) return false;
        MenuItemDetailsNewModel_ that = (MenuItemDetailsNewModel_) o;
        // Listeners count only as set or unset, so two models with different non-null bound
        // listeners still match here.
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
        StringAttributeData titleData = this.title_StringAttributeData;
        if (titleData != null ? !titleData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
        return false;
        }
        return true;
        }

/**
 * Resolves whichever title form was last set, using the given context for resource lookups.
 */
public CharSequence getTitle(Context context) {
        return this.title_StringAttributeData.toString(context);
        }

public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0, mirroring equals, so equal models hash alike.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // Example: with a base hash of 7 and only the bound listener set, result goes 218, 6758,
        // 209498, 6494438, then 201327578 here, and the title's hash t is added to give 201327578
        // + t.
        int hashCode = result * 31;
        StringAttributeData titleData = this.title_StringAttributeData;
        result = hashCode + (titleData != null ? titleData.hashCode() : 0);
        return result;
        }

public String toString() {
        return "MenuItemDetailsNewModel_{title_StringAttributeData=" + this.title_StringAttributeData + "}" + super.toString();
        }

/**
 * Runs after bind: the bound listener sees the fully bound view, then the check fails if the
 * listener or bind changed the model.
 */
public void handlePostBind(MenuItemDetailsNew object, int position) {
        OnModelBoundListener<MenuItemDetailsNewModel_, MenuItemDetailsNew> listener = this.onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        }

/**
 * Runs before bind, catching changes made between addTo and binding.
 */
public void handlePreBind(EpoxyViewHolder g, MenuItemDetailsNew object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        }

public MenuItemDetailsNewModel_ hide() {
        super.hide();
        return this;
        }

public MenuItemDetailsNewModel_ onBind(OnModelBoundListener<MenuItemDetailsNewModel_, MenuItemDetailsNew> listener) {
        // Called before the field changes, so the base class can flag a change to a model that was
        // already added; every setter below follows this order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
        }

public MenuItemDetailsNewModel_ onUnbind(OnModelUnboundListener<MenuItemDetailsNewModel_, MenuItemDetailsNew> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
        }

/**
 * Restores initial state, including a fresh title and a cleared assignment bit, before the base
 * class resets its own fields.
 */
public MenuItemDetailsNewModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.title_StringAttributeData = new StringAttributeData(null);
        super.reset();
        return this;
        }

public MenuItemDetailsNewModel_ titleQuantityRes(int stringRes, int quantity, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(0);
    // Plural form: the quantity selects the plural string, and formatArgs fill it in.
    this.title_StringAttributeData.setValue(stringRes, quantity, formatArgs);
        return this;
        }

public void unbind(MenuItemDetailsNew object) {
        // Base unbind runs before the unbound listener is told.
        super.unbind(object);
        OnModelUnboundListener<MenuItemDetailsNewModel_, MenuItemDetailsNew> listener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
        }

public void bind(MenuItemDetailsNew view) {
        super.bind(view);
        // A full bind always sets the title, resolving any resource against the view's context.
        view.setTitle(this.title_StringAttributeData.toString(view.getContext()));
        }

public MenuItemDetailsNewModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
        }

/**
 * Always the full span count, so in a 3-span grid the row takes all 3 columns at every position.
 */
public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
        }

public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MenuItemDetailsNew object) {
        OnModelVisibilityChangedListener<MenuItemDetailsNewModel_, MenuItemDetailsNew> listener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        // The listener runs before the base class handles the same event, and
        // onVisibilityStateChanged uses the same order.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
        }

public void onVisibilityStateChanged(int visibilityState, MenuItemDetailsNew object) {
        OnModelVisibilityStateChangedListener<MenuItemDetailsNewModel_, MenuItemDetailsNew> listener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
        }

public MenuItemDetailsNewModel_ show() {
        super.show();
        return this;
        }

public MenuItemDetailsNewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
        }

public MenuItemDetailsNewModel_ show(boolean show) {
        super.show(show);
        return this;
        }

public MenuItemDetailsNewModel_ title(CharSequence title) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(0);
    this.title_StringAttributeData.setValue(title);
        return this;
        }

/**
 * Partial rebind when a view is reused: a previous model of another type falls back to a full
 * bind.
 */
public void bind(MenuItemDetailsNew view, EpoxyModel previousModel) {
        if (!(previousModel instanceof MenuItemDetailsNewModel_)) {
            bind(view);
            return;
        }
        MenuItemDetailsNewModel_ that = (MenuItemDetailsNewModel_) previousModel;
        super.bind(view);
        StringAttributeData titleData = this.title_StringAttributeData;
        // Only a changed title is pushed to the view; an equal title leaves the current text in
        // place.
        if (titleData != null ? !titleData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            view.setTitle(this.title_StringAttributeData.toString(view.getContext()));
        }
        }

public MenuItemDetailsNewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MenuItemDetailsNewModel_, MenuItemDetailsNew> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
        }

public MenuItemDetailsNewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MenuItemDetailsNewModel_, MenuItemDetailsNew> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
        }

public MenuItemDetailsNewModel_ title(int stringRes) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(0);
    this.title_StringAttributeData.setValue(stringRes);
        return this;
        }

public MenuItemDetailsNewModel_ title(int stringRes, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(0);
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
        }

public MenuItemDetailsNewModel_ id(long id) {
        super.id(id);
        return this;
        }

public MenuItemDetailsNewModel_ id(Number... objects) {
        super.id(objects);
        return this;
        }

public MenuItemDetailsNewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
        }

public MenuItemDetailsNewModel_ id(CharSequence key) {
        super.id(key);
        return this;
        }

public MenuItemDetailsNewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
        }

public MenuItemDetailsNewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
        }

/**
 * Used when layout(int) has not been called.
 */
protected int getDefaultLayout() {
        return R.layout.menu_item_details_new;
        }
}
