/*
 * Epoxy model that holds the settings for one MenuItemView and pushes them onto the view when it
 * is bound. Each attribute setter stores the value, marks the attribute in a bit set and calls
 * onMutation so Epoxy can detect changes made after the model was added. The plain bind copies
 * every attribute onto the view, while the diffing bind touches only attributes that differ from
 * the previously bound model. equals and hashCode cover the attributes and the presence of
 * listeners, and Epoxy compares them to decide whether an item changed; addTo requires a title.
 */
package com.peltadex.tellycore.views;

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

import kotlin.jvm.functions.Function0;

public class MenuItemViewModel_ extends EpoxyModel<MenuItemView> implements GeneratedModel<MenuItemView>, MenuItemViewModelBuilder {
    private Boolean arrowVisible_Boolean = null;
    private Integer backgroundColor_Integer = null;
    /**
     * The click callback is compared only by whether it is null, in equals, hashCode and the
     * diffing bind.
     */
    private Function0<?> clickedListener_Function0 = null;
    /**
     * One bit per attribute: 0 arrowVisible, 1 backgroundColor, 2 textSize, 3 title, 4
     * clickedListener; only bit 3 is read, in addTo.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
    /**
     * For each of the four listeners, only whether it is null counts in equals and hashCode.
     */
    private OnModelBoundListener<MenuItemViewModel_, MenuItemView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MenuItemViewModel_, MenuItemView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MenuItemViewModel_, MenuItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MenuItemViewModel_, MenuItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private Integer textSize_Integer = null;
    /**
     * Starts as an empty holder rather than null so getTitle and bind can always call toString on
     * it; reset swaps in a fresh one.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData();

    public Boolean arrowVisible() {
        return this.arrowVisible_Boolean;
    }

    /**
     * Null is accepted and is handed to the view unchanged in bind.
     */
    public MenuItemViewModel_ arrowVisible(Boolean arrowVisible) {
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.arrowVisible_Boolean = arrowVisible;
        return this;
    }

    public Integer backgroundColor() {
        return this.backgroundColor_Integer;
    }

    public MenuItemViewModel_ backgroundColor(Integer backgroundColor) {
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.backgroundColor_Integer = backgroundColor;
        return this;
    }

    public Integer textSize() {
        return this.textSize_Integer;
    }

    public MenuItemViewModel_ textSize(Integer textSize) {
        this.assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.textSize_Integer = textSize;
        return this;
    }

    /**
     * Needs a Context because the title may be stored as a resource id rather than literal text.
     */
    public CharSequence getTitle(Context context) {
        return this.title_StringAttributeData.toString(context);
    }

    /**
     * Unlike the resource forms, null text is rejected; onMutation and bit 3 run before the check,
     * so the bit is set even when this throws.
     */
    public MenuItemViewModel_ title(CharSequence title) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        this.title_StringAttributeData.setValue(title);
        return this;
    }

    public MenuItemViewModel_ title(int stringRes) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        this.title_StringAttributeData.setValue(stringRes);
        return this;
    }

    public MenuItemViewModel_ title(int stringRes, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        this.title_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * quantity selects the plural form of stringRes and formatArgs fill its placeholders when the
     * title is resolved during bind.
     */
    public MenuItemViewModel_ titleQuantityRes(int stringRes, int quantity, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        this.title_StringAttributeData.setValue(stringRes, quantity, formatArgs);
        return this;
    }

    public Function0<?> clickedListener() {
        return this.clickedListener_Function0;
    }

    public MenuItemViewModel_ clickedListener(Function0<?> clickedListener) {
        this.assignedAttributes_epoxyGeneratedModel.set(4);
        onMutation();
        this.clickedListener_Function0 = clickedListener;
        return this;
    }

    /**
     * Used when layout() has not been called with another resource.
     */
    protected int getDefaultLayout() {
        return R.layout.menu_item;
    }

    /**
     * Listener setters leave the bit set alone; they affect equality only through whether they are
     * null.
     */
    public MenuItemViewModel_ onBind(OnModelBoundListener<MenuItemViewModel_, MenuItemView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public MenuItemViewModel_ onUnbind(OnModelUnboundListener<MenuItemViewModel_, MenuItemView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public MenuItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MenuItemViewModel_, MenuItemView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public MenuItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MenuItemViewModel_, MenuItemView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The user listener sees this model, the view and the new state before the base class handles
     * it.
     */
    public void onVisibilityStateChanged(int visibilityState, MenuItemView object) {
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int offsetTop, int offsetLeft, MenuItemView object) {
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, offsetTop, offsetLeft);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetTop, offsetLeft, object);
    }

    /**
     * Epoxy runs this before binding; it fails, reporting the position, if the model's state
     * differs from when it was added to the controller.
     */
    public void handlePreBind(EpoxyViewHolder holder, MenuItemView item, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs after the view is set up, and the check that follows catches a
     * listener that changed the model during bind.
     */
    public void handlePostBind(MenuItemView object, int position) {
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Returns every attribute and listener to its initial value, with a fresh title holder, so the
     * same instance can be configured again; the base class then resets its own state.
     */
    public MenuItemViewModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.arrowVisible_Boolean = null;
        this.backgroundColor_Integer = null;
        this.textSize_Integer = null;
        this.title_StringAttributeData = new StringAttributeData();
        this.clickedListener_Function0 = null;
        super.reset();
        return this;
    }

    /**
     * Pushes all five attributes, nulls included, resolving the title with the view's own context.
     */
    public void bind(MenuItemView object) {
        super.bind(object);
        object.setArrowVisible(this.arrowVisible_Boolean);
        object.setBackgroundColor(this.backgroundColor_Integer);
        object.setTitle(this.title_StringAttributeData.toString(object.getContext()));
        object.setClickedListener(this.clickedListener_Function0);
        object.setTextSize(this.textSize_Integer);
    }

    /**
     * Used when a view that showed previousModel is rebound: for a previous MenuItemViewModel_
     * only changed attributes reach the view, e.g. if only textSize went from 14 to 16 then
     * setTextSize(16) is the sole view call; any other previous model falls back to the full bind.
     */
    public void bind(MenuItemView object, EpoxyModel previousModel) {
        if (previousModel instanceof MenuItemViewModel_) {
            MenuItemViewModel_ that = (MenuItemViewModel_) previousModel;
            super.bind(object);
            if (this.arrowVisible_Boolean != null ? !this.arrowVisible_Boolean.equals(that.arrowVisible_Boolean) : that.arrowVisible_Boolean != null) {
                object.setArrowVisible(this.arrowVisible_Boolean);
            }
            if (this.backgroundColor_Integer != null ? !this.backgroundColor_Integer.equals(that.backgroundColor_Integer) : that.backgroundColor_Integer != null) {
                object.setBackgroundColor(this.backgroundColor_Integer);
            }
            if (this.title_StringAttributeData != null ? !this.title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
                object.setTitle(this.title_StringAttributeData.toString(object.getContext()));
            }
            // Because only null-ness is compared, replacing one non-null callback with another
            // does not reach the view on this path.
            if ((this.clickedListener_Function0 == null) != (that.clickedListener_Function0 == null)) {
                object.setClickedListener(this.clickedListener_Function0);
            }
            if (this.textSize_Integer != null ? !this.textSize_Integer.equals(that.textSize_Integer) : that.textSize_Integer != null) {
                object.setTextSize(this.textSize_Integer);
                return;
            }
            return;
        }
        bind(object);
    }

    /**
     * Clearing the click callback last means the view, once detached from this model, no longer
     * holds its action.
     */
    public void unbind(MenuItemView object) {
        super.unbind(object);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setClickedListener(null);
    }

    /**
     * The id, layout, show, hide and span overloads delegate to EpoxyModel and narrow the return
     * type for chaining.
     */
    public MenuItemViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    public MenuItemViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public MenuItemViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public MenuItemViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public MenuItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public MenuItemViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public MenuItemViewModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public MenuItemViewModel_ show() {
        super.show();
        return this;
    }

    public MenuItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public MenuItemViewModel_ hide() {
        super.hide();
        return this;
    }

    public MenuItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * The click callback and the four listeners are left out; the base class string is appended.
     */
    public String toString() {
        return "MenuItemViewModel_{arrowVisible_Boolean=" + this.arrowVisible_Boolean + ", backgroundColor_Integer=" + this.backgroundColor_Integer + ", textSize_Integer=" + this.textSize_Integer + ", title_StringAttributeData=" + this.title_StringAttributeData + "}" + super.toString();
    }

    /**
     * The model is handed to the controller and debug validation runs before the title check, so a
     * missing title throws only after adding.
     */
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.assignedAttributes_epoxyGeneratedModel.get(3)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    /**
     * The item always spans the whole row, e.g. 3 of 3 spans, unless a spanSizeOverride callback
     * was set, which Epoxy consults first.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Epoxy diffs models through equality, so this covers everything bind reads; listeners and the
     * click callback count only by presence, so swapping one lambda for another does not mark the
     * item changed.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MenuItemViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MenuItemViewModel_ that = (MenuItemViewModel_) o;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (this.arrowVisible_Boolean != null) {
            if (!(this.arrowVisible_Boolean.equals(that.arrowVisible_Boolean))) {
                return false;
            }
        } else if (that.arrowVisible_Boolean != null) {
            return false;
        }
        if (this.backgroundColor_Integer != null) {
            if (!(this.backgroundColor_Integer.equals(that.backgroundColor_Integer))) {
                return false;
            }
        } else if (that.backgroundColor_Integer != null) {
            return false;
        }
        if (this.textSize_Integer != null) {
            if (!(this.textSize_Integer.equals(that.textSize_Integer))) {
                return false;
            }
        } else if (that.textSize_Integer != null) {
            return false;
        }
        if (this.title_StringAttributeData != null) {
            if (!(this.title_StringAttributeData.equals(that.title_StringAttributeData))) {
                return false;
            }
        } else if (that.title_StringAttributeData != null) {
            return false;
        }
        return (this.clickedListener_Function0 == null) == (that.clickedListener_Function0 == null);
    }

    /**
     * Mixes the same fields as equals in the same order with multiplier 31; each listener and the
     * click callback adds 1 if set and 0 if not, and a null attribute adds 0.
     */
    public int hashCode() {
        int result;
        int i = 1;
        int result2 = (((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            result = 1;
        } else {
            result = 0;
        }
        result = ((result2 * 31) + result) * 31;
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) {
            i = 0;
        }
        result = (((result + i) * 31) + (this.arrowVisible_Boolean != null ? this.arrowVisible_Boolean.hashCode() : 0)) * 31;
        result = (((((result + (this.backgroundColor_Integer != null ? this.backgroundColor_Integer.hashCode() : 0)) * 31) + (this.textSize_Integer != null ? this.textSize_Integer.hashCode() : 0)) * 31) + (this.title_StringAttributeData != null ? this.title_StringAttributeData.hashCode() : 0)) * 31;
        return result + (this.clickedListener_Function0 != null ? 1 : 0);
    }
}
