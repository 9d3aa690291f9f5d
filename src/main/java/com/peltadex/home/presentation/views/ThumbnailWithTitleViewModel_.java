/*
 * Holds the data for one ThumbnailWithTitleView row in an Epoxy list (a thumbnail id, an image
 * string, a title and a click callback) and copies it into the view when the row is bound. Each
 * fluent setter calls onMutation and, for the four data attributes, sets a bit in a bit set before
 * it stores the value, so Epoxy can report changes made after the model was added to a controller.
 * equals and hashCode compare the data values but only whether each listener is present. The
 * two-argument bind uses those same comparisons to update only the view properties that differ
 * from the previous model. The stored listeners are called on bind, unbind and visibility events,
 * and reset returns every field to its constructor state.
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

public class ThumbnailWithTitleViewModel_ extends EpoxyModel<ThumbnailWithTitleView>
       implements
        GeneratedModel<ThumbnailWithTitleView>,
        ThumbnailWithTitleViewModelBuilder {

    private OnModelBoundListener<ThumbnailWithTitleViewModel_, ThumbnailWithTitleView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ThumbnailWithTitleViewModel_, ThumbnailWithTitleView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ThumbnailWithTitleViewModel_, ThumbnailWithTitleView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ThumbnailWithTitleViewModel_, ThumbnailWithTitleView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Records which attributes have been set: bit 0 is thumbnailId, 1 is image, 2 is title and 3
     * is clickedListener, so a size of 4 covers them all; in this class the bits are only set here
     * and cleared in reset.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
    private String thumbnailId_String;
    private String image_String;
    /**
     * Holds either a literal CharSequence, a string resource or a plural resource, and turns it
     * into text only when a Context is supplied at bind or getTitle.
     */
    private StringAttributeData title_StringAttributeData;
    private Function2<? super String, ? super String, Unit> clickedListener_Function2;

    public ThumbnailWithTitleViewModel_() {
        super();
        this.thumbnailId_String = null;
        this.image_String = null;
        // The title starts as an empty StringAttributeData rather than null, so bind and getTitle
        // can call toString on it without a null check.
        this.title_StringAttributeData = new StringAttributeData(null);
        this.clickedListener_Function2 = null;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Adding with debug validation lets the later validateStateHasNotChangedSinceAdded calls
        // detect changes made to this model after this point.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ThumbnailWithTitleViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ThumbnailWithTitleViewModel_ that = (ThumbnailWithTitleViewModel_) o;
        // Listeners are compared only by whether they are null, so two models whose only
        // difference is a new lambda instance are equal, and rebuilding with fresh lambdas does
        // not count as a change.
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
        // Data attributes are compared by value, and null equals only null.
        if (thumbnailId_String != null ? !thumbnailId_String.equals(that.thumbnailId_String) : that.thumbnailId_String != null) {
            return false;
        }
        if (image_String != null ? !image_String.equals(that.image_String) : that.image_String != null) {
            return false;
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            return false;
        }
        // A click listener replaced by a different non-null one does not by itself make the models
        // unequal.
        if ((clickedListener_Function2 == null) != (that.clickedListener_Function2 == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Mirrors equals: each listener adds 1 or 0, so models that equals treats as the same also
        // hash the same.
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (thumbnailId_String != null ? thumbnailId_String.hashCode() : 0);
        _result = 31 * _result + (image_String != null ? image_String.hashCode() : 0);
        _result = 31 * _result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        _result = 31 * _result + (clickedListener_Function2 != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // The listeners are left out of the text; only the data attributes and the base model's
        // text appear.
        return "ThumbnailWithTitleViewModel_{" +
                "thumbnailId_String=" + thumbnailId_String +
                ", image_String=" + image_String +
                ", title_StringAttributeData=" + title_StringAttributeData +
                "}" + super.toString();
    }

    @Override
    public void unbind(ThumbnailWithTitleView object) {
        super.unbind(object);
        // The unbound listener runs before the click listener is removed, so it still sees the
        // view as it was bound.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Clears the callback so that a recycled view keeps no reference to this model's click
        // listener.
        object.setClickedListener(null);
    }

    @Override
    public void bind(final ThumbnailWithTitleView object) {
        super.bind(object);
        // The title is resolved with the view's own context, so resource titles are formatted
        // against that view's resources.
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
        object.setThumbnailId(thumbnailId_String);
        object.setClickedListener(clickedListener_Function2);
        object.setImage(image_String);
    }

    /**
     * Partial rebind. When the previous model is the same type, only the properties that differ
     * are pushed to the view: if only the image changed, only setImage runs. A previous model of
     * any other type falls back to a full bind.
     */
    @Override
    public void bind(final ThumbnailWithTitleView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof ThumbnailWithTitleViewModel_)) {
            bind(object);
            return;
        }
        ThumbnailWithTitleViewModel_ that = (ThumbnailWithTitleViewModel_) previousModel;
        super.bind(object);
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            object.setTitle(title_StringAttributeData.toString(object.getContext()));
        }
        if (thumbnailId_String != null ? !thumbnailId_String.equals(that.thumbnailId_String) : that.thumbnailId_String != null) {
            object.setThumbnailId(thumbnailId_String);
        }
        // Because listeners are compared only by null-ness, a switch from one non-null listener to
        // another is not pushed to the view here.
        if ((clickedListener_Function2 == null) != (that.clickedListener_Function2 == null)) {
            object.setClickedListener(clickedListener_Function2);
        }
        if (image_String != null ? !image_String.equals(that.image_String) : that.image_String != null) {
            object.setImage(image_String);
        }
    }

    /**
     * Resolves the title with the caller's context, the same way bind does.
     */
    public CharSequence getTitle(Context context) {
        return title_StringAttributeData.toString(context);
    }

    @Override
    public ThumbnailWithTitleViewModel_ clickedListener(Function2<? super String, ? super String, Unit> clickedListener) {
        assignedAttributes_epoxyGeneratedModel.set(3);
        // onMutation runs before the value is stored, so the change is checked before the field is
        // altered.
        onMutation();
        this.clickedListener_Function2 = clickedListener;
        return this;
    }

    public Function2<? super String, ? super String, Unit> clickedListener() {
        return clickedListener_Function2;
    }

    @Override
    public ThumbnailWithTitleViewModel_ image(String image) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.image_String = image;
        return this;
    }

    public String image() {
        return image_String;
    }

    @Override
    public ThumbnailWithTitleViewModel_ thumbnailId(String thumbnailId) {
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.thumbnailId_String = thumbnailId;
        return this;
    }

    public String thumbnailId() {
        return thumbnailId_String;
    }

    @Override
    public ThumbnailWithTitleViewModel_ title(int stringRes, Object... args) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        // Stores the resource id and format arguments; the formatted text is produced only at
        // bind.
        title_StringAttributeData.setValue(stringRes, args);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewModel_ title(CharSequence title) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        title_StringAttributeData.setValue(title);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewModel_ titleQuantityRes(int pluralRes, int quantity,
            Object... args) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        // The plural form for the given quantity is chosen when the title is resolved against a
        // Context, not here.
        title_StringAttributeData.setValue(pluralRes, quantity, args);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewModel_ title(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        title_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewModel_ onBind(
            OnModelBoundListener<ThumbnailWithTitleViewModel_, ThumbnailWithTitleView> onModelBoundListener) {
        // Listener setters call onMutation but set no bit in the attribute bit set.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public ThumbnailWithTitleViewModel_ onUnbind(
            OnModelUnboundListener<ThumbnailWithTitleViewModel_, ThumbnailWithTitleView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public ThumbnailWithTitleViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ThumbnailWithTitleViewModel_, ThumbnailWithTitleView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public ThumbnailWithTitleViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ThumbnailWithTitleViewModel_, ThumbnailWithTitleView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, ThumbnailWithTitleView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // The listener is told about the visibility change before the base class handles it.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ThumbnailWithTitleView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ThumbnailWithTitleViewModel_ reset() {
        // Clears every listener, the set-attribute bits and all data so that a reused model
        // carries nothing over; the title gets a fresh empty holder, as in the constructor.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        thumbnailId_String = null;
        image_String = null;
        title_StringAttributeData = new StringAttributeData(null);
        clickedListener_Function2 = null;
        super.reset();
        return this;
    }

    @Override
    public ThumbnailWithTitleViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ThumbnailWithTitleViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ThumbnailWithTitleViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // The view for this model is inflated from this layout unless another one is set through
        // layout.
        return R.layout.thumbnail_with_title_item;
    }

    @Override
    public ThumbnailWithTitleViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewModel_ id(Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ThumbnailWithTitleView object, final int position) {
        // Before binding, throws if the model was changed after it was added to the controller,
        // since the diff would then be out of date.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ThumbnailWithTitleView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Checked after the bound listener runs, so a listener that changes the model during bind
        // is caught too.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always returns the full span count, so each row fills the whole width of a grid: with 3
        // columns it takes all 3.
        return totalSpanCount;
    }
}
