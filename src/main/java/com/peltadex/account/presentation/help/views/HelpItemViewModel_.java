/*
 * Epoxy model for one help row: it stores a title, a click callback and optional lifecycle
 * listeners, and pushes them into a HelpItemView when bound. Setters call onMutation, and the
 * title and click setters also mark a bit in the assigned-attribute set. addTo records the model's
 * state, which handlePreBind and handlePostBind later check has not changed. equals and hashCode
 * compare callbacks only by whether they are set, which also decides what the diffing bind
 * overload refreshes.
 */
package com.peltadex.account.presentation.help.views;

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

public class HelpItemViewModel_ extends EpoxyModel<HelpItemView> implements GeneratedModel<HelpItemView>, HelpItemViewModelBuilder {
    /**
     * Bit 0 marks that a title was set and bit 1 that a click callback was set; reset clears both.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
    private Function1<? super String, Unit> onClicked_Function1 = null;
    private OnModelBoundListener<HelpItemViewModel_, HelpItemView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<HelpItemViewModel_, HelpItemView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<HelpItemViewModel_, HelpItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<HelpItemViewModel_, HelpItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Keeps the title unresolved (text or resource) until a Context is available at bind time.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData((CharSequence) null);

    /**
     * After the base class registers the model, addWithDebugValidation records its state for the
     * checks in handlePreBind and handlePostBind.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Used when no layout was set through layout(int).
     */
    protected int getDefaultLayout() {
        return R.layout.help_item;
    }

    /**
     * Marks bit 1 and stores the callback; bind later passes it to HelpItemView.onClicked, which
     * calls it with the row's title text.
     */
    public HelpItemViewModel_ onClicked(Function1<? super String, Unit> callback) {
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.onClicked_Function1 = callback;
        return this;
    }

    public Function1<? super String, Unit> onClicked() {
        return this.onClicked_Function1;
    }

    /**
     * All four title setters share bit 0 and the same holder, so whichever runs last wins.
     */
    public HelpItemViewModel_ title(CharSequence title) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        this.title_StringAttributeData.setValue(title);
        return this;
    }

    public HelpItemViewModel_ title(int stringRes) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        this.title_StringAttributeData.setValue(stringRes);
        return this;
    }

    public HelpItemViewModel_ title(int stringRes, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        this.title_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    public HelpItemViewModel_ titleQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Turns the stored title into text through the given Context, which is needed when it was set
     * from a resource.
     */
    public CharSequence getTitle(Context context) {
        return this.title_StringAttributeData.toString(context);
    }

    /**
     * The listener setters only store the listener; a listener affects equals and hashCode only by
     * being set or not.
     */
    public HelpItemViewModel_ onBind(OnModelBoundListener<HelpItemViewModel_, HelpItemView> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    public HelpItemViewModel_ onUnbind(OnModelUnboundListener<HelpItemViewModel_, HelpItemView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    public HelpItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HelpItemViewModel_, HelpItemView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    public HelpItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<HelpItemViewModel_, HelpItemView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * Forwards the visibility measurement to the registered listener, if any, and then to the base
     * class.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HelpItemView helpItemView) {
        OnModelVisibilityChangedListener<HelpItemViewModel_, HelpItemView> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, helpItemView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, helpItemView);
    }

    public void onVisibilityStateChanged(int visibilityState, HelpItemView helpItemView) {
        OnModelVisibilityStateChangedListener<HelpItemViewModel_, HelpItemView> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, helpItemView, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, helpItemView);
    }

    /**
     * Runs before binding and compares the current state with what addTo recorded, so a change
     * made after adding is reported with this message.
     */
    public void handlePreBind(EpoxyViewHolder holder, HelpItemView helpItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs first and the state is checked afterwards, so a listener that
     * changes the model during bind is caught.
     */
    public void handlePostBind(HelpItemView helpItemView, int position) {
        OnModelBoundListener<HelpItemViewModel_, HelpItemView> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, helpItemView, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Full bind: installs the click callback and sets the title, resolved with the view's Context.
     */
    public void bind(HelpItemView helpItemView) {
        super.bind(helpItemView);
        helpItemView.onClicked(this.onClicked_Function1);
        helpItemView.setTitle(this.title_StringAttributeData.toString(helpItemView.getContext()));
    }

    // Rebinds only what differs from the previously bound model
    public void bind(HelpItemView helpItemView, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare against, so everything is
        // bound.
        if (!(previousModel instanceof HelpItemViewModel_)) {
            bind(helpItemView);
            return;
        }
        HelpItemViewModel_ helpItemViewModel_ = (HelpItemViewModel_) previousModel;
        super.bind(helpItemView);
        // The click callback is rebound only when it changes between set and unset; two different
        // non-null callbacks count as the same here, as they do in equals.
        if ((this.onClicked_Function1 == null) != (helpItemViewModel_.onClicked_Function1 == null)) {
            helpItemView.onClicked(this.onClicked_Function1);
        }
        StringAttributeData stringAttributeData = this.title_StringAttributeData;
        if (stringAttributeData != null) {
            // The TextView is updated only when the title holders differ; for example, the same
            // string resource id on both models leaves it untouched.
            if (!stringAttributeData.equals(helpItemViewModel_.title_StringAttributeData)) {
                helpItemView.setTitle(this.title_StringAttributeData.toString(helpItemView.getContext()));
                return;
            }
            return;
        }
        if (helpItemViewModel_.title_StringAttributeData != null) {
            helpItemView.setTitle(this.title_StringAttributeData.toString(helpItemView.getContext()));
        }
    }

    /**
     * The unbound listener sees the view while the click callback is still installed; clearing the
     * callback afterwards stops a recycled view from calling this model's callback.
     */
    public void unbind(HelpItemView helpItemView) {
        super.unbind(helpItemView);
        OnModelUnboundListener<HelpItemViewModel_, HelpItemView> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, helpItemView);
        }
        helpItemView.onClicked(null);
    }

    /**
     * Returns the model to an unconfigured state by clearing every listener, the click callback
     * and the assigned bits. The title is replaced with a holder of a null title before the base
     * reset runs.
     */
    public HelpItemViewModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.title_StringAttributeData = new StringAttributeData((CharSequence) null);
        this.onClicked_Function1 = null;
        super.reset();
        return this;
    }

    /**
     * show, hide, layout and spanSizeOverride delegate to the base class and only narrow the
     * return type so calls can chain.
     */
    public HelpItemViewModel_ show() {
        super.show();
        return this;
    }

    public HelpItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public HelpItemViewModel_ hide() {
        super.hide();
        return this;
    }

    public HelpItemViewModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public HelpItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * The row always takes the full span count, for example 3 of 3 columns in a grid.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Each id overload hands its arguments to the base class and returns this so calls can chain.
     */
    public HelpItemViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    public HelpItemViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public HelpItemViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public HelpItemViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public HelpItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public HelpItemViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Two models are equal when the base fields match, each listener and the click callback are
     * either set on both or set on neither, and the titles are equal. Epoxy's diff relies on this
     * to find changed rows.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HelpItemViewModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        HelpItemViewModel_ helpItemViewModel_ = (HelpItemViewModel_) obj;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (helpItemViewModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (helpItemViewModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (helpItemViewModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (helpItemViewModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        StringAttributeData stringAttributeData = this.title_StringAttributeData;
        if (stringAttributeData == null ? helpItemViewModel_.title_StringAttributeData != null : !stringAttributeData.equals(helpItemViewModel_.title_StringAttributeData)) {
            return false;
        }
        return (this.onClicked_Function1 == null) == (helpItemViewModel_.onClicked_Function1 == null);
    }

    /**
     * Mirrors equals, with each listener contributing 1 or 0 rather than its own hash. With no
     * listeners and no click callback, the result is super·31^6 + titleHash·31, wrapping on int
     * overflow.
     */
    public int hashCode() {
        int titleHash;
        int hashCode = ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        if (this.title_StringAttributeData != null) {
            titleHash = this.title_StringAttributeData.hashCode();
        } else {
            titleHash = 0;
        }
        return ((hashCode + titleHash) * 31) + (this.onClicked_Function1 == null ? 0 : 1);
    }

    /**
     * Shows only the title holder, followed by the base class description.
     */
    public String toString() {
        return "HelpItemViewModel_{title_StringAttributeData=" + this.title_StringAttributeData + "}" + super.toString();
    }
}
