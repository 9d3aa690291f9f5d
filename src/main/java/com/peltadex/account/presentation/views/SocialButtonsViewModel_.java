/*
 * Describes a full-width list item that wraps a SocialButtonsView built in code and hands it three
 * optional zero-argument callbacks, for Facebook, Twitter and Instagram. A caller creates the
 * model, sets callbacks, ids and listeners through the chaining setters, then adds it to an
 * EpoxyController. The list later calls the bind methods to push the stored callbacks into the
 * view, and unbind to clear them. Equality and hashing look only at whether each callback or
 * listener is set, not at which one it is. Those same values drive the partial rebind in bind with
 * a previous model.
 */
package com.peltadex.account.presentation.views;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithView;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.jvm.functions.Function0;

import java.util.BitSet;

public class SocialButtonsViewModel_ extends EpoxyModelWithView<SocialButtonsView> implements GeneratedModel<SocialButtonsView>, SocialButtonsViewModelBuilder {
    /**
     * Optional hooks for the bind, unbind and visibility events; each stays null until its
     * matching on... setter runs, and each is checked for null before it is called.
     */
    private OnModelBoundListener<SocialButtonsViewModel_, SocialButtonsView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SocialButtonsViewModel_, SocialButtonsView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SocialButtonsViewModel_, SocialButtonsView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SocialButtonsViewModel_, SocialButtonsView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Records which callback setter has run: bit 0 for facebook, bit 1 for twitter, bit 2 for
     * instagram. reset clears every bit.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
    /**
     * All three callbacks start as null, and a null value is passed to the view as is when
     * binding.
     */
    private Function0<?> facebookCallback_Function0 = null;
    private Function0<?> twitterCallback_Function0 = null;
    private Function0<?> instagramCallback_Function0 = null;

    public SocialButtonsViewModel_() {
        super();
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SocialButtonsViewModel_)) return false;
        if (!super.equals(o)) return false;
        SocialButtonsViewModel_ that = (SocialButtonsViewModel_) o;
        // Each field is compared only by whether it is null, so two models holding different
        // non-null functions count as equal.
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
        if ((facebookCallback_Function0 == null) != (that.facebookCallback_Function0 == null)) {
            return false;
        }
        if ((twitterCallback_Function0 == null) != (that.twitterCallback_Function0 == null)) {
            return false;
        }
        if ((instagramCallback_Function0 == null) != (that.instagramCallback_Function0 == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds in one 0 or 1 per field, in the same order equals uses. With super hash h and only
        // the facebook callback set, the four listener lines give 31^4·h, then facebook gives
        // 31^5·h+1, twitter 31^6·h+31, and instagram 31^7·h+961, all in wrapping int arithmetic.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (facebookCallback_Function0 != null ? 1 : 0);
        result = 31 * result + (twitterCallback_Function0 != null ? 1 : 0);
        result = 31 * result + (instagramCallback_Function0 != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Adds no fields of its own, so the output is empty braces followed by the superclass
        // text.
        return "SocialButtonsViewModel_{"
                + "}"
                + super.toString();
    }

    @Override
    protected SocialButtonsView buildView(ViewGroup parent) {
        // The view is built in code from the parent's context instead of being inflated. It gets
        // full width and content height, and the margin params leave room for margins to be set.
        SocialButtonsView view = new SocialButtonsView(parent.getContext());
        view.setLayoutParams(
                new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public Function0<?> facebookCallback() {
        return facebookCallback_Function0;
    }

    @Override
    public SocialButtonsViewModel_ facebookCallback(Function0<?> facebookCallback) {
        // In each callback setter the bit is set and onMutation runs before the field is assigned.
        // This lets Epoxy check the change against the added-to-controller state before the value
        // is stored. The same order holds for the twitter and instagram setters below.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.facebookCallback_Function0 = facebookCallback;
        return this;
    }

    public Function0<?> twitterCallback() {
        return twitterCallback_Function0;
    }

    @Override
    public SocialButtonsViewModel_ twitterCallback(Function0<?> twitterCallback) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.twitterCallback_Function0 = twitterCallback;
        return this;
    }

    public Function0<?> instagramCallback() {
        return instagramCallback_Function0;
    }

    @Override
    public SocialButtonsViewModel_ instagramCallback(Function0<?> instagramCallback) {
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.instagramCallback_Function0 = instagramCallback;
        return this;
    }
    /**
     * Each id, show and hide overload forwards to EpoxyModel and returns this with the concrete
     * type, so builder chains keep access to the callback setters.
     */
    @Override
    public SocialButtonsViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SocialButtonsViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SocialButtonsViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SocialButtonsViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SocialButtonsViewModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public SocialButtonsViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
    public SocialButtonsViewModel_ show() {
        super.show();
        return this;
    }

    public SocialButtonsViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public SocialButtonsViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public SocialButtonsViewModel_ onBind(OnModelBoundListener<SocialButtonsViewModel_, SocialButtonsView> listener)
    {
        // Listener setters also call onMutation first; they touch no bit in
        // assignedAttributes_epoxyGeneratedModel.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SocialButtonsViewModel_ onUnbind(OnModelUnboundListener<SocialButtonsViewModel_, SocialButtonsView> listener)
    {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SocialButtonsViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SocialButtonsViewModel_, SocialButtonsView> listener)
    {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SocialButtonsViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SocialButtonsViewModel_, SocialButtonsView> listener)
    {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SocialButtonsViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }
    @Override
    public SocialButtonsViewModel_ layout(int layoutRes) {
        // Always throws, because the view comes from buildView and there is no layout resource to
        // inflate.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public SocialButtonsViewModel_ reset() {
        // Returns every listener, bit and callback to its starting null or clear state before the
        // superclass resets its own state.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.facebookCallback_Function0 = null;
        this.twitterCallback_Function0 = null;
        this.instagramCallback_Function0 = null;
        super.reset();
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, final SocialButtonsView view, int position) {
        // Fails if the model changed between being added to the controller and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final SocialButtonsView view, int position) {
        // The bound listener runs before the check that follows it, so a listener that changes the
        // model makes that check report a change during the bind call.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(SocialButtonsView object) {
        // After the unbound listener runs, all three callbacks are set to null on the view. This
        // keeps a recycled view from holding or invoking this model's functions.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setFacebookCallback(null);
        object.setTwitterCallback(null);
        object.setInstagramCallback(null);
    }

    @Override
    public void bind(final SocialButtonsView object) {
        // Pushes all three stored callbacks, including nulls, unconditionally.
        super.bind(object);
        object.setTwitterCallback(twitterCallback_Function0);
        object.setFacebookCallback(facebookCallback_Function0);
        object.setInstagramCallback(instagramCallback_Function0);
    }

    @Override
    public void bind(final SocialButtonsView object, EpoxyModel previousModel) {
        // With no previous model of this type there is nothing to compare against, so it falls
        // back to the full bind.
        if (!(previousModel instanceof SocialButtonsViewModel_)) {
            bind(object);
            return;
        }
        SocialButtonsViewModel_ that = (SocialButtonsViewModel_) previousModel;
        super.bind(object);
        // A callback is re-set only when its null-ness differs from the previous model's. For
        // example, if the previous facebook value was null and this one is not,
        // setFacebookCallback runs. If both are non-null, nothing is set and the view keeps
        // whatever it already held.
        if ((twitterCallback_Function0 == null) != (that.twitterCallback_Function0 == null)) {
            object.setTwitterCallback(twitterCallback_Function0);
        }
        if ((facebookCallback_Function0 == null) != (that.facebookCallback_Function0 == null)) {
            object.setFacebookCallback(facebookCallback_Function0);
        }
        if ((instagramCallback_Function0 == null) != (that.instagramCallback_Function0 == null)) {
            object.setInstagramCallback(instagramCallback_Function0);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SocialButtonsView view) {
        // Each visibility method calls the user listener first, then lets the superclass handle
        // the same event.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx, int visibleWidthPx, SocialButtonsView view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, view);
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Returning the full span count makes the item take a whole row in a grid layout, whatever
        // its position or the item count.
        return spanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
