/*
 * An Epoxy model that holds the data for one VerticalPosterView row and applies it to the view on
 * bind: the required posters list, an optional title, the title visibility and the click callback.
 * Setters record which attributes were set in a bit set and call onMutation so that changes made
 * after adding can be caught, and addTo rejects a model whose posters were never set. equals and
 * hashCode decide whether Epoxy's diffing sees a change. The two-argument bind uses the previous
 * model to push only the attributes that differ, and unbind clears the click handler.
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
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Model view for {@link VerticalPosterView} for use with Epoxy.
 *
 * @see VerticalPosterViewModelBuilder
 */
public class VerticalPosterViewModel_ extends EpoxyModel<VerticalPosterView>
        implements GeneratedModel<VerticalPosterView>,
                   VerticalPosterViewModelBuilder {

    /**
     * Bit 0 marks posters, 1 isHiddenTitle, 2 title and 3 onPosterClicked. Only bit 0 is ever
     * checked (in addTo), and reset clears all four.
     */
    private final BitSet assignedAttributes = new BitSet(4);
    /**
     * The four model-level listeners count only by whether they are null in equals and hashCode,
     * so replacing one non-null listener with another is not seen as a change.
     */
    private OnModelBoundListener<VerticalPosterViewModel_, VerticalPosterView> onModelBoundListener;
    private OnModelUnboundListener<VerticalPosterViewModel_, VerticalPosterView> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<VerticalPosterViewModel_, VerticalPosterView> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<VerticalPosterViewModel_, VerticalPosterView> onModelVisibilityChangedListener;

    /**
     * Required: it stays null until posters() is called, and addTo throws while it is unset.
     */
    private List<VerticalPosterRecyclerView.PosterModel> posters;
    private boolean isHiddenTitle = false;
    /**
     * Holds either plain text or a resource reference; the text is produced only when a Context is
     * supplied, in bind or getTitle.
     */
    private StringAttributeData title = new StringAttributeData(null);
    /**
     * A nullable click callback; null is still passed to the view, where it yields a handler that
     * ignores clicks.
     */
    private Function1<? super String, Unit> onPosterClicked = null;


    @Override
    public void addTo(final EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);

        // Bit 0 is set only by posters(), which rejects null, so this is the one attribute a model
        // must have before it is added.
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setPosters");
        }
    }

    @Override
    @SuppressWarnings({ "MethodDoesntCallSuperMethod", "EqualsWhichDoesntCheckParameterClass" })
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VerticalPosterViewModel_)) {
            return false;
        }
        // The base class's equality must also hold before the fields here are compared.
        if (!super.equals(obj)) {
            return false;
        }
        VerticalPosterViewModel_ that = (VerticalPosterViewModel_) obj;
        // Listeners match when both are null or both are set, and their identity is ignored, so
        // models rebuilt with new lambda instances still compare equal.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null)
            != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null)
            != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        // Null-safe comparison: two null lists are equal, a null and a non-null list are not, and
        // otherwise List.equals compares the elements in order.
        if (posters != null
            ? !posters.equals(that.posters)
            : that.posters != null) {
            return false;
        }
        if (isHiddenTitle != that.isHiddenTitle) {
            return false;
        }
        if (title != null
            ? !title.equals(that.title)
            : that.title != null) {
            return false;
        }
        // Like the listeners, the click callback counts only by whether it is null.
        return (onPosterClicked == null) == (that.onPosterClicked == null);
    }

    /**
     * Resolves the stored title against the given Context, for example turning a string resource
     * into its text.
     */
    public CharSequence getTitle(final Context context) {
        return title.toString(context);
    }

    @Override
    public int hashCode() {
        // Uses the usual fold with a multiplier of 31. Listeners and the click callback add only 1
        // or 0, so the hash agrees with the equals that checks only whether they are null.
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (posters != null ? posters.hashCode() : 0);
        _result = 31 * _result + (isHiddenTitle ? 1 : 0);
        _result = 31 * _result + (title != null ? title.hashCode() : 0);
        _result = 31 * _result + (onPosterClicked != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Listeners and the click callback are left out; only the data fields and the base model's
        // string appear.
        return "VerticalPosterViewModel_{"
               + "posters_List=" + posters
               + ", isHiddenTitle_Boolean=" + isHiddenTitle
               + ", title_StringAttributeData=" + title
               + "}"
               + super.toString();
    }

    /**
     * Runs after bind: it notifies the onBind listener with the adapter position, then checks that
     * neither the bind nor the listener changed the model.
     */
    @Override
    public void handlePostBind(final VerticalPosterView object, final int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before bind and fails if the model was changed after it was added to the controller.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder _holder, final VerticalPosterView object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Returns this class rather than the base type so that builder chains keep going; show,
     * layout, spanSizeOverride and the id overloads follow the same pattern.
     */
    @Override
    public VerticalPosterViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public VerticalPosterViewModel_ isHiddenTitle(final boolean isHiddenTitle) {
        // Each setter marks its bit and calls onMutation, which lets the base class detect changes
        // made after the model has been added.
        assignedAttributes.set(1);
        onMutation();
        this.isHiddenTitle = isHiddenTitle;
        return this;
    }

    @Override
    public VerticalPosterViewModel_ onBind(final OnModelBoundListener<VerticalPosterViewModel_, VerticalPosterView> listener) {
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public VerticalPosterViewModel_ onPosterClicked(final Function1<? super String, Unit> onPosterClicked) {
        assignedAttributes.set(3);
        onMutation();
        this.onPosterClicked = onPosterClicked;
        return this;
    }

    @Override
    public VerticalPosterViewModel_ onUnbind(final OnModelUnboundListener<VerticalPosterViewModel_, VerticalPosterView> listener) {
        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    @Override
    public VerticalPosterViewModel_ posters(final List<VerticalPosterRecyclerView.PosterModel> posters) {
        // Null is rejected before the bit is set, so a failed call leaves the model unchanged.
        if (posters == null) {
            throw new IllegalArgumentException("posters cannot be null");
        }
        assignedAttributes.set(0);
        onMutation();
        this.posters = posters;
        return this;
    }

    /**
     * Restores every field to its initial value, including a new empty StringAttributeData, so the
     * instance can be configured again from scratch.
     */
    @Override
    public VerticalPosterViewModel_ reset() {
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        assignedAttributes.clear();
        posters = null;
        isHiddenTitle = false;
        title = new StringAttributeData(null);
        onPosterClicked = null;
        super.reset();
        return this;
    }

    @Override
    public VerticalPosterViewModel_ titleQuantityRes(final int quantityRes, final int quantity, final Object... args) {
        onMutation();
        assignedAttributes.set(2);
        // Stores the plural resource, the count and the format arguments; the matching plural form
        // is chosen when the title is resolved against a Context.
        this.title.setValue(quantityRes, quantity, args);
        return this;
    }

    @Override
    public void unbind(final VerticalPosterView object) {
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
        // After the optional unbind listener runs, the click handler is replaced with one that
        // wraps null, so the detached view ignores poster clicks.
        object.onPosterClicked(null);
    }

    /**
     * A full bind pushes every attribute and resolves the title text with the view's own Context.
     */
    @Override
    public void bind(final VerticalPosterView object) {
        super.bind(object);
        object.setPosters(posters);
        object.setTitle(title.toString(object.getContext()));
        object.setIsHiddenTitle(isHiddenTitle);
        object.onPosterClicked(onPosterClicked);
    }

    @Override
    public VerticalPosterViewModel_ layout(final int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Both visibility callbacks notify their listener first and then let the base class handle the
     * change.
     */
    @Override
    public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int totalHeightVisible, final int totalWidthVisible, final VerticalPosterView object) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
    }

    @Override
    public void onVisibilityStateChanged(final int visibilityState, final VerticalPosterView object) {
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public VerticalPosterViewModel_ show() {
        super.show();
        return this;
    }

    /**
     * This layout is used unless layout() was called with another resource.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.vertical_poster_item;
    }

    @Override
    public VerticalPosterViewModel_ spanSizeOverride(final EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public VerticalPosterViewModel_ show(final boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public VerticalPosterViewModel_ title(final CharSequence title) {
        onMutation();
        assignedAttributes.set(2);
        this.title.setValue(title);
        return this;
    }

    /**
     * @return the total span count, so the view occupies the full row
     */
    @Override
    public int getSpanSize(final int totalSpanCount, final int position, final int itemCount) {
        return totalSpanCount;
    }

    public boolean isHiddenTitle() {
        return isHiddenTitle;
    }

    public Function1<? super String, Unit> onPosterClicked() {
        return onPosterClicked;
    }

    @Override
    public VerticalPosterViewModel_ onVisibilityChanged(final OnModelVisibilityChangedListener<VerticalPosterViewModel_, VerticalPosterView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public VerticalPosterViewModel_ onVisibilityStateChanged(final OnModelVisibilityStateChangedListener<VerticalPosterViewModel_, VerticalPosterView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    /**
     * Returns the list as stored, which is null until posters() has been called.
     */
    public List<VerticalPosterRecyclerView.PosterModel> posters() {
        return posters;
    }

    @Override
    public VerticalPosterViewModel_ title(final int stringRes) {
        onMutation();
        assignedAttributes.set(2);
        this.title.setValue(stringRes);
        return this;
    }

    /**
     * When the previous model is of another type, a full bind is done; otherwise only attributes
     * that differ are pushed. For example, if only isHiddenTitle changed from false to true, only
     * setIsHiddenTitle runs and the posters and title stay as they are.
     */
    @Override
    public void bind(final VerticalPosterView object, final EpoxyModel previousModel) {
        if (!(previousModel instanceof VerticalPosterViewModel_)) {
            bind(object);
            return;
        }
        VerticalPosterViewModel_ that = (VerticalPosterViewModel_) previousModel;
        super.bind(object);
        if (posters != null
            ? !posters.equals(that.posters)
            : that.posters != null) {
            object.setPosters(posters);
        }
        if (title != null
            ? !title.equals(that.title)
            : that.title != null) {
            object.setTitle(title.toString(object.getContext()));
        }
        if (isHiddenTitle != that.isHiddenTitle) {
            object.setIsHiddenTitle(isHiddenTitle);
        }
        // The callback is applied again only when it switches between null and non-null; a
        // different non-null callback leaves the view's existing handler in place.
        if ((onPosterClicked == null) != (that.onPosterClicked == null)) {
            object.onPosterClicked(onPosterClicked);
        }
    }

    @Override
    public VerticalPosterViewModel_ title(final int stringRes, final Object... args) {
        onMutation();
        assignedAttributes.set(2);
        this.title.setValue(stringRes, args);
        return this;
    }

    @Override
    public VerticalPosterViewModel_ id(final long id) {
        super.id(id);
        return this;
    }

    @Override
    public VerticalPosterViewModel_ id(final Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public VerticalPosterViewModel_ id(final long id1, final long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public VerticalPosterViewModel_ id(final CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public VerticalPosterViewModel_ id(final CharSequence key1, final CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public VerticalPosterViewModel_ id(final CharSequence key, final long id) {
        super.id(key, id);
        return this;
    }
}
