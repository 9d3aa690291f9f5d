/*
 * Holds the values for one category-with-image row and copies them onto a CategoryWithImageView
 * when Epoxy binds it. Each attribute setter marks a bit, calls onMutation and stores the value.
 * addTo registers the model with a controller and records its state, so handlePreBind and
 * handlePostBind can detect later changes through hashCode. When a view is rebound from an earlier
 * model of the same type, only the differing attributes are pushed. For listener fields, equals
 * and hashCode look only at whether they are null, and the same rule decides when the click
 * listener is re-sent to the view.
 */
package com.peltadex.categoryselection.presentation.views;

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
 * Epoxy model for {@link CategoryWithImageView}.
 */
public class CategoryWithImageViewModel_ extends EpoxyModel<CategoryWithImageView> implements GeneratedModel<CategoryWithImageView>, CategoryWithImageViewModelBuilder {
    /**
     * Optional lifecycle callbacks, set through onBind, onUnbind, onVisibilityChanged and
     * onVisibilityStateChanged; equals and hashCode see only whether each is null.
     */
    private OnModelBoundListener<CategoryWithImageViewModel_, CategoryWithImageView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CategoryWithImageViewModel_, CategoryWithImageView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CategoryWithImageViewModel_, CategoryWithImageView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CategoryWithImageViewModel_, CategoryWithImageView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    // One bit per attribute: slug, image, itemSelected, title, clickedListener
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
    /**
     * Attribute values start at null or false, which is also what reset restores.
     */
    private String slug_String = null;
    private String image_String = null;
    private boolean itemSelected_Boolean = false;
    /**
     * Starts as an instance holding null text rather than as null, so bind can call toString on it
     * without a null check.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData((CharSequence) null);
    private kotlin.jvm.functions.Function2<? super String, ? super String, Unit> clickedListener_Function2 = null;

    /**
     * Layout used unless layout(int) has chosen another one.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.category_with_image_item;
    }

    /**
     * Always claims the whole row: in a grid with 3 spans this returns 3, so each category item
     * sits on its own line.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * super.addTo puts the model in the controller; addWithDebugValidation then lets the base
     * class remember the model's state, which validateStateHasNotChangedSinceAdded later compares
     * against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Full bind: pushes all five attributes and turns the title into text with the view's own
     * Context.
     */
    @Override
    public void bind(CategoryWithImageView categoryWithImageView) {
        super.bind(categoryWithImageView);
        categoryWithImageView.setItemSelected(this.itemSelected_Boolean);
        categoryWithImageView.setTitle(this.title_StringAttributeData.toString(categoryWithImageView.getContext()));
        categoryWithImageView.setSlug(this.slug_String);
        categoryWithImageView.setClickedListener(this.clickedListener_Function2);
        categoryWithImageView.setImage(this.image_String);
    }

    /**
     * Diffing bind, used when a view is rebound from an earlier model; a previous model of any
     * other type falls back to the full bind.
     */
    @Override
    public void bind(CategoryWithImageView categoryWithImageView, EpoxyModel previousModel) {
        if (!(previousModel instanceof CategoryWithImageViewModel_)) {
            bind(categoryWithImageView);
            return;
        }
        CategoryWithImageViewModel_ that = (CategoryWithImageViewModel_) previousModel;
        // super.bind is still needed here because this path skips the full bind that would
        // otherwise call it.
        super.bind(categoryWithImageView);
        // Only push the attributes that differ from the previously bound model
        boolean itemSelected = this.itemSelected_Boolean;
        if (itemSelected != that.itemSelected_Boolean) {
            categoryWithImageView.setItemSelected(itemSelected);
        }
        StringAttributeData title = this.title_StringAttributeData;
        // Title changes are judged by StringAttributeData.equals on the unresolved data, not on
        // the resolved text.
        if (title == null ? that.title_StringAttributeData != null : !title.equals(that.title_StringAttributeData)) {
            categoryWithImageView.setTitle(this.title_StringAttributeData.toString(categoryWithImageView.getContext()));
        }
        String slug = this.slug_String;
        if (slug == null ? that.slug_String != null : !slug.equals(that.slug_String)) {
            categoryWithImageView.setSlug(this.slug_String);
        }
        // Only nullness is compared, matching equals: when both models carry a listener, the view
        // keeps the one set by the earlier bind.
        if ((this.clickedListener_Function2 == null) != (that.clickedListener_Function2 == null)) {
            categoryWithImageView.setClickedListener(this.clickedListener_Function2);
        }
        String image = this.image_String;
        if (image == null ? that.image_String != null : !image.equals(that.image_String)) {
            categoryWithImageView.setImage(this.image_String);
        }
    }

    /**
     * After binding, the bound listener receives the model, view and position; then the state
     * check throws with the given message if anything, including that listener, changed the model
     * during the bind.
     */
    @Override
    public void handlePostBind(CategoryWithImageView categoryWithImageView, int position) {
        OnModelBoundListener<CategoryWithImageViewModel_, CategoryWithImageView> boundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (boundListener != null) {
            boundListener.onModelBound(this, categoryWithImageView, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Before binding, compares the model's current state with the state recorded in addTo, so a
     * setter call made after adding surfaces here.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, CategoryWithImageView categoryWithImageView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public CategoryWithImageViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * These overrides only narrow the return type, so chained calls keep the concrete model type.
     */
    @Override
    public CategoryWithImageViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CategoryWithImageViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Each attribute setter marks its bit, calls onMutation so the Epoxy base class can refuse
     * changes to a model that is already added, and only then stores the value.
     */
    @Override
    public CategoryWithImageViewModel_ image(String image) {
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.image_String = image;
        return this;
    }

    @Override
    public CategoryWithImageViewModel_ itemSelected(boolean itemSelected) {
        this.assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.itemSelected_Boolean = itemSelected;
        return this;
    }

    @Override
    public CategoryWithImageViewModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Listener setters call onMutation but mark no attribute bit; whether a listener is set still
     * feeds equals and hashCode.
     */
    @Override
    public CategoryWithImageViewModel_ onBind(OnModelBoundListener<CategoryWithImageViewModel_, CategoryWithImageView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CategoryWithImageViewModel_ onUnbind(OnModelUnboundListener<CategoryWithImageViewModel_, CategoryWithImageView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CategoryWithImageViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CategoryWithImageViewModel_, CategoryWithImageView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The model-level listener is told first, with the model and view added to the arguments, and
     * then the base implementation runs.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CategoryWithImageView categoryWithImageView) {
        OnModelVisibilityChangedListener<CategoryWithImageViewModel_, CategoryWithImageView> visibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, categoryWithImageView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, categoryWithImageView);
    }

    @Override
    public CategoryWithImageViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CategoryWithImageViewModel_, CategoryWithImageView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Same order as onVisibilityChanged: the model-level listener first, then the base
     * implementation.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, CategoryWithImageView categoryWithImageView) {
        OnModelVisibilityStateChangedListener<CategoryWithImageViewModel_, CategoryWithImageView> visibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, categoryWithImageView, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, categoryWithImageView);
    }

    @Override
    public CategoryWithImageViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Returns every field to its initial state before the base reset runs. It puts in a fresh
     * StringAttributeData instead of clearing the old one. Unlike the setters, it calls no
     * onMutation.
     */
    @Override
    public CategoryWithImageViewModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.slug_String = null;
        this.image_String = null;
        this.itemSelected_Boolean = false;
        this.title_StringAttributeData = new StringAttributeData((CharSequence) null);
        this.clickedListener_Function2 = null;
        super.reset();
        return this;
    }

    @Override
    public CategoryWithImageViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CategoryWithImageViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CategoryWithImageViewModel_ slug(String slug) {
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.slug_String = slug;
        return this;
    }

    /**
     * All title forms share bit 3 and write into the same StringAttributeData.
     */
    @Override
    public CategoryWithImageViewModel_ title(CharSequence title) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        this.title_StringAttributeData.setValue(title);
        return this;
    }

    /**
     * After the base unbind and the unbound listener, the click listener is removed from the view,
     * so a recycled view no longer calls this model's callback.
     */
    @Override
    public void unbind(CategoryWithImageView categoryWithImageView) {
        super.unbind(categoryWithImageView);
        OnModelUnboundListener<CategoryWithImageViewModel_, CategoryWithImageView> unboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, categoryWithImageView);
        }
        categoryWithImageView.setClickedListener(null);
    }

    @Override
    public CategoryWithImageViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CategoryWithImageViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CategoryWithImageViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Equality covers the base model, whether each listener is set, and every stored attribute
     * value, with the title compared unresolved.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CategoryWithImageViewModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        CategoryWithImageViewModel_ categoryWithImageViewModel_ = (CategoryWithImageViewModel_) obj;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (categoryWithImageViewModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (categoryWithImageViewModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (categoryWithImageViewModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (categoryWithImageViewModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        String slug = this.slug_String;
        if (slug == null ? categoryWithImageViewModel_.slug_String != null : !slug.equals(categoryWithImageViewModel_.slug_String)) {
            return false;
        }
        String image = this.image_String;
        if (image == null ? categoryWithImageViewModel_.image_String != null : !image.equals(categoryWithImageViewModel_.image_String)) {
            return false;
        }
        if (this.itemSelected_Boolean != categoryWithImageViewModel_.itemSelected_Boolean) {
            return false;
        }
        StringAttributeData title = this.title_StringAttributeData;
        if (title == null ? categoryWithImageViewModel_.title_StringAttributeData != null : !title.equals(categoryWithImageViewModel_.title_StringAttributeData)) {
            return false;
        }
        return (this.clickedListener_Function2 == null) == (categoryWithImageViewModel_.clickedListener_Function2 == null);
    }

    @Override
    public int hashCode() {
        // Mixes the same fields as equals in a multiply-by-31 chain; a listener adds 1 when set
        // and 0 otherwise, so models that are equal always hash alike.
        int hashCode = ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        String slug = this.slug_String;
        int hashCode2 = (hashCode + (slug != null ? slug.hashCode() : 0)) * 31;
        String image = this.image_String;
        int hashCode3 = (((hashCode2 + (image != null ? image.hashCode() : 0)) * 31) + (this.itemSelected_Boolean ? 1 : 0)) * 31;
        StringAttributeData title = this.title_StringAttributeData;
        return ((hashCode3 + (title != null ? title.hashCode() : 0)) * 31) + (this.clickedListener_Function2 == null ? 0 : 1);
    }

    @Override
    public CategoryWithImageViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    /**
     * Lists the attribute values but no listeners, then appends the base description.
     */
    @Override
    public String toString() {
        return "CategoryWithImageViewModel_{slug_String=" + this.slug_String + ", image_String=" + this.image_String + ", itemSelected_Boolean=" + this.itemSelected_Boolean + ", title_StringAttributeData=" + this.title_StringAttributeData + "}" + super.toString();
    }

    @Override
    public CategoryWithImageViewModel_ title(int stringRes) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        this.title_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public CategoryWithImageViewModel_ title(int stringRes, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        this.title_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public CategoryWithImageViewModel_ titleQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public kotlin.jvm.functions.Function2<? super String, ? super String, Unit> clickedListener() {
        return this.clickedListener_Function2;
    }

    @Override
    public CategoryWithImageViewModel_ clickedListener(kotlin.jvm.functions.Function2<? super String, ? super String, Unit> clickedListener) {
        this.assignedAttributes_epoxyGeneratedModel.set(4);
        onMutation();
        this.clickedListener_Function2 = clickedListener;
        return this;
    }

    /**
     * Turns the title into text with the given Context, the same way bind does with the view's
     * Context.
     */
    public CharSequence getTitle(Context context) {
        return this.title_StringAttributeData.toString(context);
    }

    public String image() {
        return this.image_String;
    }

    public boolean itemSelected() {
        return this.itemSelected_Boolean;
    }

    public String slug() {
        return this.slug_String;
    }
}
