package com.peltadex.account.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to ease of chaining calls in a method when building epoxy models within a
 * a method.
 */
public interface AllRightsReservedViewModelBuilder {

    /**
     * These id overloads let a caller build one stable id from several parts, such as a key plus a
     * number.
     */
    AllRightsReservedViewModelBuilder id(long id);

    AllRightsReservedViewModelBuilder id(long id,
            long id2);

    AllRightsReservedViewModelBuilder id(CharSequence id);

    AllRightsReservedViewModelBuilder id(CharSequence id,
            long id2);

    AllRightsReservedViewModelBuilder id(CharSequence id,
            CharSequence... otherIds);

    AllRightsReservedViewModelBuilder id(Number... ids);

    /**
     * One of the version setters must be called before the model is added, or adding it throws.
     */
    AllRightsReservedViewModelBuilder version(CharSequence version);

    AllRightsReservedViewModelBuilder version(int stringRes);

    AllRightsReservedViewModelBuilder version(int stringRes,
            Object... formatArgs);

    /**
     * The plural form is chosen by quantity and then formatted with formatArgs.
     */
    AllRightsReservedViewModelBuilder versionQuantityRes(int pluralRes,
            int quantity, Object... formatArgs);

    /** Set an OnModelBoundListener to be called immediately after the model is bound to the view. */
    AllRightsReservedViewModelBuilder onBind(
            OnModelBoundListener<AllRightsReservedViewModel_, AllRightsReservedView> listener);

    /** Set an OnModelUnboundListener to be called immediately after the model is unbound from the view. */
    AllRightsReservedViewModelBuilder onUnbind(
            OnModelUnboundListener<AllRightsReservedViewModel_, AllRightsReservedView> listener);

    /** Set an OnModelVisibilityStateChangedListener to be called immedately before the model's state changes to visible or invisible. */
    AllRightsReservedViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AllRightsReservedViewModel_, AllRightsReservedView> listener);

    /** Set an OnModelVisibilityChangedListener to be called immedately before the model's state changes to visible or invisible. */
    AllRightsReservedViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AllRightsReservedViewModel_, AllRightsReservedView> listener);

    AllRightsReservedViewModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
