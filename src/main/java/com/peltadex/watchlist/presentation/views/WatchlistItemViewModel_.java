/*
 * Holds the attributes for one watchlist row (thumbnail id, image, title, subtitle and a
 * two-string click callback) and pushes them into a WatchlistItemView when Epoxy binds it. Each
 * setter calls onMutation, marks its attribute's bit and returns this, so calls chain. Title and
 * subtitle are kept as literal text, a string resource or a plural resource inside
 * StringAttributeData, and are resolved against the view's context only at bind time. equals and
 * hashCode define the model's state, both for diffing and for the checks that run between addTo,
 * handlePreBind and handlePostBind; listeners count in them only by whether they are null. bind
 * with a previous model updates only the view properties whose values differ.
 */
package com.peltadex.watchlist.presentation.views;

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

public class WatchlistItemViewModel_ extends EpoxyModel<WatchlistItemView> implements GeneratedModel<WatchlistItemView>, WatchlistItemViewModelBuilder {

    /**
     * One bit per attribute, set by its setter and cleared by reset: 0 thumbnailId, 1 image, 2
     * title, 3 subTitle, 4 clickedListener. The size 5 matches that count.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

    private String thumbnailId_String = null;

    private String image_String = null;

    /**
     * Title and subtitle start as StringAttributeData with a null default, so bind can resolve
     * them even when no setter ran. Their setters overwrite the value in place rather than
     * replacing the object.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData(null);

    private StringAttributeData subTitle_StringAttributeData = new StringAttributeData(null);

    /**
     * Handed to the view as is during bind; this model never invokes it itself.
     */
    private Function2<? super String, ? super String, Unit> clickedListener_Function2 = null;

    /**
     * Optional lifecycle hooks. Each stays null until its builder method runs, and reset clears
     * all four.
     */
    private OnModelBoundListener<WatchlistItemViewModel_, WatchlistItemView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<WatchlistItemViewModel_, WatchlistItemView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<WatchlistItemViewModel_, WatchlistItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<WatchlistItemViewModel_, WatchlistItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public WatchlistItemViewModel_() {
        super();
    }

    /**
     * super.addTo registers the model with the controller first. addWithDebugValidation then
     * enables the checks that handlePreBind and handlePostBind run through
     * validateStateHasNotChangedSinceAdded.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void addTo(EpoxyController EpoxyController) {
        super.addTo(EpoxyController);
        addWithDebugValidation(EpoxyController);
    }

    /**
     * Listeners are compared only by null-ness, so two models with different non-null callbacks
     * still count as equal. Text attributes are compared as StringAttributeData, that is by what
     * was set, not by the resolved string.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof WatchlistItemViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        WatchlistItemViewModel_
                that = (WatchlistItemViewModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that
                .onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that
                .onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (thumbnailId_String != null ? !thumbnailId_String
                .equals(that.thumbnailId_String)
                : that.thumbnailId_String != null) {
            return false;
        }
        if (image_String != null ? !image_String.equals(that.image_String)
                : that.image_String != null) {
            return false;
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData
                .equals(that.title_StringAttributeData)
                : that.title_StringAttributeData != null) {
            return false;
        }
        if (subTitle_StringAttributeData != null ? !subTitle_StringAttributeData
                .equals(that.subTitle_StringAttributeData)
                : that.subTitle_StringAttributeData != null) {
            return false;
        }
        if ((clickedListener_Function2 == null) != (that.clickedListener_Function2
                == null)) {
            return false;
        }

        return true;
    }

    /**
     * Resolves the subtitle with the given context, so a resource or plural set through the
     * builder becomes text here.
     */
    public CharSequence getSubTitle(Context context) {
        return subTitle_StringAttributeData.toString(context);
    }

    public CharSequence getTitle(Context context) {
        return title_StringAttributeData.toString(context);
    }

    /**
     * Mirrors equals: each listener adds 1 or 0 by presence. For example, with only onBind set the
     * first step gives 31 * super.hashCode() + 1, and swapping in a different non-null onBind
     * leaves the result unchanged.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ?
                1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (thumbnailId_String != null ? thumbnailId_String.hashCode() : 0);
        result = 31 * result + (image_String != null ? image_String.hashCode() : 0);
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData
                .hashCode() : 0);
        result = 31 * result + (subTitle_StringAttributeData != null ? subTitle_StringAttributeData
                .hashCode() : 0);
        result = 31 * result + (clickedListener_Function2 != null ? 1 : 0);
        return result;
    }

    /**
     * Listeners are left out of the text, and the base model's own description is appended after
     * the closing brace.
     */
    @Override
    public String toString() {
        return "WatchlistItemViewModel_{" +
                "thumbnailId_String=" + thumbnailId_String +
                ", image_String=" + image_String +
                ", title_StringAttributeData=" + title_StringAttributeData +
                ", subTitle_StringAttributeData=" + subTitle_StringAttributeData +
                "}" + super.toString();
    }

    /**
     * Marks bit 4 and reports the mutation before storing the callback. A null callback is stored
     * too and later reaches the view as null.
     */
    @Override
    public WatchlistItemViewModel_ clickedListener(
            Function2<? super String, ? super String, Unit> clickedListener) {
        assignedAttributes_epoxyGeneratedModel.set(4);
        onMutation();
        this.clickedListener_Function2 = clickedListener;
        return this;
    }

    /**
     * Runs the onBind hook with the bound view and adapter position. It then checks that neither
     * the hook nor bind changed any state that hashCode covers, and reports such a change with the
     * given message.
     */
    @Override
    public void handlePostBind(final WatchlistItemView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded(
                "The model was changed during the bind call.", position);
    }

    /**
     * Only validates; the view holder is not used. A setter called after addTo but before binding
     * is reported with this message.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder itemViewHolder, final WatchlistItemView object,
            final int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * show, hide, layout and spanSizeOverride only defer to the base model and narrow the return
     * type, so chains keep the concrete model type.
     */
    @Override
    public WatchlistItemViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public WatchlistItemViewModel_ image(String image) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.image_String = image;
        return this;
    }

    /**
     * Hook setters call onMutation but set no attribute bit, since the bitset tracks only the five
     * view attributes.
     */
    @Override
    public WatchlistItemViewModel_ onBind(
            OnModelBoundListener<WatchlistItemViewModel_, WatchlistItemView> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public WatchlistItemViewModel_ onUnbind(
            OnModelUnboundListener<WatchlistItemViewModel_, WatchlistItemView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    /**
     * Returns every field to its starting value, with new StringAttributeData objects, before the
     * base reset. A reused model therefore carries no text or callbacks from its previous use.
     */
    @Override
    public WatchlistItemViewModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        thumbnailId_String = null;
        image_String = null;
        title_StringAttributeData = new StringAttributeData(null);
        subTitle_StringAttributeData = new StringAttributeData(null);
        clickedListener_Function2 = null;
        super.reset();
        return this;
    }

    /**
     * Stores a plural resource with its count and format arguments. The actual string is chosen
     * only when it is resolved with a context, so quantity 1 and quantity 5 can pick different
     * plural forms.
     */
    @Override
    public WatchlistItemViewModel_ subTitleQuantityRes(int subTitleQuantityRes,
            int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        this.subTitle_StringAttributeData.setValue(subTitleQuantityRes, quantity, formatArgs);
        return this;
    }

    @Override
    public WatchlistItemViewModel_ thumbnailId(String thumbnailId) {
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.thumbnailId_String = thumbnailId;
        return this;
    }

    @Override
    public WatchlistItemViewModel_ titleQuantityRes(int titleQuantityRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        this.title_StringAttributeData.setValue(titleQuantityRes, quantity, formatArgs);
        return this;
    }

    /**
     * After the base unbind and the onUnbind hook, the view's click listener is cleared, so a
     * recycled view no longer calls this model's callback.
     */
    @Override
    public void unbind(WatchlistItemView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setClickedListener(null);
    }

    /**
     * Full bind. Subtitle and title are resolved with the view's own context, then every attribute
     * is pushed in a fixed order; null values are pushed as well and overwrite whatever a recycled
     * view still held.
     */
    @SuppressWarnings({
            "unchecked",
            "rawtypes"
    })
    @Override
    public void bind(final WatchlistItemView object) {
        super.bind(object);
        object.setSubTitle(subTitle_StringAttributeData.toString(object.getContext()));
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
        object.setThumbnailId(thumbnailId_String);
        object.setClickedListener(clickedListener_Function2);
        object.setImage(image_String);
    }

    @Override
    @SuppressWarnings({
            "unchecked",
            "rawtypes"
    })
    public WatchlistItemViewModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * The model's own hook sees the visibility event before the base model's handler runs.
     */
    @SuppressWarnings({
            "unchecked",
            "rawtypes"
    })
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight,
            int visibleWidth, WatchlistItemView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight,
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
                object);
    }

    @SuppressWarnings({
            "unchecked",
            "rawtypes"
    })
    @Override
    public void onVisibilityStateChanged(int visibilityState, WatchlistItemView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Layout used unless layout() sets another one.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.watchlist_item;
    }

    @Override
    public WatchlistItemViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public WatchlistItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public WatchlistItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public WatchlistItemViewModel_ subTitle(CharSequence subTitle) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        this.subTitle_StringAttributeData.setValue(subTitle);
        return this;
    }

    @Override
    public WatchlistItemViewModel_ title(CharSequence title) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        this.title_StringAttributeData.setValue(title);
        return this;
    }

    public Function2<? super String, ? super String, Unit> clickedListener() {
        return clickedListener_Function2;
    }

    public String image() {
        return image_String;
    }

    public String thumbnailId() {
        return thumbnailId_String;
    }

    @Override
    public WatchlistItemViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<WatchlistItemViewModel_, WatchlistItemView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public WatchlistItemViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<WatchlistItemViewModel_, WatchlistItemView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public WatchlistItemViewModel_ subTitle(int subTitle) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        this.subTitle_StringAttributeData.setValue(subTitle);
        return this;
    }

    @Override
    public WatchlistItemViewModel_ title(int title) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        this.title_StringAttributeData.setValue(title);
        return this;
    }

    /**
     * Partial bind for a view that last showed a previous model. If that model is of another type,
     * the full bind runs instead. Otherwise each attribute is set only when it differs; for
     * example, when only the image changes from a to b, only setImage is called. The click
     * listener is set again only when it switches between null and non-null, matching equals.
     */
    @Override
    public void bind(final WatchlistItemView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof WatchlistItemViewModel_)) {
            bind(object);
            return;
        }
        WatchlistItemViewModel_
                that = (WatchlistItemViewModel_) previousModel;
        super.bind(object);
        if (subTitle_StringAttributeData != null ? !subTitle_StringAttributeData
                .equals(that.subTitle_StringAttributeData)
                : that.subTitle_StringAttributeData != null) {
            object.setSubTitle(subTitle_StringAttributeData.toString(object.getContext()));
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData
                .equals(that.title_StringAttributeData)
                : that.title_StringAttributeData != null) {
            object.setTitle(title_StringAttributeData.toString(object.getContext()));
        }
        if (thumbnailId_String != null ? !thumbnailId_String.equals(that.thumbnailId_String)
                : that.thumbnailId_String != null) {
            object.setThumbnailId(thumbnailId_String);
        }
        if ((clickedListener_Function2 == null) != (that.clickedListener_Function2 == null)) {
            object.setClickedListener(clickedListener_Function2);
        }
        if (image_String != null ? !image_String.equals(that.image_String)
                : that.image_String != null) {
            object.setImage(image_String);
        }
    }

    @Override
    public WatchlistItemViewModel_ subTitle(int subTitle, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        this.subTitle_StringAttributeData.setValue(subTitle, formatArgs);
        return this;
    }

    @Override
    public WatchlistItemViewModel_ title(int title, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        this.title_StringAttributeData.setValue(title, formatArgs);
        return this;
    }

    /**
     * Always spans the full row: in a 3-span grid the item takes all 3 spans, whatever its
     * position.
     */
    @Override
    public int getSpanSize(int spanCount, int position, int totalSpanCount) {
        return spanCount;
    }

    /**
     * Each id overload defers to the base model's id handling and only narrows the return type for
     * chaining.
     */
    @Override
    public WatchlistItemViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public WatchlistItemViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public WatchlistItemViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public WatchlistItemViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public WatchlistItemViewModel_ id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public WatchlistItemViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
