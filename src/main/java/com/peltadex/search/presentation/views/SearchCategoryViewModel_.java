/*
 * Holds the data for one search category row and binds it into a SearchCategoryView inside an
 * Epoxy list. A caller sets a required title and optional listeners through the chained builder
 * setters, then addTo puts the model in a controller and fails if no title was set. The title
 * lives in a StringAttributeData that is turned into text against the view's Context only at bind
 * time, and a BitSet records whether it was assigned. equals and hashCode cover the title and only
 * the presence of each listener, which lets the diffing bind path skip an unchanged title.
 */
package com.peltadex.search.presentation.views;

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

public class SearchCategoryViewModel_ extends EpoxyModel<SearchCategoryView> implements GeneratedModel<SearchCategoryView>, SearchCategoryViewModelBuilder {
    /**
     * One bit per required attribute; bit 0 is the title, set by every title overload and cleared
     * by reset.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel;
    private OnModelBoundListener<SearchCategoryViewModel_, SearchCategoryView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SearchCategoryViewModel_, SearchCategoryView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SearchCategoryViewModel_, SearchCategoryView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SearchCategoryViewModel_, SearchCategoryView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Holds the unresolved title (resource, formatted resource, plural or literal text) until bind
     * turns it into text with a Context.
     */
    private StringAttributeData title_StringAttributeData;
    
    public SearchCategoryViewModel_() {
        // Sized for the single required attribute, the title.
        this.assignedAttributes_epoxyGeneratedModel = new BitSet(1);
        this.title_StringAttributeData = new StringAttributeData();
    }
    
    @Override
    public void addTo(final EpoxyController controller) {
        // The model is handed to the base class and to debug validation before the title check, so
        // a missing title surfaces as an IllegalStateException after those two calls.
        super.addTo(controller);
        this.addWithDebugValidation(controller);
        // Example: a model built with only id(1L) has bit 0 clear and throws here; any title call
        // made earlier makes it pass.
        if (!this.assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchCategoryViewModel_)) {
            return false;
        }
        // The base comparison runs first, so models that already differ there return false before
        // the fields are looked at.
        if (!super.equals(o)) {
            return false;
        }
        final SearchCategoryViewModel_ that = (SearchCategoryViewModel_)o;
        // Listeners only count by whether they are set, not by identity.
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
        // The title is compared through StringAttributeData.equals, before any Context resolves it
        // to text.
        if ((this.title_StringAttributeData != null) ? (!this.title_StringAttributeData.equals(that.title_StringAttributeData)) : (that.title_StringAttributeData != null)) {
            return false;
        }
        return true;
    }
    
    @Override
    protected int getDefaultLayout() {
        // Layout used for this model unless layout(int) sets another one.
        return R.layout.search_category_item;
    }
    
    @Override
    public int getSpanSize(final int spanCount, final int position, final int itemCount) {
        // Returning the whole span count makes the row fill a full grid row; with spanCount 3 it
        // takes all 3 columns whatever its position.
        return spanCount;
    }
    
    public CharSequence getTitle(final Context context) {
        // Resolves the stored title with the given Context, the same conversion bind uses.
        return this.title_StringAttributeData.toString(context);
    }
    
    @Override
    public int hashCode() {
        // Mixes the same parts equals compares, multiplying by 31 at each step; a listener adds 1
        // when set and 0 otherwise, so models that are equal keep equal hashes.
        int result = super.hashCode();
        result = 31 * result + ((this.onModelBoundListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((this.onModelUnboundListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((this.title_StringAttributeData != null) ? this.title_StringAttributeData.hashCode() : 0);
        return result;
    }
    
    /**
     * The hide, show, id, layout and spanSizeOverride overrides only delegate to the base model
     * and return this, narrowing the return type so builder chains keep this class.
     */
    @Override
    public SearchCategoryViewModel_ hide() {
        super.hide();
        return this;
    }
    
    @Override
    public SearchCategoryViewModel_ id(final long id) {
        super.id(id);
        return this;
    }
    
    @Override
    public SearchCategoryViewModel_ id(final long id1, final long id2) {
        super.id(id1, id2);
        return this;
    }
    
    @Override
    public SearchCategoryViewModel_ id(final CharSequence key) {
        super.id(key);
        return this;
    }
    
    @Override
    public SearchCategoryViewModel_ id(final CharSequence key, final long id) {
        super.id(key, id);
        return this;
    }
    
    @Override
    public SearchCategoryViewModel_ id(final CharSequence key, final CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }
    
    @Override
    public SearchCategoryViewModel_ id(final Number... ids) {
        super.id(ids);
        return this;
    }
    
    @Override
    public SearchCategoryViewModel_ layout(final int layoutRes) {
        super.layout(layoutRes);
        return this;
    }
    
    @Override
    public SearchCategoryViewModel_ onBind(final OnModelBoundListener<SearchCategoryViewModel_, SearchCategoryView> listener) {
        // onMutation lets the base model check for changes made after it was added to a
        // controller, so it runs before the field is written.
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }
    
    @Override
    public SearchCategoryViewModel_ onUnbind(final OnModelUnboundListener<SearchCategoryViewModel_, SearchCategoryView> listener) {
        this.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }
    
    @Override
    public SearchCategoryViewModel_ onVisibilityChanged(final OnModelVisibilityChangedListener<SearchCategoryViewModel_, SearchCategoryView> listener) {
        this.onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }
    
    @Override
    public SearchCategoryViewModel_ onVisibilityStateChanged(final OnModelVisibilityStateChangedListener<SearchCategoryViewModel_, SearchCategoryView> listener) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }
    
    @Override
    public SearchCategoryViewModel_ reset() {
        // Clears everything this subclass owns, including the title bit, so a reused model must
        // get a new title before addTo passes again; the base reset runs last.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        // A fresh StringAttributeData rather than a cleared one, so no earlier title value
        // survives the reset.
        this.title_StringAttributeData = new StringAttributeData();
        super.reset();
        return this;
    }
    
    @Override
    public SearchCategoryViewModel_ show() {
        super.show();
        return this;
    }
    
    @Override
    public SearchCategoryViewModel_ show(final boolean show) {
        super.show(show);
        return this;
    }
    
    @Override
    public SearchCategoryViewModel_ spanSizeOverride(final EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
    
    @Override
    public SearchCategoryViewModel_ title(final int stringRes) {
        this.onMutation();
        // Marks the title as given; this is the bit addTo checks.
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        this.title_StringAttributeData.setValue(stringRes);
        return this;
    }
    
    @Override
    public SearchCategoryViewModel_ title(final int stringRes, final Object... formatArgs) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        this.title_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }
    
    @Override
    public SearchCategoryViewModel_ title(final CharSequence title) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        // A null literal title is rejected with IllegalArgumentException; the resource overloads
        // take an int and have no null case.
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        this.title_StringAttributeData.setValue(title);
        return this;
    }
    
    @Override
    public SearchCategoryViewModel_ titleQuantityRes(final int pluralRes, final int quantity, final Object... formatArgs) {
        this.onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        // Example: the same pluralRes with quantity 1 or 5 can yield different plural forms,
        // picked at bind time when the Context is known.
        this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }
    
    @Override
    public String toString() {
        return "SearchCategoryViewModel_{title_StringAttributeData=" + this.title_StringAttributeData + "}" + super.toString();
    }
    
    @Override
    public void bind(final SearchCategoryView searchCategoryView) {
        super.bind(searchCategoryView);
        // Full bind: always resolves the title against the view's Context and pushes it, even if
        // the view already shows that text.
        searchCategoryView.setTitle(this.title_StringAttributeData.toString(searchCategoryView.getContext()));
    }
    
    @Override
    public void bind(final SearchCategoryView searchCategoryView, final EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare against, so the full bind is
        // used.
        if (!(previousModel instanceof SearchCategoryViewModel_)) {
            this.bind(searchCategoryView);
            return;
        }
        final SearchCategoryViewModel_ searchCategoryViewModel_ = (SearchCategoryViewModel_)previousModel;
        // The base bind runs on both paths; only the title push can be skipped.
        super.bind(searchCategoryView);
        // Only rebinds the title when it differs from the previously bound model.
        if ((this.title_StringAttributeData != null) ? (!this.title_StringAttributeData.equals(searchCategoryViewModel_.title_StringAttributeData)) : (searchCategoryViewModel_.title_StringAttributeData != null)) {
            searchCategoryView.setTitle(this.title_StringAttributeData.toString(searchCategoryView.getContext()));
        }
    }
    
    @Override
    public void handlePostBind(final SearchCategoryView searchCategoryView, final int position) {
        // The bound listener runs before the validation below, so a listener that changes the
        // model is caught by it.
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, searchCategoryView, position);
        }
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
    
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SearchCategoryView searchCategoryView, final int position) {
        // Detects changes made to the model after addTo but before binding, reporting the adapter
        // position.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
    
    @Override
    public void onVisibilityChanged(final float visibleHeightPercent, final float visibleWidthPercent, final int visibleHeight, final int visibleWidth, final SearchCategoryView searchCategoryView) {
        // The listener sees the visibility values before the base model's own handling runs.
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, searchCategoryView, visibleHeightPercent, visibleWidthPercent, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(visibleHeightPercent, visibleWidthPercent, visibleHeight, visibleWidth, searchCategoryView);
    }
    
    @Override
    public void onVisibilityStateChanged(final int visibilityState, final SearchCategoryView searchCategoryView) {
        // Same order as above: listener first, then the base class.
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, searchCategoryView, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, searchCategoryView);
    }
    
    @Override
    public void unbind(final SearchCategoryView searchCategoryView) {
        // Unlike the bind side, the base unbind runs first and the listener is told afterwards.
        super.unbind(searchCategoryView);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, searchCategoryView);
        }
    }
}
