/*
 * Describes one full-row thumbnail-with-title item for an Epoxy RecyclerView list. An
 * EpoxyController calls chainable setters to record thumbnailId, image, clickedListener, title and
 * optional lifecycle listeners, then addTo registers the model. When Epoxy binds, bind pushes the
 * stored values into a ThumbnailWithTitleViewMatchWidth, or, given the previously bound model,
 * pushes only the values that differ. Every attribute and listener setter calls onMutation before
 * storing its value, and equals and hashCode decide which changes count. The unbind, visibility
 * and pre/post bind hooks forward to the optional listeners and check that state has not changed
 * since the model was added.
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

public class ThumbnailWithTitleViewMatchWidthModel_ extends EpoxyModel<ThumbnailWithTitleViewMatchWidth>
        implements GeneratedModel<ThumbnailWithTitleViewMatchWidth>,
        ThumbnailWithTitleViewMatchWidthModelBuilder {
    /**
     * Holds one bit per attribute in setter order: 0 thumbnailId, 1 image, 2 clickedListener, 3
     * title. A setter marks its bit even when the value is null, and reset clears all four.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
    private String thumbnailId = null;
    private String image = null;
    private Function2<? super String, ? super String, Unit> clickedListener = null;
    /**
     * Title is kept unresolved, as text or as a resource reference with format args, and becomes a
     * CharSequence only when a Context is available in bind or getTitle.
     */
    private StringAttributeData title = new StringAttributeData((CharSequence) null);

    /**
     * Optional callbacks, each invoked only when non-null; equals and hashCode look at whether
     * each one is set, not at which instance it is.
     */
    private OnModelBoundListener<ThumbnailWithTitleViewMatchWidthModel_, ThumbnailWithTitleViewMatchWidth> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ThumbnailWithTitleViewMatchWidthModel_, ThumbnailWithTitleViewMatchWidth> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ThumbnailWithTitleViewMatchWidthModel_, ThumbnailWithTitleViewMatchWidth> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ThumbnailWithTitleViewMatchWidthModel_, ThumbnailWithTitleViewMatchWidth> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Lets the base class remember this model's state at add time, so
        // validateStateHasNotChangedSinceAdded can later report changes made after adding.
        addWithDebugValidation(epoxyController);
    }


    @Override
    protected int getDefaultLayout() {
        // Used unless layout() sets a different resource.
        return R.layout.thumbnail_with_title_item_match_width;
    }

    @Override
    public ThumbnailWithTitleViewMatchWidthModel_
    thumbnailId(String thumbnailId) {
        // onMutation runs before the field changes, so the base class can reject a change to a
        // model that is already added to a controller.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.thumbnailId = thumbnailId;
        return this;
    }

    public String thumbnailId() {
        return thumbnailId;
    }


    @Override
    public ThumbnailWithTitleViewMatchWidthModel_
    image(String image) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.image = image;
        return this;
    }

    public String image() {
        return image;
    }


    @Override
    public ThumbnailWithTitleViewMatchWidthModel_
    clickedListener(Function2<? super String, ? super String, Unit> clickedListener) {
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.clickedListener = clickedListener;
        return this;
    }

    public Function2<? super String, ? super String, Unit> clickedListener() {
        return clickedListener;
    }


    @Override
    public ThumbnailWithTitleViewMatchWidthModel_
    title(CharSequence title) {
        onMutation();
        // All title overloads share bit 3 and differ only in what StringAttributeData stores, so
        // the last call wins.
        assignedAttributes_epoxyGeneratedModel.set(3);
        this.title.setValue(title);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewMatchWidthModel_
    title(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        this.title.setValue(stringRes);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewMatchWidthModel_
    title(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        this.title.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewMatchWidthModel_
    titleQuantityRes(int pluralRes, int count, Object... formatArgs) {
        // count picks the plural form of pluralRes, and formatArgs fill its placeholders, when the
        // title is resolved with a Context.
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        this.title.setValue(pluralRes, count, formatArgs);
        return this;
    }

    /**
     * Resolves the stored title on each call, so a resource-based title is looked up in the given
     * context's resources.
     */
    public CharSequence getTitle(Context context) {
        return title.toString(context);
    }

    @Override
    public ThumbnailWithTitleViewMatchWidthModel_ onBind(
            OnModelBoundListener<ThumbnailWithTitleViewMatchWidthModel_, ThumbnailWithTitleViewMatchWidth> listener) {
        // Listener setters also call onMutation because whether a listener is set is part of
        // equals and hashCode.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ThumbnailWithTitleViewMatchWidthModel_ onUnbind(
            OnModelUnboundListener<ThumbnailWithTitleViewMatchWidthModel_, ThumbnailWithTitleViewMatchWidth> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ThumbnailWithTitleViewMatchWidthModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ThumbnailWithTitleViewMatchWidthModel_, ThumbnailWithTitleViewMatchWidth> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ThumbnailWithTitleViewMatchWidthModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ThumbnailWithTitleViewMatchWidthModel_, ThumbnailWithTitleViewMatchWidth> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ThumbnailWithTitleViewMatchWidthModel_ reset() {
        // Returns every field to its initial state, including a fresh StringAttributeData rather
        // than clearing the old one, before the base class resets its own attributes.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        thumbnailId = null;
        image = null;
        clickedListener = null;
        title = new StringAttributeData((CharSequence) null);
        super.reset();
        return this;
    }

    @Override
    public void bind(ThumbnailWithTitleViewMatchWidth viewToBind) {
        // Pushes all four attributes into the view, resolving title with the view's own Context;
        // null values are passed through unchanged.
        super.bind(viewToBind);
        viewToBind.setTitle(title.toString(viewToBind.getContext()));
        viewToBind.setThumbnailId(thumbnailId);
        viewToBind.setClickedListener(clickedListener);
        viewToBind.setImage(image);
    }

    @Override
    public void bind(ThumbnailWithTitleViewMatchWidth viewToBind, EpoxyModel previousModel) {
        // Any other model type gives no basis for comparison, so the view gets a full bind.
        if (!(previousModel instanceof ThumbnailWithTitleViewMatchWidthModel_)) {
            bind(viewToBind);
            return;
        }
        ThumbnailWithTitleViewMatchWidthModel_ that = (ThumbnailWithTitleViewMatchWidthModel_) previousModel;
        super.bind(viewToBind);
        // Each attribute is re-applied only when it differs from the previous model; if only image
        // changed from "a" to "b", only setImage runs.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            viewToBind.setTitle(title.toString(viewToBind.getContext()));
        }
        if (thumbnailId != null ? !thumbnailId.equals(that.thumbnailId) : that.thumbnailId != null) {
            viewToBind.setThumbnailId(thumbnailId);
        }
        // Listeners are compared only by presence. Replacing one non-null listener with another
        // leaves the view holding the earlier one, while a change to or from null is applied.
        if ((clickedListener == null) != (that.clickedListener == null)) {
            viewToBind.setClickedListener(clickedListener);
        }
        if (image != null ? !image.equals(that.image) : that.image != null) {
            viewToBind.setImage(image);
        }
    }

    @Override
    public void unbind(ThumbnailWithTitleViewMatchWidth viewToBind) {
        // Calls the base unbind and then the unbound listener, and finally passes null to the
        // view's click callback so a recycled view keeps no callback from this model.
        super.unbind(viewToBind);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, viewToBind);
        }
        viewToBind.setClickedListener(null);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ThumbnailWithTitleViewMatchWidth object, final int position) {
        // Runs before Epoxy binds the view; it compares current state with what was recorded at
        // add time and reports any change with this message and position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the " +
                "controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ThumbnailWithTitleViewMatchWidth object, int position) {
        // The bound listener runs after binding, and the check that follows catches any setter
        // called on this model during bind or by that listener.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         ThumbnailWithTitleViewMatchWidth object) {
        // The listener sees the new state before the base class handles it; onVisibilityChanged
        // keeps the same order.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth,
                                    ThumbnailWithTitleViewMatchWidth object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight,
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
                object);
    }

    /**
     * position and itemCount are ignored; in a 3-span grid this returns 3.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the full row width
        return totalSpanCount;
    }

    /**
     * These overrides only narrow the return type to this class so chained calls keep the concrete
     * model; the base class does the work.
     */
    @Override
    public ThumbnailWithTitleViewMatchWidthModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ThumbnailWithTitleViewMatchWidthModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewMatchWidthModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ThumbnailWithTitleViewMatchWidthModel_ layout(
            int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewMatchWidthModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewMatchWidthModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewMatchWidthModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewMatchWidthModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewMatchWidthModel_ id(CharSequence key,
                                                     long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewMatchWidthModel_ id(CharSequence key,
                                                     CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ThumbnailWithTitleViewMatchWidthModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public String toString() {
        // Lists the three value attributes, leaves out clickedListener and the optional listeners,
        // and then appends the base class text.
        return "ThumbnailWithTitleViewMatchWidthModel_{" +
                "thumbnailId_String=" + thumbnailId +
                ", image_String=" + image +
                ", title_StringAttributeData=" + title +
                "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        // Epoxy's diffing uses this to decide whether an item needs rebinding, and debug
        // validation relies on the matching hashCode.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThumbnailWithTitleViewMatchWidthModel_)) {
            return false;
        }
        // The base comparison covers attributes it owns, such as id, before this class's own
        // fields are checked.
        if (!super.equals(o)) {
            return false;
        }

        ThumbnailWithTitleViewMatchWidthModel_ that = (ThumbnailWithTitleViewMatchWidthModel_) o;

        // Listeners count only by whether they are set, which matches hashCode adding 1 or 0 for
        // each.
        if ((onModelBoundListener_epoxyGeneratedModel == null) !=
                (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) !=
                (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) !=
                (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) !=
                (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }

        if (thumbnailId != null ? !thumbnailId.equals(that.thumbnailId) : that.thumbnailId != null) {
            return false;
        }
        if (image != null ? !image.equals(that.image) : that.image != null) {
            return false;
        }
        if ((clickedListener == null) != (that.clickedListener == null)) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field into result with the 31 multiplier, in the same order as equals, and
        // int arithmetic wraps on overflow. With base hash h and all four listeners set, the first
        // steps give ((((h*31+1)*31+1)*31+1)*31+1). Two models that differ only in listener
        // instances therefore hash equally, consistent with equals.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (thumbnailId != null ? thumbnailId.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (clickedListener != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }
}
