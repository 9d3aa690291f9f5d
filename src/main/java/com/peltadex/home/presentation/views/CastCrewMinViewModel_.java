/*
 * Describes one cast or crew row for an Epoxy list and pushes its values onto a CastCrewMinView.
 * Each attribute setter marks a bit in assignedAttributes, calls onMutation and stores the value.
 * bind copies every value onto the view, while the two-argument bind copies only the values that
 * differ from the model bound there before. equals and hashCode decide whether Epoxy treats a row
 * as changed, and they compare listeners and the click callback only by whether they are null.
 * addTo registers the model for debug validation, and both handlePreBind and handlePostBind then
 * check that it has not changed since.
 */
package com.peltadex.home.presentation.views;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CastCrewMinViewModel_ extends EpoxyModel<CastCrewMinView> implements GeneratedModel<CastCrewMinView>, CastCrewMinViewModelBuilder {

    /**
     * These optional lifecycle listeners stay null until their setters are called, and each is
     * invoked only when set.
     */
    private OnModelBoundListener<CastCrewMinViewModel_, CastCrewMinView> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<CastCrewMinViewModel_, CastCrewMinView> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<CastCrewMinViewModel_, CastCrewMinView> onModelVisibilityChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<CastCrewMinViewModel_, CastCrewMinView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * One bit per attribute: 0 image, 1 sex, 2 actorId, 3 title, 4 onClicked. The setters set
     * these bits and reset clears them.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

    private String image_String = null;

    private boolean sex_Boolean = false;

    private String actorId_String = null;

    /**
     * Holds either plain text or a string or plural resource id with arguments, and becomes text
     * only when resolved against a Context at bind time.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData(null);

    /**
     * Stored as passed and handed to the view on bind; the view invokes it with the actor id when
     * the item is clicked.
     */
    private Function1<? super String, Unit> onClicked_Function1 = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model for Epoxy's debug validation once it has been added, which the
        // pre-bind and post-bind checks rely on to detect later changes.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CastCrewMinView object,
                              final int position) {
        // Fails if the model's state differs from what was recorded when it was added to the
        // controller, before any view is touched.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(CastCrewMinView view) {
        super.bind(view);
        // setSex runs before setImage because setImage picks its placeholder from the stored sex
        // flag; in the other order a recycled view would use the previous row's flag.
        view.setSex(sex_Boolean);
        view.onClicked(onClicked_Function1);
        // The title is resolved here with the view's Context, so resource ids and plural
        // quantities turn into text.
        view.setTitle(title_StringAttributeData.toString(view.getContext()));
        view.setImage(image_String);
        view.setActorId(actorId_String);
    }

    @Override
    public void bind(CastCrewMinView view, EpoxyModel<?> previouslyBoundModel) {
        // A model of any other type gives nothing to compare against, so every attribute is
        // applied.
        if (!(previouslyBoundModel instanceof CastCrewMinViewModel_)) {
            bind(view);
            return;
        }
        CastCrewMinViewModel_ that = (CastCrewMinViewModel_) previouslyBoundModel;
        super.bind(view);

        // Within this diff, sex is still applied before the image, so a changed image gets the
        // matching placeholder.
        if (sex_Boolean != that.sex_Boolean) {
            view.setSex(sex_Boolean);
        }

        // The click handler is re-installed only when the callback switches between null and
        // non-null, matching equals. Replacing one non-null callback with another leaves the
        // view's existing handler in place.
        if ((onClicked_Function1 == null) != (that.onClicked_Function1 == null)) {
            view.onClicked(onClicked_Function1);
        }

        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            view.setTitle(title_StringAttributeData.toString(view.getContext()));
        }

        if (image_String != null ? !image_String.equals(that.image_String) : that.image_String != null) {
            view.setImage(image_String);
        }

        if (actorId_String != null ? !actorId_String.equals(that.actorId_String) : that.actorId_String != null) {
            view.setActorId(actorId_String);
        }
    }

    @Override
    public void handlePostBind(final CastCrewMinView object, int position) {
        // The bound listener runs before the check, so any change it makes to the model is also
        // reported by the validation that follows.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public CastCrewMinViewModel_ actorId(String actorId) {
        // onMutation runs before the field is written, so the new value is not stored if the
        // change is rejected.
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.actorId_String = actorId;
        return this;
    }

    /**
     * The plain getters return the stored value without marking bits or calling onMutation.
     */
    public String actorId() {
        return actorId_String;
    }

    @Override
    public CastCrewMinViewModel_ image(String image) {
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.image_String = image;
        return this;
    }

    public String image() {
        return image_String;
    }

    @Override
    public CastCrewMinViewModel_ onBind(
            OnModelBoundListener<CastCrewMinViewModel_, CastCrewMinView> onModelBoundListener_epoxyGeneratedModel) {
        // Listener setters call onMutation but set no bit, since listeners are not counted among
        // the five attributes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public CastCrewMinViewModel_ onClicked(Function1<? super String, Unit> onClicked) {
        assignedAttributes_epoxyGeneratedModel.set(4);
        onMutation();
        this.onClicked_Function1 = onClicked;
        return this;
    }

    @Override
    public CastCrewMinViewModel_ onUnbind(
            OnModelUnboundListener<CastCrewMinViewModel_, CastCrewMinView> onModelUnboundListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public CastCrewMinViewModel_ reset() {
        // Returns every field to its initial value, using a fresh StringAttributeData so no title
        // state carries over from earlier use.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        image_String = null;
        sex_Boolean = false;
        actorId_String = null;
        title_StringAttributeData = new StringAttributeData(null);
        onClicked_Function1 = null;
        super.reset();
        return this;
    }

    @Override
    public CastCrewMinViewModel_ sex(boolean sex) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.sex_Boolean = sex;
        return this;
    }

    public boolean sex() {
        return sex_Boolean;
    }

    @Override
    public CastCrewMinViewModel_ titleQuantityRes(int title, int quantity, Object... formatArgs) {
        // Stores a plural resource with its quantity and format arguments; the plural form is
        // chosen only when the title is resolved at bind.
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        title_StringAttributeData.setValue(title, quantity, formatArgs);
        return this;
    }

    @Override
    public void unbind(CastCrewMinView view) {
        super.unbind(view);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
        // Unbinding installs a handler with a null callback, so a recycled view does nothing on
        // click until the next bind supplies a callback.
        view.onClicked(null);
    }

    @Override
    public CastCrewMinViewModel_ layout(int layoutRes) {
        // Changes only the layout resource used instead of the default one; the view class stays
        // CastCrewMinView.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, CastCrewMinView view) {
        // The model's own listener is notified first, and then Epoxy's default handling runs.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CastCrewMinView view) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public CastCrewMinViewModel_ title(CharSequence title) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        title_StringAttributeData.setValue(title);
        return this;
    }

    public CharSequence getTitle(Context context) {
        // Resolves the title with the given Context in the same way bind does.
        return title_StringAttributeData.toString(context);
    }

    @Override
    public CastCrewMinViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<CastCrewMinViewModel_, CastCrewMinView> onModelVisibilityChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public CastCrewMinViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CastCrewMinViewModel_, CastCrewMinView> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public CastCrewMinViewModel_ title(int title) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        title_StringAttributeData.setValue(title);
        return this;
    }

    @Override
    public CastCrewMinViewModel_ title(int title, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        title_StringAttributeData.setValue(title, formatArgs);
        return this;
    }

    @Override
    public CastCrewMinViewModel_ id(long id) {
        // Each id overload only delegates to Epoxy and narrows the return type, so calls can chain
        // on this class.
        super.id(id);
        return this;
    }

    @Override
    public CastCrewMinViewModel_ id(Number... mixed) {
        super.id(mixed);
        return this;
    }

    @Override
    public CastCrewMinViewModel_ id(long key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public CastCrewMinViewModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public CastCrewMinViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CastCrewMinViewModel_ id(CharSequence key, CharSequence... other) {
        super.id(key, other);
        return this;
    }

    @Override
    public CastCrewMinViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public CastCrewMinViewModel_ show() {
        // show, show(boolean) and hide set Epoxy's visibility flag and return this for chaining.
        super.show();
        return this;
    }

    @Override
    public CastCrewMinViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CastCrewMinViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Returns the stored callback so callers can read back what was set.
     */
    public Function1<? super String, Unit> onClicked() {
        return onClicked_Function1;
    }

    @Override
    protected int getDefaultLayout() {
        // Used whenever layout has not been given a different resource.
        return R.layout.cast_crew_min_item;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The item always takes the whole row: with a span count of 3 this returns 3, so in a grid
        // each cast item sits on its own line.
        return totalSpanCount;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CastCrewMinViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CastCrewMinViewModel_ that = (CastCrewMinViewModel_) o;
        // Listeners and the callback count only by nullness, so two models that differ only in
        // which non-null lambda they hold are equal and are not rebound.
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
        // String attributes use a null-safe comparison, so two null values match.
        if (image_String != null ? !image_String.equals(that.image_String) : that.image_String != null) {
            return false;
        }
        if (sex_Boolean != that.sex_Boolean) {
            return false;
        }
        if (actorId_String != null ? !actorId_String.equals(that.actorId_String) : that.actorId_String != null) {
            return false;
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            return false;
        }
        return (onClicked_Function1 == null) == (that.onClicked_Function1 == null);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener and the callback add 1 or 0, so the hash never depends on
        // lambda identity. Each step computes result = 31 * result + part.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (image_String != null ? image_String.hashCode() : 0);
        result = 31 * result + (sex_Boolean ? 1 : 0);
        result = 31 * result + (actorId_String != null ? actorId_String.hashCode() : 0);
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        result = 31 * result + (onClicked_Function1 != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners and the click callback are left out of the printed form.
        return "CastCrewMinViewModel_{" +
                "image_String=" + image_String +
                ", sex_Boolean=" + sex_Boolean +
                ", actorId_String=" + actorId_String +
                ", title_StringAttributeData=" + title_StringAttributeData +
                "}" + super.toString();
    }
}
