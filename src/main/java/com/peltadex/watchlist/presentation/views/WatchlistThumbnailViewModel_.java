/*
 * Epoxy model that holds the state of one watchlist thumbnail row and pushes it onto a
 * WatchlistThumbnailView. That state is an editing flag, title, subtitle, thumbnail id, image and
 * two callbacks. Chained setters store each attribute, call onMutation and set a bit in a
 * seven-slot BitSet. bind copies every attribute to the view, while the two-argument bind compares
 * against the previously bound model and calls setters only for what changed. equals and hashCode
 * decide whether a row needs rebinding, and the pre- and post-bind hooks check that the model was
 * not changed after it was added to its controller.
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

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Acts both as the Epoxy model and as its own builder, so each setter returns this concrete type
 * for chaining.
 */
public class WatchlistThumbnailViewModel_ extends EpoxyModel<WatchlistThumbnailView> implements GeneratedModel<WatchlistThumbnailView>, WatchlistThumbnailViewModelBuilder {
    /**
     * Optional lifecycle listeners that take part in equals and hashCode only through whether they
     * are set.
     */
    private OnModelBoundListener<WatchlistThumbnailViewModel_, WatchlistThumbnailView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<WatchlistThumbnailViewModel_, WatchlistThumbnailView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<WatchlistThumbnailViewModel_, WatchlistThumbnailView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<WatchlistThumbnailViewModel_, WatchlistThumbnailView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private Function2<? super String, ? super String, Unit> clickedListener_Function2 = null;
    /**
     * One bit per attribute: 0 editing, 1 subtitle, 2 deleteClicked, 3 thumbnailId, 4 image, 5
     * clickedListener, 6 title. Setters mark their bit and reset clears them all.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);
    private Boolean editing_Boolean = null;
    /**
     * Starts with a null default. Setters replace its value in place, and turning it into text
     * waits until a Context is available, so a resource id or plural can be stored first.
     */
    private StringAttributeData subtitle_StringAttributeData = new StringAttributeData(null);
    private Function1<? super String, Unit> deleteClicked_Function1 = null;
    private String thumbnailId_String = null;
    private String image_String = null;
    private StringAttributeData title_StringAttributeData = new StringAttributeData(null);

    /**
     * Registers through EpoxyModel's own addTo, then runs Epoxy's debug-time validation against
     * the controller.
     */
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Callbacks and listeners compare only by null-ness, so two models whose lambdas differ but
     * are both set count as equal. Data attributes compare by value, with null equal only to null.
     * The base-model comparison in super.equals runs first, and a mismatch there returns false
     * before any field is checked.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof WatchlistThumbnailViewModel_)) {
            return false;
        }
        if (super.equals(o)) {
            WatchlistThumbnailViewModel_ that = (WatchlistThumbnailViewModel_) o;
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
            Boolean editing = this.editing_Boolean;
            if (editing != null) {
                if (!editing.equals(that.editing_Boolean)) {
                    return false;
                }
            } else if (that.editing_Boolean != null) {
                return false;
            }
            StringAttributeData subtitle = this.subtitle_StringAttributeData;
            if (subtitle != null) {
                if (!subtitle.equals(that.subtitle_StringAttributeData)) {
                    return false;
                }
            } else if (that.subtitle_StringAttributeData != null) {
                return false;
            }
            if ((this.deleteClicked_Function1 == null) != (that.deleteClicked_Function1 == null)) {
                return false;
            }
            String str = this.thumbnailId_String;
            if (str != null) {
                if (!str.equals(that.thumbnailId_String)) {
                    return false;
                }
            } else if (that.thumbnailId_String != null) {
                return false;
            }
            String str2 = this.image_String;
            if (str2 != null) {
                if (!str2.equals(that.image_String)) {
                    return false;
                }
            } else if (that.image_String != null) {
                return false;
            }
            if ((this.clickedListener_Function2 == null) != (that.clickedListener_Function2 == null)) {
                return false;
            }
            StringAttributeData title = this.title_StringAttributeData;
            if (title != null) {
                if (!title.equals(that.title_StringAttributeData)) {
                    return false;
                }
            } else if (that.title_StringAttributeData != null) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Resolves whatever form the subtitle was stored in (text, resource, formatted or plural)
     * using the given Context.
     */
    public CharSequence getSubtitle(Context context) {
        return this.subtitle_StringAttributeData.toString(context);
    }

    public CharSequence getTitle(Context context) {
        return this.title_StringAttributeData.toString(context);
    }

    /**
     * Mirrors equals by folding the same fields in the same order with a multiplier of 31. A
     * listener or callback adds 1 when set and 0 when null. For example, from a base hash b with
     * only onBind set, the first step gives 31*b+1 and the second gives 31*(31*b+1).
     */
    public int hashCode() {
        int i;
        int result = super.hashCode();
        // i3 starts at 1 for the clickedListener step and drops to 0 only when that callback is
        // null, while i4 stays 0 unless title data is present.
        int i3 = 1;
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            i = 1;
        } else {
            i = 0;
        }
        result = (31 * result) + i;
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            i = 1;
        } else {
            i = 0;
        }
        result = (31 * result) + i;
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            i = 1;
        } else {
            i = 0;
        }
        result = (31 * result) + i;
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            i = 1;
        } else {
            i = 0;
        }
        result = (31 * result) + i;
        Boolean editing = this.editing_Boolean;
        int i4 = 0;
        if (editing != null) {
            i = editing.hashCode();
        } else {
            i = 0;
        }
        result = (31 * result) + i;
        // Title and subtitle data are never null after construction or reset, so in practice their
        // own hashCode is always used.
        StringAttributeData z = this.subtitle_StringAttributeData;
        if (z != null) {
            i = z.hashCode();
        } else {
            i = 0;
        }
        result = (31 * result) + i;
        if (this.deleteClicked_Function1 != null) {
            i = 1;
        } else {
            i = 0;
        }
        result = (31 * result) + i;
        String str = this.thumbnailId_String;
        if (str != null) {
            i = str.hashCode();
        } else {
            i = 0;
        }
        result = (31 * result) + i;
        str = this.image_String;
        if (str != null) {
            i = str.hashCode();
        } else {
            i = 0;
        }
        result = (31 * result) + i;
        if (this.clickedListener_Function2 == null) {
            i3 = 0;
        }
        result = (31 * result) + i3;
        z = this.title_StringAttributeData;
        if (z != null) {
            i4 = z.hashCode();
        }
        return (31 * result) + i4;
    }

    /**
     * Lists only data attributes, leaving out listeners and callbacks, and then appends the base
     * model's description.
     */
    public String toString() {
        return "WatchlistThumbnailViewModel_{editing_Boolean=" + this.editing_Boolean + ", subtitle_StringAttributeData=" + this.subtitle_StringAttributeData + ", thumbnailId_String=" + this.thumbnailId_String + ", image_String=" + this.image_String + ", title_StringAttributeData=" + this.title_StringAttributeData + "}" + super.toString();
    }

    /**
     * Marks bit 5 and calls onMutation before storing, so Epoxy can reject the change if the model
     * has already been added.
     */
    public WatchlistThumbnailViewModel_ clickedListener(Function2<? super String, ? super String, Unit> clickedListener) {
        this.assignedAttributes_epoxyGeneratedModel.set(5);
        onMutation();
        this.clickedListener_Function2 = clickedListener;
        return this;
    }

    /**
     * Marks bit 2; a null value is stored and later passed to the view as null.
     */
    public WatchlistThumbnailViewModel_ deleteClicked(Function1<? super String, Unit> deleteClicked) {
        this.assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.deleteClicked_Function1 = deleteClicked;
        return this;
    }

    /**
     * Marks bit 0; null is a valid value and reaches the view unchanged on bind.
     */
    public WatchlistThumbnailViewModel_ editing(Boolean editing) {
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.editing_Boolean = editing;
        return this;
    }

    /**
     * Runs the bound listener first and then validates, so a listener that changes this model
     * during binding fails the check.
     */
    public void handlePostBind(WatchlistThumbnailView object, int position) {
        OnModelBoundListener<WatchlistThumbnailViewModel_, WatchlistThumbnailView> listener = this.onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Checks that the model has not changed since it was added, before any view setter runs.
     */
    public void handlePreBind(EpoxyViewHolder holder, WatchlistThumbnailView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public WatchlistThumbnailViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Marks bit 4; the string goes to the view as is.
     */
    public WatchlistThumbnailViewModel_ image(String image) {
        this.assignedAttributes_epoxyGeneratedModel.set(4);
        onMutation();
        this.image_String = image;
        return this;
    }

    /**
     * Listener setters call onMutation but set no bit in the BitSet.
     */
    public WatchlistThumbnailViewModel_ onBind(OnModelBoundListener<WatchlistThumbnailViewModel_, WatchlistThumbnailView> onModelBoundListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
        return this;
    }

    public WatchlistThumbnailViewModel_ onUnbind(OnModelUnboundListener<WatchlistThumbnailViewModel_, WatchlistThumbnailView> onModelUnboundListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
        return this;
    }

    /**
     * Returns every attribute to its initial state, building new StringAttributeData objects with
     * null defaults instead of reusing the old ones, and clears all bits before the base reset.
     */
    public WatchlistThumbnailViewModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.editing_Boolean = null;
        this.subtitle_StringAttributeData = new StringAttributeData(null);
        this.deleteClicked_Function1 = null;
        this.thumbnailId_String = null;
        this.image_String = null;
        this.clickedListener_Function2 = null;
        this.title_StringAttributeData = new StringAttributeData(null);
        super.reset();
        return this;
    }

    /**
     * Stores a plural resource and quantity, and the plural form is chosen when the text is
     * resolved with a Context at bind time. Shares bit 1 with the other subtitle setters, so
     * whichever is called last wins.
     */
    public WatchlistThumbnailViewModel_ subtitleQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        this.subtitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Marks bit 3 and stores the id that bind passes to the view.
     */
    public WatchlistThumbnailViewModel_ thumbnailId(String thumbnailId) {
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.thumbnailId_String = thumbnailId;
        return this;
    }

    /**
     * Plural form of the title, sharing bit 6 with the other title setters.
     */
    public WatchlistThumbnailViewModel_ titleQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(6);
        this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Calls the unbound listener with the view first, then nulls both callbacks on the view so a
     * recycled view keeps no callback from this model until its next bind.
     */
    public void unbind(WatchlistThumbnailView object) {
        super.unbind(object);
        OnModelUnboundListener<WatchlistThumbnailViewModel_, WatchlistThumbnailView> w = this.onModelUnboundListener_epoxyGeneratedModel;
        if (w != null) {
            w.onModelUnbound(this, object);
        }
        object.setDeleteClicked(null);
        object.setClickedListener(null);
    }

    /**
     * Full bind that copies all seven attributes. Title and subtitle are turned into text with the
     * view's own Context.
     */
    public void bind(WatchlistThumbnailView object) {
        super.bind(object);
        object.setEditing(this.editing_Boolean);
        object.setDeleteClicked(this.deleteClicked_Function1);
        object.setTitle(this.title_StringAttributeData.toString(object.getContext()));
        object.setSubtitle(this.subtitle_StringAttributeData.toString(object.getContext()));
        object.setThumbnailId(this.thumbnailId_String);
        object.setClickedListener(this.clickedListener_Function2);
        object.setImage(this.image_String);
    }

    public WatchlistThumbnailViewModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * The model's listener sees the change before the base class handles it.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, WatchlistThumbnailView object) {
        OnModelVisibilityChangedListener<WatchlistThumbnailViewModel_, WatchlistThumbnailView> x = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (x != null) {
            x.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Same order as above: the listener first, then the base class.
     */
    public void onVisibilityStateChanged(int visibilityState, WatchlistThumbnailView object) {
        OnModelVisibilityStateChangedListener<WatchlistThumbnailViewModel_, WatchlistThumbnailView> y = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (y != null) {
            y.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public WatchlistThumbnailViewModel_ show() {
        super.show();
        return this;
    }

    public WatchlistThumbnailViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public WatchlistThumbnailViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Literal subtitle text; onMutation runs before the bit is set and the value replaced.
     */
    public WatchlistThumbnailViewModel_ subtitle(CharSequence subtitle) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        this.subtitle_StringAttributeData.setValue(subtitle);
        return this;
    }

    public WatchlistThumbnailViewModel_ title(CharSequence title) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(6);
        this.title_StringAttributeData.setValue(title);
        return this;
    }

    /**
     * Getters return the stored values without resolving or copying them.
     */
    public Function2<? super String, ? super String, Unit> clickedListener() {
        return this.clickedListener_Function2;
    }

    public Function1<? super String, Unit> deleteClicked() {
        return this.deleteClicked_Function1;
    }

    public Boolean editing() {
        return this.editing_Boolean;
    }

    public String image() {
        return this.image_String;
    }

    public String thumbnailId() {
        return this.thumbnailId_String;
    }

    /**
     * Used unless layout(int) has set a different layout.
     */
    protected int getDefaultLayout() {
        return R.layout.watchlist_thumbnail_item;
    }

    /**
     * Always takes the whole row. In a grid with 3 spans it returns 3, whatever the position or
     * item count.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    public WatchlistThumbnailViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<WatchlistThumbnailViewModel_, WatchlistThumbnailView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    public WatchlistThumbnailViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<WatchlistThumbnailViewModel_, WatchlistThumbnailView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * Stores a string resource id that is resolved against the view's Context at bind time.
     */
    public WatchlistThumbnailViewModel_ subtitle(int subtitleRes) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        this.subtitle_StringAttributeData.setValue(subtitleRes);
        return this;
    }

    public WatchlistThumbnailViewModel_ title(int titleRes) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(6);
        this.title_StringAttributeData.setValue(titleRes);
        return this;
    }

    /**
     * Formatted resource; the format arguments are applied when the text is resolved, not when
     * they are stored.
     */
    public WatchlistThumbnailViewModel_ subtitle(int subtitleRes, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        this.subtitle_StringAttributeData.setValue(subtitleRes, formatArgs);
        return this;
    }

    public WatchlistThumbnailViewModel_ title(int titleRes, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(6);
        this.title_StringAttributeData.setValue(titleRes, formatArgs);
        return this;
    }

    /**
     * Diffing bind: when the previous model is of this type, only attributes that differ are
     * pushed to the view; otherwise it falls back to the full bind. Callbacks are re-set only when
     * exactly one of the old and new values is null. If both are set, the view keeps the callback
     * it already holds.
     */
    public void bind(WatchlistThumbnailView object, EpoxyModel previousModel) {
        if (previousModel instanceof WatchlistThumbnailViewModel_) {
            boolean changed;
            WatchlistThumbnailViewModel_ that = (WatchlistThumbnailViewModel_) previousModel;
            // The base bind runs once here, before any attribute comparison.
            super.bind(object);
            Boolean editing = this.editing_Boolean;
            if (editing != null) {
                if (!editing.equals(that.editing_Boolean)) {
                    object.setEditing(this.editing_Boolean);
                }
            } else if (that.editing_Boolean != null) {
                object.setEditing(this.editing_Boolean);
            }
            // For example, an old null with a new non-null callback sets it, and two non-null
            // callbacks leave the view untouched.
            if ((this.deleteClicked_Function1 == null) != (that.deleteClicked_Function1 == null)) {
                object.setDeleteClicked(this.deleteClicked_Function1);
            }
            // Title and subtitle are compared as stored data, so text is resolved with the view's
            // Context only when they differ.
            StringAttributeData attributeData = this.title_StringAttributeData;
            if (attributeData != null) {
                changed = !attributeData.equals(that.title_StringAttributeData);
            } else {
                changed = that.title_StringAttributeData != null;
            }
            if (changed) {
                object.setTitle(this.title_StringAttributeData.toString(object.getContext()));
            }
            attributeData = this.subtitle_StringAttributeData;
            if (attributeData != null) {
                changed = !attributeData.equals(that.subtitle_StringAttributeData);
            } else {
                changed = that.subtitle_StringAttributeData != null;
            }
            if (changed) {
                object.setSubtitle(this.subtitle_StringAttributeData.toString(object.getContext()));
            }
            String str = this.thumbnailId_String;
            if (str != null) {
                if (!str.equals(that.thumbnailId_String)) {
                    object.setThumbnailId(this.thumbnailId_String);
                }
            } else if (that.thumbnailId_String != null) {
                object.setThumbnailId(this.thumbnailId_String);
            }
            if ((this.clickedListener_Function2 == null) != (that.clickedListener_Function2 == null)) {
                object.setClickedListener(this.clickedListener_Function2);
            }
            // Image is the last attribute, and every branch returns here so the fallback bind
            // below runs only for a different model type.
            str = this.image_String;
            if (str != null) {
                if (!str.equals(that.image_String)) {
                    object.setImage(this.image_String);
                    return;
                }
                return;
            } else if (that.image_String == null) {
                return;
            } else {
                object.setImage(this.image_String);
                return;
            }
        }
        // Reached when there is no previous model of this type, so every attribute is set from
        // scratch.
        bind(object);
    }

    /**
     * The id overloads delegate to EpoxyModel and return this concrete type so chaining keeps the
     * model's own setters available.
     */
    public WatchlistThumbnailViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    public WatchlistThumbnailViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public WatchlistThumbnailViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public WatchlistThumbnailViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public WatchlistThumbnailViewModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    public WatchlistThumbnailViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
