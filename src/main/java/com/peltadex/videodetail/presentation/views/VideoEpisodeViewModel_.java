/*
 * Holds the data for one episode row in an Epoxy list and pushes it onto a VideoEpisodeView when
 * the row is bound. Each chained setter calls onMutation, records its value and marks its slot in
 * a bit set, which lets the base model notice changes made after the row was added; addTo then
 * insists that an episode id was supplied. The one-argument bind copies every field to the view,
 * the two-argument bind copies only fields that differ from the previous model, and unbind
 * detaches the click callbacks. equals and hashCode cover the data fields but reduce every
 * listener to whether it is set.
 */
package com.peltadex.videodetail.presentation.views;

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
import kotlin.Unit;

/**
 * Title, description and length are StringAttributeData, so each can hold a literal, a resource, a
 * formatted resource or a plural resource, and becomes text only when a Context is available at
 * bind time.
 */
public class VideoEpisodeViewModel_ extends EpoxyModel<VideoEpisodeView> implements GeneratedModel<VideoEpisodeView>, VideoEpisodeViewModelBuilder {
    private StringAttributeData description_StringAttributeData = new StringAttributeData(null);
    private Function1<? super String, Unit> episodeClickedListener_Function1 = null;
    private String episodeId_String;
    private Function1<? super String, Unit> rightIconClickedListener_Function1 = null;
    private StringAttributeData title_StringAttributeData = new StringAttributeData(null);
    private OnModelBoundListener<VideoEpisodeViewModel_, VideoEpisodeView> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Slots: 0 episode id, 1 poster URL, 2 progress, 3 title, 4 description, 5 length, 6 episode
     * click, 7 right icon click. Only slot 0 is ever read, by addTo, and reset clears them all.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel;
    private StringAttributeData length_StringAttributeData;
    private OnModelVisibilityChangedListener<VideoEpisodeViewModel_, VideoEpisodeView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<VideoEpisodeViewModel_, VideoEpisodeView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private int progress_Int;
    private OnModelUnboundListener<VideoEpisodeViewModel_, VideoEpisodeView> onModelUnboundListener_epoxyGeneratedModel;
    private String posterUrl_String;

    public VideoEpisodeViewModel_() {
        assignedAttributes_epoxyGeneratedModel = new BitSet(8);
        // These defaults match what reset restores, so a row built without these setters binds no
        // poster, zero progress and an empty length.
        posterUrl_String = null;
        progress_Int = 0;
        length_StringAttributeData = new StringAttributeData(null);
    }

    /**
     * The id check runs after the base addTo and debug validation, so a row without an episode id
     * fails as soon as the controller adds it rather than later at bind time.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setEpisodeId");
        }
    }

    /**
     * Listeners count only by presence: two rows holding different non-null click lambdas compare
     * equal, so rebuilding a row with new lambda instances does not make it differ.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VideoEpisodeViewModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        VideoEpisodeViewModel_ that = (VideoEpisodeViewModel_) obj;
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
        // Null-safe comparison: two null ids match, and a null id never matches a set one.
        if (episodeId_String != null ? !episodeId_String.equals(that.episodeId_String) : that.episodeId_String != null) {
            return false;
        }
        if (posterUrl_String != null ? !posterUrl_String.equals(that.posterUrl_String) : that.posterUrl_String != null) {
            return false;
        }
        if (progress_Int != that.progress_Int) {
            return false;
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            return false;
        }
        if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
            return false;
        }
        if (length_StringAttributeData != null ? !length_StringAttributeData.equals(that.length_StringAttributeData) : that.length_StringAttributeData != null) {
            return false;
        }
        if ((episodeClickedListener_Function1 == null) != (that.episodeClickedListener_Function1 == null)) {
            return false;
        }
        return (rightIconClickedListener_Function1 == null) == (that.rightIconClickedListener_Function1 == null);
    }

    /**
     * Folds the same fields in the same order as equals, multiplying by 31 at each step, and
     * listeners add 1 or 0. Progress is added raw and then multiplied by 31 five more times, so
     * changing it from 40 to 41 shifts the hash by 31^5, wrapping on int overflow.
     */
    public int hashCode() {
        int result;
        int i;
        int i2 = 0;
        int result2 = 0;
        // Seeds from the base model's hash, then folds in whether each of the four lifecycle
        // listeners is present.
        int i3 = ((((((super.hashCode() * 31) + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            result = 1;
        } else {
            result = 0;
        }
        int result3 = (i3 + result) * 31;
        if (episodeId_String != null) {
            i = episodeId_String.hashCode();
        } else {
            i = 0;
        }
        i = (result3 + i) * 31;
        if (posterUrl_String != null) {
            result2 = posterUrl_String.hashCode();
        }
        result2 = (((i + result2) * 31) + progress_Int) * 31;
        if (title_StringAttributeData != null) {
            result = title_StringAttributeData.hashCode();
        } else {
            result = 0;
        }
        result = (result2 + result) * 31;
        if (description_StringAttributeData != null) {
            result2 = description_StringAttributeData.hashCode();
        } else {
            result2 = 0;
        }
        result2 = (result + result2) * 31;
        if (length_StringAttributeData != null) {
            result = length_StringAttributeData.hashCode();
        } else {
            result = 0;
        }
        result = (result2 + result) * 31;
        if (episodeClickedListener_Function1 != null) {
            result2 = 1;
        } else {
            result2 = 0;
        }
        i = (result + result2) * 31;
        if (rightIconClickedListener_Function1 != null) {
            i2 = 1;
        }
        return i + i2;
    }

    /**
     * Listeners are left out; only the data fields and the base model's text appear.
     */
    public String toString() {
        return "VideoEpisodeViewModel_{episodeId_String=" + episodeId_String + ", posterUrl_String=" + posterUrl_String + ", progress_Int=" + progress_Int + ", title_StringAttributeData=" + title_StringAttributeData + ", description_StringAttributeData=" + description_StringAttributeData + ", length_StringAttributeData=" + length_StringAttributeData + "}" + super.toString();
    }

    /**
     * All four description setters write into the same StringAttributeData and set slot 4.
     */
    public VideoEpisodeViewModel_ descriptionQuantityRes(int descriptionRes, int quantity, Object... descriptionFormatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        description_StringAttributeData.setValue(descriptionRes, quantity, descriptionFormatArgs);
        return this;
    }

    /**
     * The view calls this with a String; for equality, hashing and the diffing bind, only whether
     * it is set matters.
     */
    public VideoEpisodeViewModel_ episodeClickedListener(Function1<? super String, Unit> episodeClickedListener) {
        assignedAttributes_epoxyGeneratedModel.set(6);
        onMutation();
        episodeClickedListener_Function1 = episodeClickedListener;
        return this;
    }

    public Function1<? super String, Unit> episodeClickedListener() {
        return episodeClickedListener_Function1;
    }

    /**
     * Null is rejected before any state changes, so a failed call leaves slot 0 clear and addTo
     * will still report the missing id.
     */
    public VideoEpisodeViewModel_ episodeId(String episodeId) {
        if (episodeId == null) {
            throw new IllegalArgumentException("episodeId cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        episodeId_String = episodeId;
        return this;
    }

    /**
     * Null is accepted here and is passed to the view unchanged.
     */
    public VideoEpisodeViewModel_ posterUrl(String posterUrl) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        posterUrl_String = posterUrl;
        return this;
    }

    public String posterUrl() {
        return posterUrl_String;
    }

    /**
     * No range check; the value goes to the view as given.
     */
    public VideoEpisodeViewModel_ progress(int progress) {
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        progress_Int = progress;
        return this;
    }

    public VideoEpisodeViewModel_ rightIconClickedListener(Function1<? super String, Unit> rightIconClickedListener) {
        assignedAttributes_epoxyGeneratedModel.set(7);
        onMutation();
        rightIconClickedListener_Function1 = rightIconClickedListener;
        return this;
    }

    public VideoEpisodeViewModel_ titleQuantityRes(int titleRes, int quantity, Object... titleFormatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        title_StringAttributeData.setValue(titleRes, quantity, titleFormatArgs);
        return this;
    }

    /**
     * The user unbind listener runs before the click callbacks are detached, so it still sees them
     * attached; clearing them leaves a recycled view with no callback from this model.
     */
    public void unbind(VideoEpisodeView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setEpisodeClickedListener(null);
        object.setRightIconClickedListener(null);
    }

    /**
     * Sets every field, nulls included, so nothing from a previously bound row survives on a
     * recycled view. Text is resolved against the view's own Context at this point.
     */
    public void bind(VideoEpisodeView object) {
        super.bind(object);
        object.setLength(length_StringAttributeData.toString(object.getContext()));
        object.setEpisodeClickedListener(episodeClickedListener_Function1);
        object.setPosterUrl(posterUrl_String);
        object.setProgress(progress_Int);
        object.setRightIconClickedListener(rightIconClickedListener_Function1);
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
        object.setDescription(description_StringAttributeData.toString(object.getContext()));
        // The episode id is set last in both bind paths.
        object.setEpisodeId(episodeId_String);
    }

    /**
     * The layout setters override the default from getDefaultLayout and return this so chaining
     * keeps working.
     */
    public VideoEpisodeViewModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * The user listener runs first, then the base handler.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, VideoEpisodeView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public void onVisibilityStateChanged(int visibilityState, VideoEpisodeView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * show, hide and show(boolean) only narrow the return type to this class for chaining.
     */
    public VideoEpisodeViewModel_ show() {
        super.show();
        return this;
    }

    public VideoEpisodeViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public VideoEpisodeViewModel_ description(CharSequence description) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        description_StringAttributeData.setValue(description);
        return this;
    }

    public VideoEpisodeViewModel_ length(CharSequence length) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        length_StringAttributeData.setValue(length);
        return this;
    }

    public VideoEpisodeViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public VideoEpisodeViewModel_ title(CharSequence title) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        title_StringAttributeData.setValue(title);
        return this;
    }

    public Function1<? super String, Unit> rightIconClickedListener() {
        return rightIconClickedListener_Function1;
    }

    /**
     * The lifecycle listener setters call onMutation but set no slot in the bit set.
     */
    public VideoEpisodeViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<VideoEpisodeViewModel_, VideoEpisodeView> onModelVisibilityChangedListener) {
        onMutation();
        onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    public VideoEpisodeViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VideoEpisodeViewModel_, VideoEpisodeView> onModelVisibilityStateChangedListener) {
        onMutation();
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    public VideoEpisodeViewModel_ description(int descriptionRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        description_StringAttributeData.setValue(descriptionRes);
        return this;
    }

    public VideoEpisodeViewModel_ length(int lengthRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        length_StringAttributeData.setValue(lengthRes);
        return this;
    }

    public VideoEpisodeViewModel_ title(int titleRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        title_StringAttributeData.setValue(titleRes);
        return this;
    }

    public int progress() {
        return progress_Int;
    }

    public VideoEpisodeViewModel_ description(int descriptionRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        description_StringAttributeData.setValue(descriptionRes, formatArgs);
        return this;
    }

    /**
     * Resolves the text the same way bind does, so a caller outside binding must supply a Context.
     */
    public CharSequence getDescription(Context context) {
        return description_StringAttributeData.toString(context);
    }

    public VideoEpisodeViewModel_ length(int lengthRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        length_StringAttributeData.setValue(lengthRes, formatArgs);
        return this;
    }

    public VideoEpisodeViewModel_ title(int titleRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        title_StringAttributeData.setValue(titleRes, formatArgs);
        return this;
    }

    public CharSequence getLength(Context context) {
        return length_StringAttributeData.toString(context);
    }

    public CharSequence getTitle(Context context) {
        return title_StringAttributeData.toString(context);
    }

    public String episodeId() {
        return episodeId_String;
    }

    /**
     * The bound listener fires first, then the check confirms that neither binding nor that
     * listener changed the model since it was added. It compares against the state recorded at add
     * time, which is why every setter calls onMutation.
     */
    public void handlePostBind(VideoEpisodeView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Catches changes made after addTo but before this bind begins.
     */
    public void handlePreBind(EpoxyViewHolder holder, VideoEpisodeView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public VideoEpisodeViewModel_ hide() {
        super.hide();
        return this;
    }

    public VideoEpisodeViewModel_ lengthQuantityRes(int lengthRes, int quantity, Object... lengthFormatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        length_StringAttributeData.setValue(lengthRes, quantity, lengthFormatArgs);
        return this;
    }

    public VideoEpisodeViewModel_ onBind(OnModelBoundListener<VideoEpisodeViewModel_, VideoEpisodeView> onModelBoundListener) {
        onMutation();
        onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    public VideoEpisodeViewModel_ onUnbind(OnModelUnboundListener<VideoEpisodeViewModel_, VideoEpisodeView> onModelUnboundListener) {
        onMutation();
        onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    /**
     * Restores the same defaults as the constructor and field initialisers, building fresh
     * StringAttributeData objects rather than emptying the old ones, then lets the base model
     * reset its own state.
     */
    public VideoEpisodeViewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        episodeId_String = null;
        posterUrl_String = null;
        progress_Int = 0;
        title_StringAttributeData = new StringAttributeData(null);
        description_StringAttributeData = new StringAttributeData(null);
        length_StringAttributeData = new StringAttributeData(null);
        episodeClickedListener_Function1 = null;
        rightIconClickedListener_Function1 = null;
        super.reset();
        return this;
    }

    /**
     * Used unless layout() has set another resource.
     */
    protected int getDefaultLayout() {
        return R.layout.video_episode_item;
    }

    /**
     * When the model previously bound to this view is also an episode row, only fields that differ
     * are pushed to the view. Any other previous model, null included because instanceof is false
     * on null, falls back to the full bind at the end.
     */
    public void bind(VideoEpisodeView object, EpoxyModel previousModel) {
        if (previousModel instanceof VideoEpisodeViewModel_) {
            int i;
            int i2 = 1;
            VideoEpisodeViewModel_ that = (VideoEpisodeViewModel_) previousModel;
            super.bind(object);
            if (length_StringAttributeData != null) {
                if (!length_StringAttributeData.equals(that.length_StringAttributeData)) {
                    object.setLength(length_StringAttributeData.toString(object.getContext()));
                }
            } else if (that.length_StringAttributeData != null) {
                object.setLength(length_StringAttributeData.toString(object.getContext()));
            }
            // A listener is re-set only when it goes from absent to present or back; when both
            // models have one, the view keeps the callback it was given earlier.
            if ((episodeClickedListener_Function1 == null) != (that.episodeClickedListener_Function1 == null)) {
                object.setEpisodeClickedListener(episodeClickedListener_Function1);
            }
            if (posterUrl_String != null) {
                if (!posterUrl_String.equals(that.posterUrl_String)) {
                    object.setPosterUrl(posterUrl_String);
                }
            } else if (that.posterUrl_String != null) {
                object.setPosterUrl(posterUrl_String);
            }
            // Example: previous progress 40 and new 40 skips the call; 40 to 55 calls
            // setProgress(55).
            if (progress_Int != that.progress_Int) {
                object.setProgress(progress_Int);
            }
            // i and i2 record whether this model's and the previous model's right-icon listener is
            // null, as 1 or 0; the view is updated only when the two differ.
            if (rightIconClickedListener_Function1 == null) {
                i = 1;
            } else {
                i = 0;
            }
            if (that.rightIconClickedListener_Function1 != null) {
                i2 = 0;
            }
            if (i != i2) {
                object.setRightIconClickedListener(rightIconClickedListener_Function1);
            }
            if (title_StringAttributeData != null) {
                if (!title_StringAttributeData.equals(that.title_StringAttributeData)) {
                    object.setTitle(title_StringAttributeData.toString(object.getContext()));
                }
            } else if (that.title_StringAttributeData != null) {
                object.setTitle(title_StringAttributeData.toString(object.getContext()));
            }
            if (description_StringAttributeData != null) {
                if (!description_StringAttributeData.equals(that.description_StringAttributeData)) {
                    object.setDescription(description_StringAttributeData.toString(object.getContext()));
                }
            } else if (that.description_StringAttributeData != null) {
                object.setDescription(description_StringAttributeData.toString(object.getContext()));
            }
            // Every branch returns here so control never reaches the full-bind fallback below.
            if (episodeId_String != null) {
                if (!episodeId_String.equals(that.episodeId_String)) {
                    object.setEpisodeId(episodeId_String);
                    return;
                }
                return;
            } else if (that.episodeId_String != null) {
                object.setEpisodeId(episodeId_String);
                return;
            } else {
                return;
            }
        }
        // Full bind: every field is set regardless of what the view showed before.
        bind(object);
    }

    /**
     * Every id overload delegates to the base model and returns this so the builder chain
     * continues.
     */
    public VideoEpisodeViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    public VideoEpisodeViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public VideoEpisodeViewModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    public VideoEpisodeViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public VideoEpisodeViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public VideoEpisodeViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    /**
     * Always takes every span: in a grid of 3 spans the row takes 3, so episodes sit one per line.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
