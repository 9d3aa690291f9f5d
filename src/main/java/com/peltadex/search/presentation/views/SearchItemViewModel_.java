/*
 * Describes one search-result row for an Epoxy controller. Chained setters collect an item id, an
 * image string, a title, a genres text and a two-string click callback, and bind copies them onto
 * a SearchItemView. Every setter calls onMutation, so the base model can detect changes made after
 * the model was added to a controller. handlePreBind and handlePostBind then check that nothing
 * changed between adding and binding, or during the bind itself. equals and hashCode compare data
 * values but only the presence of listeners, and the partial bind uses the same rules to push just
 * the attributes that changed.
 */
package com.peltadex.search.presentation.views;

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

/**
 * Implementing SearchItemViewModelBuilder makes each setter return this concrete type, so calls
 * can be chained and then ended with addTo or id.
 */
public class SearchItemViewModel_ extends EpoxyModel<SearchItemView> implements GeneratedModel<SearchItemView>, SearchItemViewModelBuilder {

    /**
     * Tracks which attributes have been assigned, one bit per attribute.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

    /**
     * Backing value for attribute itemId
     */
    private String itemId_String = null;
    /**
     * Backing value for attribute image
     */
    private String image_String = null;
    /**
     * Backing value for attribute title
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData((CharSequence) null);
    /**
     * Backing value for attribute genres
     */
    private StringAttributeData genres_StringAttributeData = new StringAttributeData((CharSequence) null);
    /**
     * Backing value for attribute clickedListener
     */
    private Function2<? super String, ? super String, Unit> clickedListener_Function2 = null;

    /**
     * Called from handlePostBind after the view is filled in; like the other three listeners, it
     * counts in equals only by its presence.
     */
    private OnModelBoundListener<SearchItemViewModel_, SearchItemView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SearchItemViewModel_, SearchItemView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SearchItemViewModel_, SearchItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SearchItemViewModel_, SearchItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * The base class registers the model first; the debug validation that follows works on a model
     * that is already added.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
    /**
     * Listeners and the click callback are compared only by null-ness, so two models with equal
     * data but different lambda instances count as equal. For example, both with itemId "a" and
     * any non-null callback are equal. The string and StringAttributeData fields are compared by
     * value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchItemViewModel_)) return false;
        if (!super.equals(o)) return false;
        SearchItemViewModel_ that = (SearchItemViewModel_) o;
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
        if (itemId_String != null ? !itemId_String.equals(that.itemId_String) : that.itemId_String != null) {
            return false;
        }
        if (image_String != null ? !image_String.equals(that.image_String) : that.image_String != null) {
            return false;
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            return false;
        }
        if (genres_StringAttributeData != null ? !genres_StringAttributeData.equals(that.genres_StringAttributeData) : that.genres_StringAttributeData != null) {
            return false;
        }
        if ((clickedListener_Function2 == null) != (that.clickedListener_Function2 == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals: each listener adds 1 or 0 instead of its own hash, so models that equals
     * treats as the same also hash the same.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (itemId_String != null ? itemId_String.hashCode() : 0);
        result = 31 * result + (image_String != null ? image_String.hashCode() : 0);
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        result = 31 * result + (genres_StringAttributeData != null ? genres_StringAttributeData.hashCode() : 0);
        result = 31 * result + (clickedListener_Function2 != null ? 1 : 0);
        return result;
    }

    /**
     * Leaves out the listeners and the callback; the base model's text is appended after the
     * closing brace.
     */
    @Override
    public String toString() {
        return "SearchItemViewModel_{" +
                "itemId_String=" + itemId_String +
                ", image_String=" + image_String +
                ", title_StringAttributeData=" + title_StringAttributeData +
                ", genres_StringAttributeData=" + genres_StringAttributeData +
                "}" + super.toString();
    }

    /**
     * The bound listener runs before the check, so if that listener changes the model, the check
     * reports a change during the bind call.
     */
    @Override
    public void handlePostBind(final SearchItemView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Catches any setter called after addTo but before the view is bound, using the state recorded
     * when the model was added.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SearchItemView object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Used when no layout was set through layout(int).
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.search_item;
    }

    /**
     * The unbound listener sees the view before its click callback is cleared. Clearing it means a
     * recycled view keeps no callback from this model; the other attributes are left as they were.
     */
    @Override
    public void unbind(SearchItemView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setClickedListener(null);
    }

    /**
     * Title and genres may hold a resource id, format arguments or a plural, so they are turned
     * into text with the view's own context at bind time.
     */
    @Override
    public void bind(SearchItemView object) {
        super.bind(object);
        object.setGenres(genres_StringAttributeData.toString(object.getContext()));
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
        object.setItemId(itemId_String);
        object.setClickedListener(clickedListener_Function2);
        object.setImage(image_String);
    }

    /**
     * Epoxy passes the model that was last bound to this view. When that model is another type,
     * nothing can be compared, so a full bind is done.
     */
    @Override
    public void bind(SearchItemView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof SearchItemViewModel_)) {
            bind(object);
            return;
        }
        SearchItemViewModel_ that = (SearchItemViewModel_) previousModel;
        // The base bind runs before the per-attribute checks, just as in the full bind.
        super.bind(object);

        // Only push the attributes that differ from the previously bound model
        if (genres_StringAttributeData != null ? !genres_StringAttributeData.equals(that.genres_StringAttributeData) : that.genres_StringAttributeData != null) {
            object.setGenres(genres_StringAttributeData.toString(object.getContext()));
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            object.setTitle(title_StringAttributeData.toString(object.getContext()));
        }
        if (itemId_String != null ? !itemId_String.equals(that.itemId_String) : that.itemId_String != null) {
            object.setItemId(itemId_String);
        }
        // Like equals, this looks only at whether each side has a callback. The view is updated
        // only when one side has a callback and the other does not.
        if ((clickedListener_Function2 == null) != (that.clickedListener_Function2 == null)) {
            object.setClickedListener(clickedListener_Function2);
        }
        if (image_String != null ? !image_String.equals(that.image_String) : that.image_String != null) {
            object.setImage(image_String);
        }
    }

    /**
     * onMutation runs before the field changes, so a call after the model was added is caught by
     * the validation in handlePreBind.
     */
    @Override
    public SearchItemViewModel_ itemId(String itemId) {
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.itemId_String = itemId;
        return this;
    }

    /**
     * Returns the raw stored value, which may be null if never set or after reset.
     */
    public String itemId() {
        return itemId_String;
    }

    @Override
    public SearchItemViewModel_ image(String image) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.image_String = image;
        return this;
    }

    public String image() {
        return image_String;
    }

    /**
     * Changes the existing wrapper in place, replacing whatever form the title held before: plain
     * text, a resource id or a plural.
     */
    @Override
    public SearchItemViewModel_ title(CharSequence title) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        this.title_StringAttributeData.setValue(title);
        return this;
    }

    /**
     * Only the resource id is stored; it is looked up when bind or getTitle supplies a context.
     */
    @Override
    public SearchItemViewModel_ title(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        this.title_StringAttributeData.setValue(stringRes);
        return this;
    }

    /**
     * The format arguments are kept with the id and applied when the text is resolved with a
     * context.
     */
    @Override
    public SearchItemViewModel_ title(int stringRes,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        this.title_StringAttributeData.setValue(stringRes,formatArgs);
        return this;
    }

    /**
     * The quantity chooses the plural form and is kept with the arguments. For example, quantity 1
     * and quantity 3 can resolve to different strings from the same pluralRes.
     */
    @Override
    public SearchItemViewModel_ titleQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        this.title_StringAttributeData.setValue(pluralRes,quantity,formatArgs);
        return this;
    }

    /**
     * Resolves the title with the caller's context, which is needed when it holds a resource id
     * rather than plain text.
     */
    public CharSequence getTitle(Context context) {
        return title_StringAttributeData
                .toString(context);
    }

    /**
     * Works like title(CharSequence) but fills bit 3 and the genres wrapper.
     */
    @Override
    public SearchItemViewModel_ genres(CharSequence genres) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        this.genres_StringAttributeData.setValue(genres);
        return this;
    }

    /**
     * Stores only the id; the text is looked up with a context at bind time.
     */
    @Override
    public SearchItemViewModel_ genres(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        this.genres_StringAttributeData.setValue(stringRes);
        return this;
    }

    /**
     * The arguments are applied when the genres text is resolved.
     */
    @Override
    public SearchItemViewModel_ genres(int stringRes,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        this.genres_StringAttributeData.setValue(stringRes,formatArgs);
        return this;
    }

    /**
     * The quantity selects the plural form of pluralRes when the text is resolved.
     */
    @Override
    public SearchItemViewModel_ genresQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        this.genres_StringAttributeData.setValue(pluralRes,quantity,formatArgs);
        return this;
    }

    /**
     * Resolves the genres text with the given context, in the same way as getTitle.
     */
    public CharSequence getGenres(Context context) {
        return genres_StringAttributeData
                .toString(context);
    }

    /**
     * A change only from one non-null callback to another leaves equality and hashCode unchanged.
     */
    @Override
    public SearchItemViewModel_ clickedListener(
            Function2<? super String, ? super String, Unit> clickedListener) {
        assignedAttributes_epoxyGeneratedModel.set(4);
        onMutation();
        this.clickedListener_Function2 = clickedListener;
        return this;
    }

    public Function2<? super String, ? super String, Unit> clickedListener() {
        return clickedListener_Function2;
    }

    /**
     * Replacing one listener with another non-null listener does not change equality; only going
     * to or from null does.
     */
    @Override
    public SearchItemViewModel_ onBind(
            OnModelBoundListener<SearchItemViewModel_, SearchItemView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * This listener is called in unbind before the view's click callback is cleared.
     */
    @Override
    public SearchItemViewModel_ onUnbind(
            OnModelUnboundListener<SearchItemViewModel_, SearchItemView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Called with the model, the view and the new state, before the base class handles the event.
     */
    @Override
    public SearchItemViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SearchItemViewModel_, SearchItemView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Receives the visible percentages and pixel sizes of the row.
     */
    @Override
    public SearchItemViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SearchItemViewModel_, SearchItemView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The registered listener is told first, and then the base class handles the same values.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, SearchItemView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * As in onVisibilityChanged, the listener runs before the base class.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, SearchItemView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Title and genres get new wrappers around null, matching their initial values, rather than
     * being changed in place. The base reset runs last, after all of this model's state is
     * cleared.
     */
    @Override
    public SearchItemViewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        this.itemId_String = null;
        this.image_String = null;
        this.title_StringAttributeData = new StringAttributeData((CharSequence) null);
        this.genres_StringAttributeData = new StringAttributeData((CharSequence) null);
        this.clickedListener_Function2 = null;
        super.reset();
        return this;
    }

    /**
     * Like the overrides that follow, this only calls the base method and returns this concrete
     * type so chaining keeps the builder's setters.
     */
    @Override
    public SearchItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * The row's stable id, which Epoxy uses together with equals to decide whether to rebind.
     */
    @Override
    public SearchItemViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Builds the id from two longs; the combining is done by the base class.
     */
    @Override
    public SearchItemViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    /**
     * A text key, for example an item id string, turned into a numeric id by the base class.
     */
    @Override
    public SearchItemViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Several keys together form a single id.
     */
    @Override
    public SearchItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    /**
     * A key and a number together form a single id.
     */
    @Override
    public SearchItemViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Any count of numbers together form a single id.
     */
    @Override
    public SearchItemViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Overrides the layout that getDefaultLayout supplies.
     */
    @Override
    public SearchItemViewModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Marks the model as shown.
     */
    @Override
    public SearchItemViewModel_ show() {
        super.show();
        return this;
    }

    /**
     * Shows the model when the flag is true and hides it when it is false.
     */
    @Override
    public SearchItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * The model is hidden but still counted by the controller.
     */
    @Override
    public SearchItemViewModel_ hide() {
        super.hide();
        return this;
    }

    // Always spans the full row
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns every span the grid has. For example, with a total span count of 3, it returns 3
        // no matter what the position or item count is.
        return totalSpanCount;
    }

}
