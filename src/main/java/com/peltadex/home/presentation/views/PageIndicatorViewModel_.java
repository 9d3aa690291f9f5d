/*
 * Keeps a dot count and a highlighted index for a PageIndicatorView shown as an Epoxy list item,
 * and passes them to the view when it is bound. Every setter calls onMutation before changing a
 * field, and handlePreBind and handlePostBind check that the model was not changed after it was
 * added to a controller. Equality and hashing use the two values but only whether each listener is
 * set, not which listener it is. The two-argument bind compares against the previously bound model
 * and calls only the view setters whose value differs.
 */
package com.peltadex.home.presentation.views;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.peltadex.R;

import java.util.BitSet;

/**
 * Unless layout(int) picks another resource, the view comes from the page_indicator_item layout,
 * and the item always takes the whole span count of the grid row.
 */
public class PageIndicatorViewModel_ extends EpoxyModel<PageIndicatorView>
        implements GeneratedModel<PageIndicatorView>, PageIndicatorViewModelBuilder {

    /**
     * Defines how many dots will be presented.
     */
    private Integer numberOfDots_Integer;
    /**
     * The index of the dot in the {@link PageIndicatorView} that will be highlighted.
     */
    private Integer highlightedIndex_Integer;

    /**
     * These four listener fields are compared and hashed only by whether they are null, so
     * replacing one non-null listener with another leaves the model equal.
     */
    private OnModelBoundListener<PageIndicatorViewModel_, PageIndicatorView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PageIndicatorViewModel_, PageIndicatorView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PageIndicatorViewModel_, PageIndicatorView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PageIndicatorViewModel_, PageIndicatorView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 marks that numberOfDots was assigned and bit 1 marks highlightedIndex; the setters set
     * the bits and reset clears them.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

    public PageIndicatorViewModel_() {
        super();
        // Both values start as null, so binding a model with nothing set passes null to both view
        // setters.
        numberOfDots_Integer = null;
        highlightedIndex_Integer = null;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // The base addTo runs first, then addWithDebugValidation, so the state at add time can
        // later be checked by validateStateHasNotChangedSinceAdded.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PageIndicatorViewModel_)) return false;
        // The base comparison covers the state kept by EpoxyModel, such as the id, before the
        // fields of this class are checked.
        if (!super.equals(o)) return false;
        PageIndicatorViewModel_ that = (PageIndicatorViewModel_) o;
        // Only presence is compared: a model with a bound listener differs from one without, but
        // two models with different bound listeners are equal.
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
        // This comparison is null-safe: two nulls are equal, while null against 4 or 4 against
        // null is unequal.
        if (numberOfDots_Integer != null ? !numberOfDots_Integer.equals(that.numberOfDots_Integer) : that.numberOfDots_Integer != null) {
            return false;
        }
        return highlightedIndex_Integer != null ?
                highlightedIndex_Integer.equals(that.highlightedIndex_Integer)
                : that.highlightedIndex_Integer == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0 so the hash agrees with equals, which also looks only at
        // presence; two models equal by equals get the same hash.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (numberOfDots_Integer != null ? numberOfDots_Integer.hashCode() : 0);
        result = 31 * result + (highlightedIndex_Integer != null ? highlightedIndex_Integer.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PageIndicatorViewModel_{" +
                "numberOfDots_Integer=" + numberOfDots_Integer +
                ", highlightedIndex_Integer=" + highlightedIndex_Integer +
                "}" + super.toString();
    }

    @Override
    public void handlePostBind(PageIndicatorView object, int position) {
        // The listener gets this model, the view and its adapter position after the view setters
        // have run.
        OnModelBoundListener<PageIndicatorViewModel_, PageIndicatorView> listener = onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        // The check comes after the listener so that a change the listener makes to this model
        // during binding is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }


    @Override
    public void handlePreBind(EpoxyViewHolder holder, PageIndicatorView object, int position) {
        // The check runs before any view setter, so a change made between addTo and binding is
        // reported before the view is touched.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public PageIndicatorViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public PageIndicatorViewModel_ highlightedIndex(Integer highlightedIndex) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        // onMutation runs before the field is written, so an illegal change is flagged before the
        // model's state differs.
        onMutation();
        this.highlightedIndex_Integer = highlightedIndex;
        return this;
    }

    public Integer highlightedIndex() {
        return highlightedIndex_Integer;
    }

    @Override
    public PageIndicatorViewModel_ numberOfDots(Integer numberOfDots) {
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.numberOfDots_Integer = numberOfDots;
        return this;
    }

    public Integer numberOfDots() {
        return numberOfDots_Integer;
    }

    @Override
    public PageIndicatorViewModel_ onBind(OnModelBoundListener<PageIndicatorViewModel_, PageIndicatorView> listener) {
        // Setting or clearing a listener counts as a mutation like the value setters, because
        // equality depends on whether it is present.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PageIndicatorViewModel_ onUnbind(OnModelUnboundListener<PageIndicatorViewModel_, PageIndicatorView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PageIndicatorViewModel_ reset() {
        // The listeners, the assigned bits and both values are cleared here first, and the base
        // reset then restores the state EpoxyModel keeps.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        numberOfDots_Integer = null;
        highlightedIndex_Integer = null;
        super.reset();
        return this;
    }

    @Override
    public void unbind(PageIndicatorView object) {
        // The base unbind runs before the unbound listener is told.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.page_indicator_item;
    }

    @Override
    public void bind(PageIndicatorView object) {
        super.bind(object);
        // highlightedIndex is pushed before numberOfDots, and the diff bind below keeps that same
        // order.
        object.highlightedIndex(highlightedIndex_Integer);
        object.numberOfDots(numberOfDots_Integer);
    }

    @Override
    public PageIndicatorViewModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PageIndicatorView object) {
        // The listener is told before the base class handles the visibility change, with the view
        // passed in a different argument position.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PageIndicatorView object) {
        // As with onVisibilityChanged, the listener is notified before the base class.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public PageIndicatorViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PageIndicatorViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    // Always spans the full width of the grid.
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public PageIndicatorViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public void bind(PageIndicatorView object, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare against, so every value is
        // pushed through the full bind.
        if (!(previousModel instanceof PageIndicatorViewModel_)) {
            bind(object);
            return;
        }
        PageIndicatorViewModel_ that = (PageIndicatorViewModel_) previousModel;
        // super.bind is used instead of this.bind so that the view setters below run only for
        // values that changed.
        super.bind(object);
        // For example, if the previous model had highlightedIndex 2 and numberOfDots 5 and this
        // one has 3 and 5, only highlightedIndex(3) is called on the view.
        if (highlightedIndex_Integer != null ? !highlightedIndex_Integer.equals(that.highlightedIndex_Integer) : that.highlightedIndex_Integer != null) {
            object.highlightedIndex(highlightedIndex_Integer);
        }
        if (numberOfDots_Integer != null ? !numberOfDots_Integer.equals(that.numberOfDots_Integer) : that.numberOfDots_Integer != null) {
            object.numberOfDots(numberOfDots_Integer);
        }
    }

    @Override
    public PageIndicatorViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PageIndicatorViewModel_, PageIndicatorView> listener) {
        // Replacing either visibility listener is treated as a mutation, like the other listener
        // setters.
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PageIndicatorViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PageIndicatorViewModel_, PageIndicatorView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PageIndicatorViewModel_ id(long id) {
        // Each id overload passes its arguments to the base class and returns this model so that
        // builder calls can be chained.
        super.id(id);
        return this;
    }

    @Override
    public PageIndicatorViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PageIndicatorViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PageIndicatorViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PageIndicatorViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public PageIndicatorViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

}
