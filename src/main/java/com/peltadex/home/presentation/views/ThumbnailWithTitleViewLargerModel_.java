/*
 * Epoxy model that holds a thumbnail id, image, click listener and title for a
 * ThumbnailWithTitleViewLarger, and pushes them onto that view when a list row is bound. Each
 * setter calls onMutation, marks its attribute in a bit set, stores the value and returns this, so
 * calls can be chained. equals and hashCode compare the strings and the title data by value, but
 * the listeners only by whether they are set. The two-argument bind uses the same comparisons to
 * push only the fields that differ from the previous model. unbind clears the click listener, and
 * reset returns every field to its starting value.
 */
package com.peltadex.home.presentation.views;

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
import kotlin.jvm.functions.Function2;

public class ThumbnailWithTitleViewLargerModel_ extends EpoxyModel<ThumbnailWithTitleViewLarger>
        implements GeneratedModel<ThumbnailWithTitleViewLarger>,
        ThumbnailWithTitleViewLargerModelBuilder {
    /**
     * The lifecycle and visibility listeners are stored here and called from unbind,
     * handlePostBind and the visibility callbacks; equality only checks whether each one is null.
     */
    private OnModelBoundListener<ThumbnailWithTitleViewLargerModel_, ThumbnailWithTitleViewLarger> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ThumbnailWithTitleViewLargerModel_, ThumbnailWithTitleViewLarger> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ThumbnailWithTitleViewLargerModel_, ThumbnailWithTitleViewLarger> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ThumbnailWithTitleViewLargerModel_, ThumbnailWithTitleViewLarger> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Bit indices used by the setters: 0 thumbnailId, 1 image, 2 clickedListener, 3 title; reset
     * clears them all.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

    private String thumbnailId_String = null;
    private String image_String = null;
    private Function2<? super String, ? super String, Unit> clickedListener_Function2 = null;
    /**
     * Starts with a null default; the title setters change this one instance in place, which is
     * why reset builds a new instance instead of reusing it.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData(null);

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The base addTo runs first, then the model is added with debug validation, which records
        // the state that handlePreBind and handlePostBind later check against.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ThumbnailWithTitleViewLargerModel_)) return false;
        // Base-class fields are compared before the fields declared here, so two models that
        // differ there are unequal whatever their attributes hold.
        if (!super.equals(o)) return false;
        ThumbnailWithTitleViewLargerModel_ that = (ThumbnailWithTitleViewLargerModel_) o;
        // Listeners count only by presence: two models that each hold a different non-null bound
        // listener still compare equal on this check.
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
        // Null-safe comparison: two null ids are equal, while null against "a" is not.
        if (thumbnailId_String != null ? !thumbnailId_String.equals(that.thumbnailId_String) : that.thumbnailId_String != null) {
            return false;
        }
        if (image_String != null ? !image_String.equals(that.image_String) : that.image_String != null) {
            return false;
        }
        // The click listener is also compared by presence only, so giving a new lambda to a model
        // that replaces one that already had a listener does not make the models unequal.
        if ((clickedListener_Function2 == null) != (that.clickedListener_Function2 == null)) {
            return false;
        }
        // The title data compares whichever form was set last, whether plain text, string
        // resource, format arguments or plural quantity.
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            return false;
        }

        return true;
    }

    @Override
    public void bind(ThumbnailWithTitleViewLarger object) {
        super.bind(object);
        // The title is resolved with the view's own context because it may be a string resource, a
        // formatted resource or a plural that needs resources to become text.
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
        object.setThumbnailId(thumbnailId_String);
        object.setClickedListener(clickedListener_Function2);
        object.setImage(image_String);
    }

    @Override
    public void bind(ThumbnailWithTitleViewLarger object, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare against, so every field is
        // pushed through the full bind.
        if (!(previousModel instanceof ThumbnailWithTitleViewLargerModel_)) {
            bind(object);
            return;
        }
        ThumbnailWithTitleViewLargerModel_ that = (ThumbnailWithTitleViewLargerModel_) previousModel;
        // Calls the base bind directly rather than this class's one-argument bind, so that only
        // the changed fields below are set on the view.
        super.bind(object);
        // Example: previous title "Cats" and new title "Cats" skips setTitle; if the thumbnail id
        // also went from "a" to "b", only setThumbnailId("b") runs.
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            object.setTitle(title_StringAttributeData.toString(object.getContext()));
        }
        if (thumbnailId_String != null ? !thumbnailId_String.equals(that.thumbnailId_String) : that.thumbnailId_String != null) {
            object.setThumbnailId(thumbnailId_String);
        }
        // Called only when the listener appears or disappears; if both models hold one, the view
        // keeps the listener it was given earlier.
        if ((clickedListener_Function2 == null) != (that.clickedListener_Function2 == null)) {
            object.setClickedListener(clickedListener_Function2);
        }
        if (image_String != null ? !image_String.equals(that.image_String) : that.image_String != null) {
            object.setImage(image_String);
        }
    }

    /**
     * Resolves the title with the caller's context, the same way bind resolves it with the view's
     * context.
     */
    public CharSequence getTitle(Context context) {
        return title_StringAttributeData.toString(context);
    }

    @Override
    protected int getDefaultLayout() {return R.layout.thumbnail_with_title_item_larger;}

    /**
     * Returning spanCount makes the row span the whole grid row; with a span count of 3 this
     * returns 3.
     */
    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds only 1 or 0, so models that are equal also hash the
        // same.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (thumbnailId_String != null ? thumbnailId_String.hashCode() : 0);
        result = 31 * result + (image_String != null ? image_String.hashCode() : 0);
        result = 31 * result + (clickedListener_Function2 != null ? 1 : 0);
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out; only the value attributes and the base-class text are printed.
        return "ThumbnailWithTitleViewLargerModel_{" +
                "thumbnailId_String=" + thumbnailId_String +
                ", image_String=" + image_String +
                ", title_StringAttributeData=" + title_StringAttributeData +
                "}" + super.toString();
    }

    @Override
    public void unbind(ThumbnailWithTitleViewLarger object) {
        super.unbind(object);
        // The unbound listener runs while the view still holds its click listener; that listener
        // is cleared right after.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Clearing drops the reference so a recycled view cannot call the click handler of the row
        // it showed before.
        object.setClickedListener(null);
    }

    @Override
    public ThumbnailWithTitleViewLargerModel_ clickedListener(Function2<? super String, ? super String, Unit> clickedListener) {
        // onMutation runs before the assignment, so if the base class rejects the change by
        // throwing, the field keeps its old value.
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.clickedListener_Function2 = clickedListener;
        return this;
    }

    public Function2<? super String, ? super String, Unit> clickedListener() {
        return clickedListener_Function2;
    }

    @Override
    public ThumbnailWithTitleViewLargerModel_ image(String image) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.image_String = image;
        return this;
    }

    public String image() {
        return image_String;
    }

    @Override
    public ThumbnailWithTitleViewLargerModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewLargerModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewLargerModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewLargerModel_ id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }
    @Override
    public ThumbnailWithTitleViewLargerModel_ id(CharSequence key,
            CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewLargerModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewLargerModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewLargerModel_ onBind(
            OnModelBoundListener<ThumbnailWithTitleViewLargerModel_, ThumbnailWithTitleViewLarger> listener) {
        // The lifecycle listener setters call onMutation but mark no attribute bit.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ThumbnailWithTitleViewLargerModel_ onUnbind(
            OnModelUnboundListener<ThumbnailWithTitleViewLargerModel_, ThumbnailWithTitleViewLarger> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ThumbnailWithTitleViewLargerModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ThumbnailWithTitleViewLargerModel_, ThumbnailWithTitleViewLarger> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ThumbnailWithTitleViewLargerModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ThumbnailWithTitleViewLargerModel_, ThumbnailWithTitleViewLarger> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ThumbnailWithTitleViewLargerModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewLargerModel_ thumbnailId(String thumbnailId) {
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.thumbnailId_String = thumbnailId;
        return this;
    }

    public String thumbnailId() {
        return thumbnailId_String;
    }

    /**
     * The four title setters write the same StringAttributeData and mark the same bit 3, so
     * whichever one is called last decides the title.
     */
    @Override
    public ThumbnailWithTitleViewLargerModel_ title(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        title_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewLargerModel_ title(int stringRes,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        title_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewLargerModel_ title(
            CharSequence title) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        title_StringAttributeData.setValue(title);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewLargerModel_ titleQuantityRes(int stringRes,
            int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        // The quantity picks the plural form of the resource, and the format arguments are filled
        // into that form.
        title_StringAttributeData.setValue(stringRes, quantity, formatArgs);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewLargerModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ThumbnailWithTitleViewLargerModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ThumbnailWithTitleViewLargerModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewLargerModel_ reset() {
        // Everything declared here is cleared before the base reset runs, leaving the model as it
        // was when first constructed.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        thumbnailId_String = null;
        image_String = null;
        clickedListener_Function2 = null;
        title_StringAttributeData = new StringAttributeData(null);
        super.reset();
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, ThumbnailWithTitleViewLarger object, int position) {
        // Fails with this message if the model's state differs from what was recorded when it was
        // added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ThumbnailWithTitleViewLarger object, int position) {
        // The bound listener runs after the view is filled; the check that follows catches a
        // listener or bind step that changed the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ThumbnailWithTitleViewLarger object) {
        // The model's own listener is notified first, then the base-class handling runs.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, ThumbnailWithTitleViewLarger object) {
        // Forwards the visible percentages and pixel sizes unchanged to the listener, then to the
        // base class.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
}
