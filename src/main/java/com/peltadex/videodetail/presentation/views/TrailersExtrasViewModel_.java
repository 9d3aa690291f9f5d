/*
 * Describes one trailer row for a list. It stores a poster, a trailer id, a title and a play-click
 * callback, and compares itself with other instances so the list can tell what changed. It pushes
 * those values onto a TrailersExtrasView. Setters report each change through onMutation and mark
 * one bit per attribute, and addTo snapshots the model state that handlePreBind and handlePostBind
 * re-check, so the model must not be edited once added. bind(view, previousModel) copies only the
 * values that differ, and the title stays unresolved until bind supplies the view's context.
 */
package com.peltadex.videodetail.presentation.views;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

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

public class TrailersExtrasViewModel_ extends EpoxyModel<TrailersExtrasView> implements GeneratedModel<TrailersExtrasView>, TrailersExtrasViewModelBuilder {
    /**
     * Optional lifecycle listeners, set through onBind, onUnbind, onVisibilityStateChanged and
     * onVisibilityChanged and called with this model and the view; each may stay null.
     */
    private OnModelBoundListener<TrailersExtrasViewModel_, TrailersExtrasView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<TrailersExtrasViewModel_, TrailersExtrasView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<TrailersExtrasViewModel_, TrailersExtrasView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<TrailersExtrasViewModel_, TrailersExtrasView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * One bit per attribute once its setter has run: 0 poster, 1 trailerId, 2 title, 3
     * onPlayClicked, which is why it is sized for four.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
    private String poster_String = null;
    private String trailerId_String = null;
    /**
     * Holds a non-null holder from the start, so getTitle and bind can call it before any title
     * setter runs; it keeps plain text or a resource id with arguments until a Context is given.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData(null);
    /**
     * Called by the view with a String when play is pressed; only whether it is null takes part in
     * equals and hashCode.
     */
    private Function1<? super String, Unit> onPlayClicked_Function1 = null;

    public TrailersExtrasViewModel_() {
        super();
    }

    /**
     * Adds the model to the controller first, then records its current state so the bind checks
     * can detect later edits.
     */
    @Override
    public void addTo(@NonNull EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public String poster() {
        return poster_String;
    }

    @Override
    public TrailersExtrasViewModel_ poster(String poster) {
        // Marks the attribute as set and reports the change to the base model before storing it,
        // so an edit made after the model was added can be caught.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        poster_String = poster;
        return this;
    }

    public String trailerId() {
        return trailerId_String;
    }

    @Override
    public TrailersExtrasViewModel_ trailerId(String trailerId) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        trailerId_String = trailerId;
        return this;
    }

    /**
     * Resolves the stored title against the given context, which a string or plurals resource
     * title needs.
     */
    public CharSequence getTitle(@NonNull Context context) {
        return title_StringAttributeData.toString(context);
    }

    @Override
    public TrailersExtrasViewModel_ title(CharSequence title) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        title_StringAttributeData.setValue(title);
        return this;
    }

    @Override
    public TrailersExtrasViewModel_ title(@StringRes int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        title_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public TrailersExtrasViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        title_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * Chooses the plural form of pluralRes for quantity and formats it with formatArgs only when
     * resolved, so quantity 1 and quantity 3 may give different strings.
     */
    @Override
    public TrailersExtrasViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public Function1<? super String, Unit> onPlayClicked() {
        return onPlayClicked_Function1;
    }

    @Override
    public TrailersExtrasViewModel_ onPlayClicked(
            Function1<? super String, Unit> onPlayClicked) {
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        onPlayClicked_Function1 = onPlayClicked;
        return this;
    }

    /**
     * Listener setters also count as mutations, because whether a listener is present affects
     * equals and hashCode.
     */
    @Override
    public TrailersExtrasViewModel_ onBind(
            OnModelBoundListener<TrailersExtrasViewModel_, TrailersExtrasView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TrailersExtrasViewModel_ onUnbind(
            OnModelUnboundListener<TrailersExtrasViewModel_, TrailersExtrasView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TrailersExtrasViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TrailersExtrasViewModel_, TrailersExtrasView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TrailersExtrasViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<TrailersExtrasViewModel_, TrailersExtrasView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Notifies the optional listener first, then lets the base model handle the visibility state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, TrailersExtrasView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Runs before the view is bound and fails if any setter ran between addTo and this bind at the
     * given position.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final TrailersExtrasView object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Calls the bound listener before re-checking the snapshot, so an edit made by the listener or
     * during bind is reported.
     */
    @Override
    public void handlePostBind(final TrailersExtrasView object, final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs the base unbind and then the optional unbound listener while the view still holds the
     * play callback.
     */
    @Override
    public void unbind(TrailersExtrasView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Clear the callback so the view no longer references it.
        object.onPlayClicked(null);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, TrailersExtrasView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * show, hide, layout, spanSizeOverride and the id overloads only forward to the base model and
     * return this, so calls can be chained.
     */
    @Override
    public TrailersExtrasViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public TrailersExtrasViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TrailersExtrasViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Always fills the whole row in a grid: with totalSpanCount 3 the item takes all 3 spans at
     * any position.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    public TrailersExtrasViewModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @NonNull
    @Override
    public TrailersExtrasViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Used unless layout(...) picked another layout for this model.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.trailers_extras_item;
    }

    /**
     * Lists poster, trailer id and title only; the listeners and the click callback are left out.
     */
    @Override
    public String toString() {
        return "TrailersExtrasViewModel_{"
                + "poster_String=" + poster_String
                + ", trailerId_String=" + trailerId_String
                + ", title_StringAttributeData=" + title_StringAttributeData
                + "}"
                + super.toString();
    }

    /**
     * Listeners and the click callback compare only by null-ness, so two models holding different
     * non-null lambdas are equal; the strings and the title compare by value.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TrailersExtrasViewModel_)) return false;
        if (!super.equals(o)) return false;
        TrailersExtrasViewModel_ that = (TrailersExtrasViewModel_) o;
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
        if (poster_String != null ? !poster_String.equals(that.poster_String) : that.poster_String != null) {
            return false;
        }
        if (trailerId_String != null ? !trailerId_String.equals(that.trailerId_String) : that.trailerId_String != null) {
            return false;
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            return false;
        }
        if ((onPlayClicked_Function1 == null) != (that.onPlayClicked_Function1 == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener and the callback add 1 when present and 0 when absent,
        // folded with the 31 multiplier, so equal models hash alike.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (poster_String != null ? poster_String.hashCode() : 0);
        result = 31 * result + (trailerId_String != null ? trailerId_String.hashCode() : 0);
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        result = 31 * result + (onPlayClicked_Function1 != null ? 1 : 0);
        return result;
    }

    @Override
    public TrailersExtrasViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TrailersExtrasViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TrailersExtrasViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TrailersExtrasViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TrailersExtrasViewModel_ id(@Nullable CharSequence key, @NonNull CharSequence...
            otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TrailersExtrasViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Full bind: sets every value on the view and resolves the title with the view's own context.
     */
    @Override
    public void bind(final TrailersExtrasView view) {
        super.bind(view);
        view.setPoster(poster_String);
        view.onPlayClicked(onPlayClicked_Function1);
        view.setTrailerId(trailerId_String);
        view.setTitle(title_StringAttributeData.toString(view.getContext()));
    }

    /**
     * Partial bind for a view that last showed previousModel; it touches only values that differ.
     */
    @Override
    public void bind(final TrailersExtrasView view, EpoxyModel<?> previousModel) {
        // A model of another type gives no basis for comparison, so every value is bound.
        if (!(previousModel instanceof TrailersExtrasViewModel_)) {
            bind(view);
            return;
        }
        TrailersExtrasViewModel_ that = (TrailersExtrasViewModel_) previousModel;
        super.bind(view);
        if (poster_String != null ? !poster_String.equals(that.poster_String)
                : that.poster_String != null) {
            view.setPoster(poster_String);
        }
        // The callback is pushed only when it appears or disappears; replacing one non-null
        // callback with another leaves the view's current callback in place.
        if ((onPlayClicked_Function1 == null) != (that.onPlayClicked_Function1 == null)) {
            view.onPlayClicked(onPlayClicked_Function1);
        }
        if (trailerId_String != null ? !trailerId_String.equals(that.trailerId_String)
                : that.trailerId_String != null) {
            view.setTrailerId(trailerId_String);
        }
        // The title is resolved against the view's context only when the stored attribute differs
        // from the previous model's.
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData)
                : that.title_StringAttributeData != null) {
            view.setTitle(title_StringAttributeData.toString(view.getContext()));
        }
    }
}
