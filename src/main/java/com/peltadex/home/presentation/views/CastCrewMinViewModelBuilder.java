package com.peltadex.home.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link CastCrewMinViewModel_ CastCrewMinViewModel_}.
 */
public interface CastCrewMinViewModelBuilder {

    /**
     * @param mixed Add multiple values at once to the model id hash.
     */
    CastCrewMinViewModelBuilder id(Number... mixed);

    /**
     * @param id A default id used for the model.
     * @see com.airbnb.epoxy.EpoxyModel#id(long)
     */
    CastCrewMinViewModelBuilder id(long id);

    /**
     * @param key Adds an integer to identify the model.
     * @see com.airbnb.epoxy.EpoxyModel#id(long)
     */
    CastCrewMinViewModelBuilder id(long key, long secondaryKey);

    /**
     * @param id A default id used for the model.
     * @see com.airbnb.epoxy.EpoxyModel#id(long)
     */
    CastCrewMinViewModelBuilder id(CharSequence id);

    /**
     * @param key Adds an integer to identify the model.
     * @see com.airbnb.epoxy.EpoxyModel#id(long)
     */
    CastCrewMinViewModelBuilder id(CharSequence key, long id);

    /**
     * @param key Adds strings to identify the model.
     * @see com.airbnb.epoxy.EpoxyModel#id(long)
     */
    CastCrewMinViewModelBuilder id(CharSequence key, CharSequence... other);

    /**
     * @param layoutRes Layout resource for the default view.
     */
    CastCrewMinViewModelBuilder layout(int layoutRes);

    /**
     * @param image URL of the actor image
     */
    CastCrewMinViewModelBuilder image(String image);

    /**
     * @param title Text for the title label
     */
    CastCrewMinViewModelBuilder title(CharSequence title);

    /**
     * @param title Text for the title label
     */
    CastCrewMinViewModelBuilder title(int title);

    /**
     * @param title Text for the title label
     */
    CastCrewMinViewModelBuilder title(int title, Object... formatArgs);

    /**
     * @param title Text for the title label
     */
    CastCrewMinViewModelBuilder titleQuantityRes(int title, int quantity,
                                                 Object... formatArgs);

    /**
     * @param actorId Actor id passed to the click callback
     */
    CastCrewMinViewModelBuilder actorId(String actorId);

    /**
     * @param sex Gender of the actor to show
     */
    CastCrewMinViewModelBuilder sex(boolean sex);

    /**
     * @param onClick Click callback for this actor
     */
    CastCrewMinViewModelBuilder onClicked(Function1<? super String, Unit> onClick);

    /**
     * Gets called for a particular event in the view lifecycle.
     */
    CastCrewMinViewModelBuilder onBind(OnModelBoundListener<CastCrewMinViewModel_, CastCrewMinView> listener);

    /**
     * Gets called for a particular event in the view lifecycle.
     */
    CastCrewMinViewModelBuilder onUnbind(OnModelUnboundListener<CastCrewMinViewModel_, CastCrewMinView> listener);

    /**
     * Gets called for a particular event in the view lifecycle.
     */
    CastCrewMinViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CastCrewMinViewModel_, CastCrewMinView> listener);

    /**
     * Gets called for a particular event in the view lifecycle.
     */
    CastCrewMinViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CastCrewMinViewModel_, CastCrewMinView> listener);

    /**
     * @param spanSizeCallback A callback that gives the span size override for this model.
     */
    CastCrewMinViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
